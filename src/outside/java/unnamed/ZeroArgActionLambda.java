/*
 * Runs one of three zero-argument actions chosen by kind, casting the stored argument to the type
 * that branch needs. Kinds 0 and 2 return Unit after running the view model's actions or calling
 * onStop. Kind 1 returns the result of a BrazeNotificationUtils call on the string.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;

public final class ZeroArgActionLambda implements Function0 {
    public final Object argument;
    public final int kind;

    public ZeroArgActionLambda(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BillogramDirectDebitViewModel) this.argument).actions.run();
                return Unit.INSTANCE;
            case 1:
                return BrazeNotificationUtils.Z((String) this.argument);
            case 2:
                ((Stoppable) this.argument).onStop();
                return Unit.INSTANCE;
            // Any other kind throws IllegalArgumentException with the value in its message, for
            // example "No kind 7".
            default:
                throw new IllegalArgumentException("No kind " + this.kind);
        }
    }
}
