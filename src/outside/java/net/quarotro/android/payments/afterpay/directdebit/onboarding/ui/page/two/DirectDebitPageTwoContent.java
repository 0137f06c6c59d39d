/*
 * Composes the second direct-debit onboarding page as a navigation destination, in the same shape
 * as page three. A single effect is built from the view model and $onAccept, and it starts once
 * per entry into composition. Themed content is built from AfterPayOnboardingLambda2, which
 * receives the view model, $onSkip and $onDecline.
 */
package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.two;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;

import unnamed.AcceptAction;
import unnamed.AfterPayOnboardingLambda2;
import unnamed.ArgumentValidator;
import unnamed.ActivityOrIntentAction;
import unnamed.ComposableLambdas2;
import unnamed.ComposeFlavorTheme;
import unnamed.DirectDebitState;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;

public final class DirectDebitPageTwoContent implements Function4 {
    public final AfterPayDirectDebitOnboardingViewModel $viewModel;
    public final AcceptAction $onAccept;
    public final DirectDebitState $onDecline;
    public final ActivityOrIntentAction $onSkip;

    public DirectDebitPageTwoContent(AfterPayDirectDebitOnboardingViewModel afterPayDirectDebitOnboardingViewModel, AcceptAction acceptAction, DirectDebitState directDebitState, ActivityOrIntentAction activityOrIntentAction) {
        this.$viewModel = afterPayDirectDebitOnboardingViewModel;
        this.$onAccept = acceptAction;
        this.$onDecline = directDebitState;
        this.$onSkip = activityOrIntentAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", navBackStackEntry, "it");
        // Only the view model and $onAccept feed the change check, because they are the only
        // values the effect lambda captures. $onSkip and $onDecline go to the content lambda
        // instead.
        boolean changed = composer.changedInstance(this.$viewModel) | composer.changed(this.$onAccept);
        AfterPayDirectDebitOnboardingViewModel afterPayDirectDebitOnboardingViewModel = this.$viewModel;
        AcceptAction acceptAction = this.$onAccept;
        Object effect = composer.rememberedValue();
        // The stored lambda is reused unless one of those two inputs changed or nothing has been
        // remembered yet.
        if (changed || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            effect = new DirectDebitPageTwoNavigationKt$directDebitOnboardingPageTwoScreen$1$1$1(afterPayDirectDebitOnboardingViewModel, acceptAction, null);
            composer.updateRememberedValue(effect);
        }
        // With Unit as the key, a replaced lambda does not restart an effect that is already
        // running. Only leaving and re-entering composition starts it again.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
        // The composable lambda is remembered for this call site under key 1550817255. It is
        // recreated only if that remembered slot is lost.
        ComposeFlavorTheme.applyFlavorTheme(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1550817255, true, new AfterPayOnboardingLambda2(0, this.$viewModel, this.$onSkip, this.$onDecline), composer, 54), composer, 384, 3);
        return Unit.INSTANCE;
    }
}
