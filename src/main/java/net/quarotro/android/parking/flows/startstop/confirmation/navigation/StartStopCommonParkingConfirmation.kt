/*
 * Builds the confirmation destination once while the graph is built, then invokes it with the
 * composable scope and back stack entry each time the route is shown. The route supplies the path
 * string and its arguments.
 */
package net.quarotro.android.parking.flows.startstop.confirmation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.ParkingRequest
import unnamed.ParkingResultListener
import unnamed.PriceBreakdown

/**
 * Registers the start/stop confirmation page under the flow's confirmation route; the page itself
 * is StartStopParkingConfirmationDestination.
 */
fun NavGraphBuilder.StartStopCommonParkingConfirmation(
    route: NavRouteImpl,
    onClose: () -> Unit,
    onAreaInformation: (parkingAreaId: Long) -> Unit,
    onAccountSelected: () -> Unit,
    onVehicleSelected: (vehicleId: String?) -> Unit,
    onAddMopSelected: () -> Unit,
    onStartParking: (ParkingRequest) -> Unit,
    onPriceDetails: (PriceBreakdown) -> Unit,
    onMandatoryParkingNoteClick: ParkingResultListener,
    getOnTimeSelection: @Composable () -> () -> Unit,
    getCommonViewModel: @Composable () -> StartStopFlowViewModel,
    getVehicleManagementResult: () -> VehicleManagementResult?,
) {
    // The destination's parameter names differ from the callbacks passed in: onAccountSelected
    // becomes onConfirm, onAddMopSelected onBack, onPriceDetails onSpotSelected, onStartParking
    // onVehicleManagement and onVehicleSelected onSuccess. Trace a callback by this mapping, not
    // by name.
    val destination = StartStopParkingConfirmationDestination(
        createViewModel = getCommonViewModel,
        onDismiss = onClose,
        vehicleRequestHandler = getOnTimeSelection,
        vehicleResultProvider = getVehicleManagementResult,
        onConfirm = onAccountSelected,
        onBack = onAddMopSelected,
        onSpotSelected = onPriceDetails,
        onAreaSelected = onAreaInformation,
        vehicleListState = onMandatoryParkingNoteClick,
        onVehicleManagement = onStartParking,
        onSuccess = onVehicleSelected,
    )
    // The route's contentDescription serves as the path and its children as the navigation
    // arguments.
    composable(
        route = route.contentDescription,
        arguments = route.children,
    ) { entry ->
        destination(this, entry)
    }
}
