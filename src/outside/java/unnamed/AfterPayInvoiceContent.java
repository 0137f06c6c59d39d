/*
 * Restart lambda that recomposes the AfterPay invoice screen with a stored view model and back
 * callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.afterpay.invoice.AfterPayInvoiceViewModel;

public final class AfterPayInvoiceContent implements Function2 {
    public final AfterPayInvoiceViewModel viewModel;
    public final Function0 onBack;

    public AfterPayInvoiceContent(AfterPayInvoiceViewModel afterPayInvoiceViewModel, Function0 function0, int i) {
        this.viewModel = afterPayInvoiceViewModel;
        this.onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are always computed from 1, no matter what invoke received.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AfterPayInvoiceScreenKt.AfterPayInvoiceScreen(this.viewModel, this.onBack, composer, changed);
        return Unit.INSTANCE;
    }
}
