/*
 * Callback that first tells the invoice view model to dismiss its success view, then runs the
 * supplied completion action, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.afterpay.invoice.AfterPayInvoiceViewModel;

public final class InvoiceCompletion implements Function0 {
    public final AfterPayInvoiceViewModel viewModel;
    public final Function0 onComplete;

    public InvoiceCompletion(AfterPayInvoiceViewModel viewModel, Function0 onComplete) {
        this.viewModel = viewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        // The dismissal runs before onComplete, so the completion action runs after the success
        // view is dismissed.
        this.viewModel.onDismissSuccessView();
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
