/*
 * Shows the confirmation step of a start/stop parking flow as a navigation destination, using
 * callbacks that the caller supplies. Each invocation gets the flow view model and asks for a
 * confirmation page view model only when the flow router holds both arguments and a parking area.
 * If either is missing, it logs and dismisses. Otherwise it waits for option preselection, tracks
 * a screen-seen event and then renders the confirmation view. A vehicle management result is read
 * once from its provider, applied to the flow router and also passed to the view's action bundle.
 */
package net.quarotro.android.parking.flows.startstop.confirmation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.Logger2
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import unnamed.ParkingResultListener
import unnamed.PurchaseConfirmationScreenSeenEvent
import unnamed.toSelectedVehicle
import unnamed.ParkingRequest
import unnamed.PriceBreakdown
import unnamed.ParkingStartStopActions
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.common.ui.blockUserInput
import net.quarotro.android.parking.flows.startstop.confirmation.ui.StartStopConfirmationView

/**
 * Every constructor value is a callback, factory or listener; the per-screen state lives in
 * remember slots inside invoke.
 */
class StartStopParkingConfirmationDestination(
    val createViewModel: @Composable () -> StartStopFlowViewModel,
    val onDismiss: () -> Unit,
    val vehicleRequestHandler: @Composable () -> () -> Unit,
    val vehicleResultProvider: () -> VehicleManagementResult?,
    val onConfirm: () -> Unit,
    val onBack: () -> Unit,
    val onSpotSelected: (PriceBreakdown) -> Unit,
    val onAreaSelected: (parkingAreaId: Long) -> Unit,
    val vehicleListState: ParkingResultListener,
    val onVehicleManagement: (ParkingRequest) -> Unit,
    val onSuccess: (vehicleId: String?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Only the missing-view-model effect sets this flag; the confirmation view passes it to
        // blockUserInput.
        var isDialogShown by remember { mutableStateOf(false) }
        val flowRouter = createViewModel()
        val routerState = flowRouter.router
        // Both router fields must be non-null before the provider is asked; if either is null, the
        // screen dismisses itself instead of rendering.
        val viewModel = if (routerState.arguments != null && routerState.parkingArea != null) {
            flowRouter.confirmPageViewModelProvider.get()
        } else {
            Logger2.forest.errorMessage("StartSetParkingFlowRouter has no loaded data, returning null as VM")
            null
        }

        if (viewModel == null) {
            // Keyed on Unit, so the log and dismissal run once when this branch enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                Logger2.forest.errorMessage("StartStopParkingConfirmationViewModel is not provided, cancelling dialog.")
                isDialogShown = true
                onDismiss()
            }
        } else {
            // The view always reads the latest value, while the effect below reads one snapshot
            // after preselection finishes.
            val selectedTimeListState = viewModel.state.collectAsStateWithLifecycle()
            // The composable factory is called during composition, and the handler it returns goes
            // into the view's action bundle.
            val vehicleRequestHandler = vehicleRequestHandler()
            var isConfirmationSubmitted by remember { mutableStateOf(false) }
            // Waits for the preselection, tracks the screen-seen event and only then shows the content.
            LaunchedEffect(viewModel) {
                viewModel.preselectionHandler.ensureOptionsAreSelected()
                // Read after ensureOptionsAreSelected returns, so the event reflects the
                // preselected options and not the initial state.
                val currentState = selectedTimeListState.value
                val analytics = viewModel.tracker
                val currentArea = analytics.parkingAreaInput.getParkingArea()
                val currentVehicleUserChoice = analytics.vehicleUserChoice.uiStateFlow.value
                // The event sends the name of the area's first parking type, or null if there is
                // none. It reports ImportantInfo only when the component data source key is
                // non-empty.
                analytics.analyticsRecorder.track(
                    PurchaseConfirmationScreenSeenEvent(
                        parkingType = currentArea.parkingTypes?.firstOrNull()?.name,
                        setEndTimeOptional = true,
                        areaId = currentArea.id,
                        areaType = currentArea.areaType,
                        selectedAccountIsActive = currentState.hasTotpToken,
                        selectedPaymentMethod = currentState.paymentNetworkText,
                        spotsItem = PurchaseConfirmationScreenSeenEvent.SpotsItem.NoItem,
                        stockholmTextShown = false,
                        carPoolCar = currentVehicleUserChoice?.isCarpoolRentEnabled == true,
                        areaSpecificInfoItem = if (currentState.componentDataSource.key.isNotEmpty()) PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.ImportantInfo else PurchaseConfirmationScreenSeenEvent.AreaSpecificInfoItem.NoItem
                    )
                )
                // Flips only after the screen-seen event has been tracked, so the view never
                // renders before the tracker call; if the preselection or tracking throws, the content stays
                // hidden.
                isConfirmationSubmitted = true
            }

            if (isConfirmationSubmitted) {
                // Remembered with no keys, so the provider is read once when the content first
                // appears. Later results are not picked up while this composition stays alive.
                val currentVehicleManagementResult = remember { vehicleResultProvider() }
                // Only SuccessfullyAdded and SuccessfullySelected map to a selected vehicle for
                // flowRouter.selectVehicle; any other result, or null, selects nothing.
                LaunchedEffect(currentVehicleManagementResult) {
                    if (currentVehicleManagementResult != null) {
                        when (currentVehicleManagementResult) {
                            is VehicleManagementResult.SuccessfullyAdded ->
                                currentVehicleManagementResult.car.let(::toSelectedVehicle)
                            is VehicleManagementResult.SuccessfullySelected ->
                                currentVehicleManagementResult.car.let(::toSelectedVehicle)
                            else -> null
                        }?.let(flowRouter::selectVehicle)
                    }
                }
                // The same remembered vehicle result also goes into the action bundle, next to the
                // live state holder and the page view model.
                StartStopConfirmationView(
                    state = selectedTimeListState.value,
                    clock = viewModel.clock,
                    callbacks = ParkingStartStopActions(
                        onDismiss,
                        onConfirm,
                        viewModel,
                        selectedTimeListState,
                        onBack,
                        onSpotSelected,
                        onAreaSelected,
                        vehicleListState,
                        vehicleRequestHandler,
                        onVehicleManagement,
                        onSuccess,
                        currentVehicleManagementResult,
                    ),
                    modifier = Modifier
                        .blockUserInput(isDialogShown)
                )
            }
        }
    }

}
