/*
 * Function2 that, given a Composer and an int, calls
 * AfterPayOnboardingScreens.OnboardingContentLayout with the captured view model, two callbacks
 * and modifier, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;

public final class AfterPayOnboardingComposable implements Function2 {
    public final AfterPayDirectDebitOnboardingViewModel viewModel;
    public final Function0 onCloseClicked;
    /**
     * Despite its name, holds the Modifier that is passed third to OnboardingContentLayout.
     */
    public final Modifier onContinueClicked;
    public final Function0 onErrorDialogCancelClicked;

    public AfterPayOnboardingComposable(AfterPayDirectDebitOnboardingViewModel afterPayDirectDebitOnboardingViewModel, Function0 function0, Modifier modifier2, Function0 function02, int i) {
        this.viewModel = afterPayDirectDebitOnboardingViewModel;
        this.onCloseClicked = function0;
        this.onContinueClicked = modifier2;
        this.onErrorDialogCancelClicked = function02;
    }

    @Override
    public final Object invoke(Object state, Object composer) {
        Composer composer2 = (Composer) state;
        ((Integer) composer).intValue();
        // Flags are built from the constant 1 alone, not from the Integer passed to invoke, which
        // is only unboxed; a first argument that is not a Composer fails the cast with
        // ClassCastException.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AfterPayOnboardingScreens.OnboardingContentLayout(this.viewModel, this.onCloseClicked, this.onContinueClicked, this.onErrorDialogCancelClicked, composer2, b);
        return Unit.INSTANCE;
    }
}
