package net.quarotro.android.routing.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.routing.AcquisitionFlowStateData;
import net.quarotro.android.routing.RoutingScreenKtKt;

import unnamed.AcquisitionNavigation;
import unnamed.KeyValueStore2;
import unnamed.MarketCountrySelectedHandler;
import unnamed.RoutingViewModel;

/**
 * Destination body for the routing (start-check) step: the routing screen decides where the flow
 * begins; a chosen market country goes into the flow state and on to the 3PA step.
 */
public final class RoutingComposable implements Function4 {
    public final RoutingViewModel stateProvider;
    public final AcquisitionFlowStateData flowState;
    public final KeyValueStore2 localStorage;
    public final AcquisitionNavigation navigation;
    public final Function0 navigateToLegacyLogin;

    public RoutingComposable(RoutingViewModel stateProvider, AcquisitionFlowStateData flowState, KeyValueStore2 localStorage,
                             AcquisitionNavigation navigation, Function0 navigateToLegacyLogin) {
        this.stateProvider = stateProvider;
        this.flowState = flowState;
        this.localStorage = localStorage;
        this.navigation = navigation;
        this.navigateToLegacyLogin = navigateToLegacyLogin;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        Composer composer = (Composer) o2;
        // The view model is obtained through the composer, scoped to this composition.
        net.quarotro.android.routing.RoutingViewModel viewModel = this.stateProvider.invoke(composer, 0);
        // The handler captures the navigation, storage and flow state; a new instance of any of
        // them replaces it.
        boolean changed = composer.changedInstance(this.navigation) | composer.changedInstance(this.localStorage)
                | composer.changedInstance(this.flowState);
        Object navigateTo3PA = composer.rememberedValue();
        if (changed || navigateTo3PA == Composer.Companion.getEmpty()) {
            navigateTo3PA = new MarketCountrySelectedHandler(this.navigation, this.localStorage, this.flowState);
            composer.updateRememberedValue(navigateTo3PA);
        }
        RoutingScreenKtKt.RoutingScreen((Function3) navigateTo3PA, this.navigateToLegacyLogin, viewModel, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
