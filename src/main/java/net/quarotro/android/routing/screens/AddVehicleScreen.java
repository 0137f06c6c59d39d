/*
 * Supplies the body of a navigation destination that shows a full-screen accent loading indicator
 * while a launched effect drives vehicle registration progress. On each composition, invoke first
 * calls the view-model provider. It then remembers a suspend block that calls
 * showVehicleRegistrationProgress with the flow state and the vehicle navigation, and launches
 * that block keyed on the flow state's vehicle-step-completed flag.
 */
package net.quarotro.android.routing.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.routing.AcquisitionFlowStateData;
import net.quarotro.rally.components.IndicatorColor;
import net.quarotro.rally.components.IndicatorKt;

import unnamed.ArgumentValidator;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import unnamed.RoutingViewModel;
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation;

public final class AddVehicleScreen implements Function4 {
    public final RoutingViewModel stateProvider;
    public final AcquisitionFlowStateData flowState;
    public final VehicleManagementNavigation vehicleNavigation;

    public AddVehicleScreen(RoutingViewModel stateProvider, AcquisitionFlowStateData flowState, VehicleManagementNavigation vehicleNavigation) {
        this.stateProvider = stateProvider;
        this.flowState = flowState;
        this.vehicleNavigation = vehicleNavigation;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope composable = (AnimatedContentScope) o;
        NavBackStackEntry it = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ArgumentValidator.validateArguments((Integer) o3, composable, "$this$composable", it, "it");
        Integer changedFlags = 0;
        // The returned view model is not used here, but the call still takes its place in the
        // composition ahead of the remembered slot below.
        this.stateProvider.invoke(composer, changedFlags);
        AcquisitionFlowStateData acquisitionFlowStateData = this.flowState;
        Boolean bool = acquisitionFlowStateData.getVehicleStepCompleted();
        boolean shouldRecompute = composer.changedInstance(acquisitionFlowStateData);
        VehicleManagementNavigation vehicleManagementNavigation2 = this.vehicleNavigation;
        boolean shouldRecompute2 = shouldRecompute | composer.changedInstance(vehicleManagementNavigation2);
        Object rememberedValue = composer.rememberedValue();
        // The block is rebuilt when either captured object is a different instance. The two
        // changedInstance checks are joined with a non-short-circuit OR, so both always run and
        // their slots stay aligned.
        if (shouldRecompute2 || rememberedValue == Composer.Companion.getEmpty()) {
            Function2<CoroutineScope, Continuation<? super Unit>, Object> vehicleEffect =
                    (scope, continuation) -> ShowVehicleRegistrationProgressKt.showVehicleRegistrationProgress(acquisitionFlowStateData, vehicleManagementNavigation2, continuation);
            composer.updateRememberedValue(vehicleEffect);
            rememberedValue = vehicleEffect;
        }
        // Only the key decides restarts: a changed flag, including a change to or from null,
        // cancels and relaunches the effect. A new block alone does not, so a replaced flow state
        // is only picked up after the flag changes.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(bool, (Function2) rememberedValue, composer, 0);
        IndicatorColor.Accent accent = IndicatorColor.Accent.INSTANCE;
        // With default mask 2, only bit 1 is set, so the second parameter keeps its default and
        // the null is ignored.
        IndicatorKt.indicator(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, accent, composer, 6, 2);
        return Unit.INSTANCE;
    }
}
