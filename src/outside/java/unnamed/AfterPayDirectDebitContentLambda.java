/*
 * Function2 that recomposes the direct debit onboarding content with the view model and the back
 * and next callbacks captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;

public final class AfterPayDirectDebitContentLambda implements Function2 {
    public final Function0 onBack;
    public final Function0 onNext;
    public final AfterPayDirectDebitOnboardingViewModel viewModel0;

    public AfterPayDirectDebitContentLambda(AfterPayDirectDebitOnboardingViewModel viewModel, Function0 onBack, Function0 onNext, int changed) {
        this.viewModel0 = viewModel;
        this.onBack = onBack;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The callee receives updateChangedFlags(1) instead of the incoming value, so every call
        // passes the same flags.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DirectDebitOnboardingContent.OnboardingContent(this.viewModel0, this.onBack, this.onNext, composer, n);
        return Unit.INSTANCE;
    }
}
