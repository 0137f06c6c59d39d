/*
 * A Function0 that does one of two things, chosen by the id given at construction. Id 0 runs form
 * validation on a Billogram direct debit view model and returns the result. Any other id passes
 * the target string to BrazePushReceiver.Companion.p and returns what that call returns.
 */
package unnamed;

import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;

public final class ViewModelOrPushAction implements Function0 {

    public final int actionId;

    public final Object target;

    public ViewModelOrPushAction(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target must be a BillogramDirectDebitViewModel for id 0 and a String for any other
        // id, or the cast throws a ClassCastException.
        switch (this.actionId) {
            case 0:
                return ((BillogramDirectDebitViewModel) this.target).formHolder.validateAndUpdateErrors();
            default:
                return BrazePushReceiver.Companion.p((String) this.target);
        }
    }
}
