/*
 * Zero-argument action that always hides the view model's bottom sheet first, then branches on the
 * current UI state: if the web view is showing it clears processing on the view model, otherwise
 * it runs the continue action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;
import androidx.compose.runtime.State;

public final class BillogramDirectDebitAction2 implements Function0 {
    public final BillogramDirectDebitViewModel viewModel;
    public final SwitchedAction3 onContinue;
    public final State uiState;

    public BillogramDirectDebitAction2(BillogramDirectDebitViewModel viewModel, SwitchedAction3 onContinue,
            State uiState) {
        this.viewModel = viewModel;
        this.onContinue = onContinue;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        BillogramDirectDebitViewModel viewModel = this.viewModel;
        viewModel.bottomSheet.hide();
        // The state is read at invocation time, not at construction, so the branch follows its
        // latest value.
        if (((BillogramDirectDebitState) uiState.getValue()).showWebView) {
            viewModel.clearProcessing();
        } else {
            onContinue.invoke();
        }
        return Unit.INSTANCE;
    }
}
