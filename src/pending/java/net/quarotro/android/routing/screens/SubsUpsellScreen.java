package net.quarotro.android.routing.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollectKt;
import net.quarotro.android.routing.AcquisitionFlowStateData;
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation;
import net.quarotro.rally.components.IndicatorColor;
import net.quarotro.rally.components.IndicatorKt;

import unnamed.BrazeInAppManagerFunction;
import unnamed.CameraParkUpsellScreen;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import unnamed.RoutingViewModel;
import unnamed.ScreenArgumentResolver;
import kotlinx.coroutines.flow.SharedFlow;
import unnamed.UiState;

/**
 * Navigation-graph content for the subscription upsell step after registration.
 */
public final class SubsUpsellScreen implements Function4 {
    public final RoutingViewModel stateProvider;
    public final Function0 onBack;
    public final AcquisitionFlowStateData flowState;
    public final SubscriptionsNavigation subscriptionsNavigation;

    public SubsUpsellScreen(RoutingViewModel stateProvider, Function0 onBack, AcquisitionFlowStateData flowState, SubscriptionsNavigation subscriptionsNavigation) {
        this.stateProvider = stateProvider;
        this.onBack = onBack;
        this.flowState = flowState;
        this.subscriptionsNavigation = subscriptionsNavigation;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope composable = (AnimatedContentScope) o;
        NavBackStackEntry it = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ((Integer) o3).getClass();
        Integer resolveArgument = ScreenArgumentResolver.resolveArgument(composable, "$this$composable", it, "it", 0);
        net.quarotro.android.routing.RoutingViewModel viewModel = (net.quarotro.android.routing.RoutingViewModel) this.stateProvider.invoke(composer, resolveArgument);
        SharedFlow effects = viewModel.getEffects();
        Function0 function0 = this.onBack;
        boolean shouldRecompute = composer.changed(function0);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (shouldRecompute || rememberedValue == empty) {
            PostRegistrationScreensSetupKt$subsUpsellScreen$1$1$1 effectCollector = new PostRegistrationScreensSetupKt$subsUpsellScreen$1$1$1(function0, null);
            composer.updateRememberedValue(effectCollector);
            rememberedValue = effectCollector;
        }
        LaunchedEffectAndCollectKt.LaunchedEffectAndCollect(effects, (Function2) rememberedValue, composer, 0);
        Object rememberedValue2 = composer.rememberedValue();
        SubscriptionsNavigation subscriptionsNavigation = this.subscriptionsNavigation;
        // The subscription result is taken only once, on first composition, with no keys; later
        // recompositions reuse it, so a result arriving after that is not picked up here.
        if (rememberedValue2 == empty) {
            rememberedValue2 = subscriptionsNavigation.takeResult();
            composer.updateRememberedValue(rememberedValue2);
        }
        SubscriptionsNavigation.SubscriptionNavigationResult subscriptionNavigationResult = (SubscriptionsNavigation.SubscriptionNavigationResult) rememberedValue2;
        boolean shouldRecompute2 = composer.changedInstance(subscriptionNavigationResult) | composer.changedInstance(viewModel);
        AcquisitionFlowStateData acquisitionFlowStateData = this.flowState;
        boolean shouldRecompute3 = shouldRecompute2 | composer.changedInstance(acquisitionFlowStateData);
        Object rememberedValue3 = composer.rememberedValue();
        if (shouldRecompute3 || rememberedValue3 == empty) {
            PostRegistrationScreensSetupKt$subsUpsellScreen$1$2$1 resultEffect = new PostRegistrationScreensSetupKt$subsUpsellScreen$1$2$1(subscriptionNavigationResult, viewModel, acquisitionFlowStateData, null);
            composer.updateRememberedValue(resultEffect);
            rememberedValue3 = resultEffect;
        }
        // Keyed on the taken result, so the result effect runs once per result instance.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(subscriptionNavigationResult, (Function2) rememberedValue3, composer, 0);
        MutableState state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        // startReplaceGroup() and the endReplaceGroup() below open and close a group with a different key per branch, so the
        // loading and non-loading trees stay apart in the slot table.
        if (((UiState) state.getValue()).isLoading()) {
            composer.startReplaceGroup(1099936416);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // Remembered without keys; it is created once and reused.
                rememberedValue4 = new BrazeInAppManagerFunction(1);
                composer.updateRememberedValue(rememberedValue4);
            }
            // While loading, the upsell content is drawn with the full-size accent indicator drawn
            // after it.
            CameraParkUpsellScreen.CameraParkUpsell(false, (Function0) rememberedValue4, composer, 48, 1);
            IndicatorColor.Accent accent = IndicatorColor.Accent.INSTANCE;
            IndicatorKt.indicator(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, accent, composer, 6, 2);
        } else {
            composer.startReplaceGroup(1094719767);
        }
        composer.endReplaceGroup();
        // The state value is the effect key, so each new UI state restarts the state effect.
        Object value = state.getValue();
        boolean shouldRecompute4 = composer.changed(state) | composer.changedInstance(viewModel) | composer.changedInstance(acquisitionFlowStateData) | composer.changedInstance(subscriptionsNavigation);
        Object rememberedValue5 = composer.rememberedValue();
        if (shouldRecompute4 || rememberedValue5 == empty) {
            PostRegistrationScreensSetupKt$subsUpsellScreen$1$4$1 stateEffect = new PostRegistrationScreensSetupKt$subsUpsellScreen$1$4$1(state, viewModel, acquisitionFlowStateData, subscriptionsNavigation, null);
            composer.updateRememberedValue(stateEffect);
            rememberedValue5 = stateEffect;
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(value, (Function2) rememberedValue5, composer, 0);
        return Unit.INSTANCE;
    }
}
