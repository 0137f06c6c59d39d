/*
 * Supplies the body of the review-consent navigation destination, wiring a registration view
 * model, acquisition navigation and the flow state into the marketing-consent screen. invoke
 * resolves the view model and collects its effects through a remembered collector built from the
 * navigation and onContinue. It then runs a ReviewConsentFlowStateReset block once. Finally it
 * builds three remembered callbacks and passes them, with header resources, names and the skip and
 * dismiss callbacks, to MarketingConsentKt.ReviewConsentScreen.
 */
package net.quarotro.android.routing.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollectKt;
import net.quarotro.android.marketingconsent.MarketingConsentKt;
import net.quarotro.android.routing.AcquisitionFlowStateData;

import unnamed.AcquisitionFlowToolbarKt;
import unnamed.AcquisitionNavigation;
import unnamed.BaseViewModel2;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.FlowLambda;
import unnamed.FlowStateAction;
import androidx.navigation.NavBackStackEntry;
import unnamed.RoutingViewModel;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import net.quarotro.android.countrypicker.ui.CountrySelectorType;
import net.quarotro.android.routing.RegistrationEffect;

/**
 * Navigation-graph content for the review-consent step; every remember block reads its slot with
 * rememberedValue() and writes with updateRememberedValue() in a fixed order, so reordering or skipping one shifts later slots.
 */
public final class ReviewConsentScreen implements Function4 {
    public final RoutingViewModel stateProvider;
    public final AcquisitionNavigation navController;
    public final Function0 onContinue;
    public final AcquisitionFlowStateData flowState;
    public final Function0 onSkip;
    public final Function0 onDismiss;

    public ReviewConsentScreen(RoutingViewModel stateProvider, AcquisitionNavigation navController, Function0 onContinue, AcquisitionFlowStateData flowState, Function0 onSkip, Function0 onDismiss) {
        this.stateProvider = stateProvider;
        this.navController = navController;
        this.onContinue = onContinue;
        this.flowState = flowState;
        this.onSkip = onSkip;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope composable = (AnimatedContentScope) o;
        NavBackStackEntry it = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ((Integer) o3).getClass();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        Integer resolveArgument = 0;
        // The view model comes from stateProvider with changed flags 0, after both arguments are
        // checked against null.
        BaseViewModel2 state = this.stateProvider.invoke(composer, resolveArgument);
        SharedFlow effects = state.getEffects();
        AcquisitionNavigation acquisitionNavigation = this.navController;
        boolean shouldRecompute = composer.changedInstance(acquisitionNavigation);
        Function0 function0 = this.onContinue;
        // onContinue is compared with changed, that is by equals, while navigation is compared by
        // identity. A new but equal onContinue therefore keeps the old collector.
        boolean shouldRecompute2 = shouldRecompute | composer.changed(function0);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The collector is built once and wrapped in a two-argument function, so
        // LaunchedEffectAndCollect receives the same object until navigation or onContinue
        // changes.
        if (shouldRecompute2 || rememberedValue == empty) {
            ReviewConsentScreenEffectCollector collector = new ReviewConsentScreenEffectCollector(acquisitionNavigation, function0);
            Function2 effectCollector = (effect, continuation) -> collector.emit((RegistrationEffect) effect, (Continuation) continuation);
            composer.updateRememberedValue(effectCollector);
            rememberedValue = effectCollector;
        }
        LaunchedEffectAndCollectKt.LaunchedEffectAndCollect(effects, (Function2) rememberedValue, composer, 0);
        Unit unit = Unit.INSTANCE;
        AcquisitionFlowStateData acquisitionFlowStateData = this.flowState;
        boolean shouldRecompute3 = composer.changedInstance(acquisitionFlowStateData);
        Object rememberedValue2 = composer.rememberedValue();
        // Only a new flow state instance rebuilds this block, and it captures that instance
        // through the reset object.
        if (shouldRecompute3 || rememberedValue2 == empty) {
            ReviewConsentFlowStateReset reset = new ReviewConsentFlowStateReset(acquisitionFlowStateData);
            Function2 flowStateEffect = (scope, continuation) -> reset.invoke((CoroutineScope) scope, (Continuation) continuation);
            composer.updateRememberedValue(flowStateEffect);
            rememberedValue2 = flowStateEffect;
        }
        // Keyed on Unit, the block starts when this destination enters composition and is never
        // restarted by recomposition. A new flow state rebuilds the lambda but does not run it
        // again.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue2, composer, 0);
        // The step's header (title and subtitle resources, as on the other sign-up steps) and names
        // are read fresh each composition from the flow state, not remembered.
        int titleRes = AcquisitionFlowToolbarKt.toolbarTitle(acquisitionFlowStateData);
        int subtitleRes = AcquisitionFlowToolbarKt.toolbarSubtitle(acquisitionFlowStateData);
        String marketCountryIso = acquisitionFlowStateData.getMarketCountryIso();
        String flowType = acquisitionFlowStateData.getFlowType().name();
        String registrationMethodType = acquisitionFlowStateData.getInitialRegistrationMethodType().name();
        // Both checks run even when the first is already true, because each one reads its own
        // slot.
        boolean shouldRecompute4 = composer.changedInstance(acquisitionFlowStateData) | composer.changedInstance(acquisitionNavigation);
        Object rememberedValue3 = composer.rememberedValue();
        if (shouldRecompute4 || rememberedValue3 == empty) {
            rememberedValue3 = new FlowStateAction(2, acquisitionFlowStateData, acquisitionNavigation);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 stateAction = (Function0) rememberedValue3;
        // This callback also captures the view model, so it is rebuilt whenever stateProvider
        // returns a different instance, as well as when the flow state or navigation changes.
        boolean shouldRecompute5 = composer.changedInstance(acquisitionFlowStateData) | composer.changedInstance(state) | composer.changedInstance(acquisitionNavigation);
        Object rememberedValue4 = composer.rememberedValue();
        if (shouldRecompute5 || rememberedValue4 == empty) {
            rememberedValue4 = new FlowLambda(acquisitionFlowStateData, state, acquisitionNavigation, 0);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function1 stateCallback = (Function1) rememberedValue4;
        // Only navigation is captured here, so only a new navigation instance rebuilds the
        // selector callback.
        boolean shouldRecompute6 = composer.changedInstance(acquisitionNavigation);
        Object rememberedValue5 = composer.rememberedValue();
        if (shouldRecompute6 || rememberedValue5 == empty) {
            // Opens the market-country selector (kind 0 of the R8-merged FocusRequestAction).
            rememberedValue5 = (Function0) () -> {
                acquisitionNavigation.openCountrySelector(CountrySelectorType.MARKET_COUNTRY, false);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue5);
        }
        // The last flag value, 3072, is 1024 + 2048: bits 10 and 11 of the default mask. The two
        // trailing nulls, the eleventh and twelfth parameters, therefore fall back to their
        // defaults, while the two zero changed values force the screen to compare every argument
        // itself.
        MarketingConsentKt.ReviewConsentScreen(marketCountryIso, flowType, registrationMethodType, titleRes, subtitleRes, stateAction, stateCallback, (Function0) rememberedValue5, this.onSkip, this.onDismiss, null, null, composer, 0, 0, 3072);
        return unit;
    }
}
