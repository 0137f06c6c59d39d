/*
 * Composes the third page of the direct-debit onboarding as a navigation destination. It launches
 * one effect built from the view model, $onConfirmClicked and $onBackClicked. It then renders the
 * page inside ComposeFlavorTheme.applyFlavorTheme, using a remembered composable lambda that
 * receives the view model, $onSkipClicked and $onLearnMore. So the confirm and back actions reach
 * only the effect, and the skip and learn-more actions reach only the content.
 */
package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.three;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;

import unnamed.ArgumentValidator;
import unnamed.AfterPayOnboardingLambda;
import unnamed.BackAction;
import unnamed.ComposableLambdas2;
import unnamed.ComposeFlavorTheme;
import unnamed.ConfirmAction;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.MultiActionFunction5;
import androidx.navigation.NavBackStackEntry;
import unnamed.ActivityOrBrazeAction;

public final class DirectDebitPageThreeContent implements Function4 {
    public final AfterPayDirectDebitOnboardingViewModel $viewModel;
    public final ConfirmAction $onConfirmClicked;
    public final BackAction $onBackClicked;
    public final MultiActionFunction5 $onSkipClicked;
    public final ActivityOrBrazeAction $onLearnMore;

    public DirectDebitPageThreeContent(AfterPayDirectDebitOnboardingViewModel afterPayDirectDebitOnboardingViewModel, ConfirmAction confirmAction, BackAction backAction, MultiActionFunction5 multiActionFunction5, ActivityOrBrazeAction activityOrBrazeAction) {
        this.$viewModel = afterPayDirectDebitOnboardingViewModel;
        this.$onConfirmClicked = confirmAction;
        this.$onBackClicked = backAction;
        this.$onSkipClicked = multiActionFunction5;
        this.$onLearnMore = activityOrBrazeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", navBackStackEntry, "it");
        // The non-short-circuit | makes every changed call run. Each call consumes a slot in the
        // composer, so skipping one would misalign the remembered values read after it.
        boolean changed = composer.changedInstance(this.$viewModel) | composer.changed(this.$onConfirmClicked) | composer.changed(this.$onBackClicked);
        AfterPayDirectDebitOnboardingViewModel afterPayDirectDebitOnboardingViewModel = this.$viewModel;
        ConfirmAction confirmAction = this.$onConfirmClicked;
        BackAction backAction = this.$onBackClicked;
        Object effect = composer.rememberedValue();
        // The lambda is re-created only when one of the three inputs changed or nothing has been
        // remembered yet. Otherwise the stored instance is reused.
        if (changed || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            effect = new DirectDebitPageThreeNavigationKt$directDebitOnboardingPageThreeScreen$1$1$1(afterPayDirectDebitOnboardingViewModel, confirmAction, backAction, null);
            composer.updateRememberedValue(effect);
        }
        // Keyed on Unit, the effect starts once when the destination enters composition. It keeps
        // running across recompositions even if the lambda above was replaced.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
        // rememberComposableLambda keeps one lambda instance for this call site under key
        // 35835774. In the trailing 384, 3, the 3 marks the two leading null arguments as left to
        // their defaults.
        ComposeFlavorTheme.applyFlavorTheme(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(35835774, true, new AfterPayOnboardingLambda(this.$viewModel, this.$onSkipClicked, this.$onLearnMore), composer, 54), composer, 384, 3);
        return Unit.INSTANCE;
    }
}
