package net.quarotro.android.parking.flows.anpr.manualstart.navigation

import androidx.compose.runtime.Composable
import net.quarotro.android.discounts.navigation.ParkingDiscountsResult
import net.quarotro.android.homemap.ui.ManualAnprHomeMapState
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel
import net.quarotro.android.parking.flows.common.network.models.PackageName
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.ManualAnprAreaLoader
import unnamed.ManualAnprFlowState
import unnamed.ManualAnprParkingFlowNavigator
import unnamed.ManualAnprResultHandler
import unnamed.ParkingFlowCallbacks
import kotlin.reflect.KFunction

/**
 * Bundles the navigation and result hooks handed to the confirmation route, all taken from one
 * flow state and map state.
 */
class ManualAnprFlowCallbacks(
    homeMapState: ManualAnprHomeMapState,
    flowState: ManualAnprFlowState,
    callbacksHost: ParkingFlowCallbacks,
) {
    val areaLoader: ManualAnprAreaLoader = ManualAnprAreaLoader(flowState, homeMapState)
    val onPackageSelected: (PackageName, Long) -> Unit = homeMapState.onPackageAction
    /**
     * Each cast to ManualAnprParkingFlowNavigator throws ClassCastException if the flow state does
     * not implement it; the cast is repeated for every member.
     */
    val onAreaInformation: KFunction<Unit> =
        (flowState as ManualAnprParkingFlowNavigator)::navigateToAreaDetailsPage
    val onAccountSelected: KFunction<Unit> =
        (flowState as ManualAnprParkingFlowNavigator)::navigateToAccountSelection
    val onVehicleSelected: KFunction<Unit> =
        (flowState as ManualAnprParkingFlowNavigator)::navigateToVehicleSelection
    val onFlowDismissed: () -> Unit = homeMapState.navigator.onDismiss
    val resultHandler: ManualAnprResultHandler = ManualAnprResultHandler(flowState, 0)
    val callbacksHost: ParkingFlowCallbacks = callbacksHost
    val onParkingStarted: KFunction<Unit> =
        (flowState as ManualAnprParkingFlowNavigator)::navigateToParkingStartedPopup
    val viewModelFactory: @Composable () -> ManualAnprParkingFlowViewModel =
        (flowState as ManualAnprParkingFlowNavigator).viewModelFactory()
    /**
     * Bound to the current vehicleManagement() instance when this object is built, not looked up
     * again on each call.
     */
    val consumeVehicleResult: KFunction<VehicleManagementResult> =
        (flowState as ManualAnprParkingFlowNavigator).vehicleManagement()::consumeResult
    val onDiscountCodeSelected: KFunction<Unit> =
        (flowState as ManualAnprParkingFlowNavigator)::navigateToDiscountCodes
    /**
     * Likewise bound to the discounts controller present at construction time.
     */
    val consumeDiscountResult: KFunction<ParkingDiscountsResult> =
        (flowState as ManualAnprParkingFlowNavigator).discountsController()::consumeParkingDiscountsResult
}
