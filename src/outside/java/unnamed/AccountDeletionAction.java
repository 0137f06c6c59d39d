/*
 * Function0 whose behavior depends on kind. For 0 it passes the view model's current state to a
 * callback and returns Unit. For any other kind it returns whatever com.braze.storage.h0.d yields
 * for first and second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.accountdeletion.AccountDeletionViewModel;

public final class AccountDeletionAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AccountDeletionAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.kind) {
            // In this case first must be a Function1 and second an AccountDeletionViewModel; other
            // types make the casts throw.
            case 0:
                ((Function1)this.first).invoke(((AccountDeletionViewModel)this.second).state.get());
                result = Unit.INSTANCE;
                break;
            // Every nonzero kind lands here, and in this case first must be a String.
            default:
                result = com.braze.storage.h0.d((String)this.first, this.second);
                break;
        }

        return result;
    }
}
