/*
 * Adds the confirm-charging destination to a navigation graph. It fades in on entry and fades out
 * when popped. Its content comes from ConfirmChargingContent, which receives the callbacks, the
 * shared view-model getter and the vehicle-result getter.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.PriceBreakdown
import unnamed.OptionHolder
import unnamed.VehicleIdentifierImpl

/**
 * Registers the confirm-charging screen on the given route, passing every navigation and result
 * callback straight through to the screen content. The payment and vehicle callbacks take what the graph's handlers
 * take (OnPaymentResult13's OptionHolder, OnVehicleSelected14's car, ChangeLicensePlateEvent being
 * VehicleIdentifierImpl).
 */
fun NavGraphBuilder.confirmCharging(
    route: NavRoute,
    onCloseScreen: () -> Unit,
    onNavigateToSelectPayment: (OptionHolder) -> Unit,
    onNavigateToSelectVehicle: (VehicleIdentifierImpl?) -> Unit,
    onNavigateToAreaInformation: (Long) -> Unit,
    onNavigateToParkingAreaInformation: (String) -> Unit,
    onNavigateToPlugList: () -> Unit,
    onStartParkingRequest: (Any?) -> Unit,
    onChargingStarted: (Long, Int) -> Unit,
    onParkingPriceInfoSelected: (PriceBreakdown) -> Unit,
    getCommonViewModel: @Composable () -> ChargingFlowViewModel,
    getVehicleManagementResult: () -> VehicleManagementResult?,
) {
    // ConfirmChargingContent is called here, once, when the graph is built, and its result becomes
    // the destination's content. The arguments are positional and not in this function's parameter
    // order. onCloseScreen and onNavigateToPlugList are both () -> Unit, so swapping them would
    // still compile but would route taps to the wrong place. Only enter and pop-exit transitions
    // are set; the other two come from the host.
    composable(
        route = route.contentDescription,
        arguments = route.children,
        enterTransition = { fadeIn() },
        popExitTransition = { fadeOut() },
        content = ConfirmChargingContent(
            getCommonViewModel,
            onCloseScreen,
            onNavigateToSelectPayment,
            onNavigateToPlugList,
            onNavigateToSelectVehicle,
            getVehicleManagementResult,
            onNavigateToAreaInformation,
            onNavigateToParkingAreaInformation,
            onChargingStarted, 
            onStartParkingRequest,
            onParkingPriceInfoSelected
        )
    )
}
