package net.quarotro.android.parking.flows.charging.start.confirm

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder
import unnamed.AreaInformationNavigation
import unnamed.ChargingStartedHandler
import unnamed.CommonViewModelProvider
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingContent
import net.quarotro.android.navigation.NavRoute
import unnamed.StartParkingRequestHandler
import unnamed.composableDestination

/**
 * Registers the confirm-charging screen on the given route, passing every navigation and result
 * callback straight through to the screen content.
 */
fun NavGraphBuilder.confirmCharging(
    route: NavRoute,
    onCloseScreen: () -> Unit,
    onNavigateToSelectPayment: (Int) -> Unit,
    onNavigateToSelectVehicle: (Int) -> Unit,
    onNavigateToAreaInformation: AreaInformationNavigation,
    onNavigateToParkingAreaInformation: (String) -> Unit,
    onNavigateToPlugList: () -> Unit,
    onStartParkingRequest: StartParkingRequestHandler,
    onChargingStarted: ChargingStartedHandler,
    onParkingPriceInfoSelected: (ParkingPriceInfo) -> Unit,
    getCommonViewModel: CommonViewModelProvider,
    getVehicleManagementResult: () -> Unit,
) {
    // Only enter and pop-exit fades are set; other transitions are left to whatever
    // composableDestination uses by default.
    composableDestination(
        route = route,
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
