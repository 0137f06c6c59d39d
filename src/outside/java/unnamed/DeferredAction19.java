/*
 * Function0 whose action depends on classId: 0 returns the current value of an
 * AddWalletViewModel's walletFormState, and any other id sets a MutableState target to false and
 * returns Unit. The target is cast on each call, so a target of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.wallet.add.AddWalletViewModel;
import androidx.compose.runtime.MutableState;

public final class DeferredAction19 implements Function0 {
    public final int classId;
    public final Object target;

    public DeferredAction19(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ((AddWalletViewModel) this.target).walletFormState.currentValue();
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
