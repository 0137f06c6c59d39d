/*
 * Handles a request to leave AfterPay direct debit onboarding: it either opens the exit
 * confirmation bottom sheet through the view model or calls the exit callback directly, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.delegate.AfterPayDirectDebitBottomSheet;
import androidx.compose.runtime.MutableState;

public final class ExitConfirmationAction implements Function0 {
    public final AfterPayDirectDebitOnboardingViewModel viewModel;
    public final Function0 onExit;
    public final MutableState exitState;

    public ExitConfirmationAction(AfterPayDirectDebitOnboardingViewModel viewModel, Function0 onExit, MutableState exitState) {
        this.viewModel = viewModel;
        this.onExit = onExit;
        this.exitState = exitState;
    }

    @Override
    public final Object invoke() {
        // exitState is read on every invoke, so the choice follows the state at click time; when
        // the sheet is shown, onExit is not called here.
        if (((AfterPayDirectDebitState) this.exitState.getValue()).shouldShowExitConfirmation) {
            this.viewModel.bottomSheetDelegate.show(AfterPayDirectDebitBottomSheet.EXIT_CONFIRMATION);
        } else {
            this.onExit.invoke();
        }
        return Unit.INSTANCE;
    }
}
