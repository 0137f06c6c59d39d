package net.quarotro.android.parking.flows.startstop.confirmation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.common.ui.blockUserInput
import net.quarotro.android.parking.flows.startstop.confirmation.ui.StartStopConfirmationView
import net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.Logger2
import androidx.navigation.NavBackStackEntry
import unnamed.PaddingValuesProviderScope
import unnamed.ParkingResultListener
import unnamed.PurchaseConfirmationScreenSeenEvent
import unnamed.StartStopConfirmationCallbacks
import unnamed.VehicleMapper
import unnamed.VehicleRequestHandlerProvider

/**
 * Navigation entry for the start/stop confirmation screen; all navigation and result handling is
 * delegated to the passed callbacks.
 */
class StartStopParkingConfirmationDestination(
    val createViewModel: @Composable () -> StartStopFlowViewModel,
    val onDismiss: () -> Unit,
    val vehicleRequestHandler: VehicleRequestHandlerProvider,
    val vehicleResultProvider: () -> VehicleManagementResult?,
    val onConfirm: () -> Unit,
    val onBack: () -> Unit,
    val onSpotSelected: (Any?) -> Unit,
    val onAreaSelected: (Any?) -> Unit,
    val vehicleListState: ParkingResultListener,
    val onVehicleManagement: (Any?) -> Unit,
    val onSuccess: (Any?) -> Unit,
) {
    /**
     * Requires a PaddingValuesProviderScope in context at the call site.
     */
    context(scope: PaddingValuesProviderScope)
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Set only on the dismiss path and passed to blockUserInput.
        var isDialogShown by remember { mutableStateOf(false) }
        val flowRouter = createViewModel()
        val routerState = flowRouter.flowRouterState
        // The confirmation view model is only requested when both area and parking data are
        // loaded; otherwise the screen gets no view model and dismisses itself.
        val viewModel = if (routerState.areaData != null && routerState.parkingData != null) {
            flowRouter.confirmationViewModelProvider.get()
        } else {
            Logger2.errorMessage("StartSetParkingFlowRouter has no loaded data, returning null as VM")
            null
        }

        if (viewModel == null) {
            // Keyed on Unit so the dismissal runs once while this branch stays composed, even if
            // recomposition happens before the screen closes.
            LaunchedEffect(Unit) {
                Logger2.errorMessage("StartStopParkingConfirmationViewModel is not provided, cancelling dialog.")
                // Set before onDismiss so input is blocked while the dismissal runs.
                isDialogShown = true
                onDismiss()
            }
        } else {
            val selectedTimeListState = viewModel.state.collectAsStateWithLifecycle()
            val vehicleRequestHandler = vehicleRequestHandler()
            var isConfirmationSubmitted by remember { mutableStateOf(false) }
            // Waits for the preselection, tracks the screen-seen event and only then shows the content.
            LaunchedEffect(viewModel) {
                // Waits for the preselection pass so the state read on the next line already
                // reflects it when the event is built.
                viewModel.preselectionHandler.ensureOptionsAreSelected()
                // A snapshot taken once; later state changes do not re-send the event.
                val currentState = selectedTimeListState.value
                val analytics = viewModel.tracker
                val currentArea = analytics.parkingAreaInput.getParkingArea()
                val currentVehicleUserChoice = analytics.vehicleUserChoice.uiStateFlow.value
                analytics.analyticsRecorder.track(
                    PurchaseConfirmationScreenSeenEvent(
                        parkingType = currentArea.parkingTypes?.firstOrNull()?.name,
                        setEndTimeOptional = true,
                        areaId = currentArea.id,
                        areaType = currentArea.areaType,
                        selectedAccountIsActive = currentState.isParkingAccountActive,
                        selectedPaymentMethod = currentState.getModeOfPaymentTransactionType,
                        spotsItemShown = PurchaseConfirmationScreenSeenEvent.SpotsItem.NoSpotItem.noSpot,
                        stockholmTextShown = false,
                        carPoolCar = currentVehicleUserChoice?.isCarpoolRentEnabled == true,
                        areaSpecificInfoItem = if (currentState.importantInformationText.isNotEmpty()) PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.ImportantInfo.importantInfo else PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.NoInfoItem.noInfo
                    )
                )
                // Flips only after the screen-seen event has been tracked, so the view never
                // renders before the tracker call; if the preselection or tracking throws, the content stays
                // hidden.
                isConfirmationSubmitted = true
            }

            if (isConfirmationSubmitted) {
                // Read once per entry into the shown branch and kept across recompositions, so a
                // result delivered later is not picked up until this state leaves composition and
                // re-enters.
                val currentVehicleManagementResult = remember { vehicleResultProvider() }
                // Keyed on the remembered result, so the vehicle is selected once per composition
                // of this branch, not on every recomposition.
                LaunchedEffect(currentVehicleManagementResult) {
                    if (currentVehicleManagementResult != null) {
                        // Only an added or selected car is mapped and passed to selectVehicle; any
                        // other result, and a null result, leaves the vehicle unchanged.
                        when (currentVehicleManagementResult) {
                            is VehicleManagementResult.SuccessfullyAdded ->
                                currentVehicleManagementResult.car.let(VehicleMapper::mapToUserVehicle)
                            is VehicleManagementResult.SuccessfullySelected ->
                                currentVehicleManagementResult.car.let(VehicleMapper::mapToUserVehicle)
                            else -> null
                        }?.let(flowRouter::selectVehicle)
                    }
                }
                StartStopConfirmationView(
                    state = selectedTimeListState.value,
                    clock = viewModel.clock,
                    callbacks = StartStopConfirmationCallbacks(
                        onDismiss = onDismiss,
                        onConfirm = onConfirm,
                        viewModel = viewModel,
                        state = selectedTimeListState,
                        onBack = onBack,
                        onSpotSelected = onSpotSelected,
                        onAreaSelected = onAreaSelected,
                        vehicleListState = vehicleListState,
                        vehicleRequestHandler = vehicleRequestHandler,
                        onVehicleManagement = onVehicleManagement,
                        onSuccess = onSuccess,
                        vehicleManagementResult = currentVehicleManagementResult,
                    ),
                    modifier = Modifier
                        .blockUserInput(isDialogShown)
                )
            }
        }
    }

}
