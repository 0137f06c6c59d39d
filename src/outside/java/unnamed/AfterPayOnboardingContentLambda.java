/*
 * Function2 that recomposes the onboarding screen with the retry callback, view model and modifier
 * captured at construction, using fixed flags rather than the composer-supplied ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;

public final class AfterPayOnboardingContentLambda implements Function2 {
    public final Function0 onRetry;
    public final AfterPayDirectDebitOnboardingViewModel viewModel0;
    public final Modifier modifier;

    public AfterPayOnboardingContentLambda(Function0 onRetry, AfterPayDirectDebitOnboardingViewModel viewModel, Modifier modifier, int changed) {
        this.onRetry = onRetry;
        this.viewModel0 = viewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Fixed flags from updateChangedFlags(1) replace the incoming ones on every call.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AfterPayDirectDebitOnboardingScreens2.OnboardingScreen(this.onRetry, this.viewModel0, this.modifier, composer, n);
        return Unit.INSTANCE;
    }
}
