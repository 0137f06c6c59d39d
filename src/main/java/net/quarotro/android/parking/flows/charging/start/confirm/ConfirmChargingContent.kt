package net.quarotro.android.parking.flows.charging.start.confirm

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.PriceBreakdown
import unnamed.OptionHolder
import unnamed.VehicleIdentifierImpl

/**
 * The confirmation destination's content (declared nowhere; written from its caller, confirmCharging, which hands it
 * the graph's callbacks in this order): the page (ConfirmChargingScreen) over the charging flow's common view model:
 * its confirmation handler (built on first use, null while the router has no area), the picked plug, the flow's start
 * type and the router's area; the device's last location is the start's location, the map pin none.
 */
fun ConfirmChargingContent(
    getCommonViewModel: @Composable () -> ChargingFlowViewModel,
    onCloseScreen: () -> Unit,
    onNavigateToSelectPayment: (OptionHolder) -> Unit,
    onNavigateToPlugList: () -> Unit,
    onNavigateToSelectVehicle: (VehicleIdentifierImpl?) -> Unit,
    getVehicleManagementResult: () -> VehicleManagementResult?,
    onNavigateToAreaInformation: (Long) -> Unit,
    onNavigateToParkingAreaInformation: (String) -> Unit,
    onChargingStarted: (Long, Int) -> Unit,
    onStartParkingRequest: (Any?) -> Unit,
    onParkingPriceInfoSelected: (PriceBreakdown) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val commonViewModel = getCommonViewModel()
    val handler = commonViewModel.confirmChargingHandler.value
    if (handler != null) {
        ConfirmChargingScreen(
            parkingAreaId = commonViewModel.router.parkingAreaId ?: 0L,
            plugStatusInfo = commonViewModel.plugStatus,
            onBackPressed = onCloseScreen,
            onSelectPaymentPressed = onNavigateToSelectPayment,
            onSelectPlugPressed = onNavigateToPlugList,
            onNavigateToSelectVehicle = onNavigateToSelectVehicle,
            getVehicleManagementResult = getVehicleManagementResult,
            onAreaInfoPressed = onNavigateToAreaInformation,
            onParkingAreaInfoSelected = onNavigateToParkingAreaInformation,
            visible = commonViewModel.deviceLocation,
            addressSearchResult = null,
            onChargingStarted = onChargingStarted,
            onStartParkingRequest = onStartParkingRequest,
            onParkingPriceInfoSelected = onParkingPriceInfoSelected,
            viewModel = handler,
            selectedFlowType = commonViewModel.startType,
        )
    }
}
