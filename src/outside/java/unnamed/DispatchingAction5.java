/*
 * Function0 whose kind picks the action. target must have the type that kind expects, or the cast
 * throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;

public final class DispatchingAction5 implements Function0 {
    public final Object target;
    public final int kind;

    public DispatchingAction5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 passes the view model's sharedViewModelScope and null to e.c, then returns
            // Unit. Any other kind returns the result of a on target.
            case 0:
                BillogramDirectDebitViewModel billogramDirectDebitViewModel = (BillogramDirectDebitViewModel) this.target;
                kotlinx.coroutines.e.c(billogramDirectDebitViewModel.sharedViewModelScope, null);
                return Unit.INSTANCE;
            default:
                return com.braze.models.response.m.a((com.braze.models.response.m) this.target);
        }
    }
}
