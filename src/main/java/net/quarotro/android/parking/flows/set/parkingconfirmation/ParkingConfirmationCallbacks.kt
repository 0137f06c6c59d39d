package net.quarotro.android.parking.flows.set.parkingconfirmation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.AreaSpecificInfoSheetState
import unnamed.DetailsState
import unnamed.HamburgSeenHandler
import unnamed.ParkingConfirmationUpdater
import unnamed.ParkingFlowKey
import unnamed.ParkingRequest
import unnamed.PriceBreakdown
import unnamed.PriceDetailsTappedEvent
import unnamed.ResultDispatcher

/**
 * The set confirmation page's actions (ParkingConfirmationPageLambda builds it; its parameters in
 * that call's order, named as the set flow's graph names what it passes: StartSetParkingFlowNavGraph).
 * Every action is built once at construction from the given callbacks and state holders, so each
 * property keeps the same instance for the lifetime of this object; actions that read the page
 * state read it at the time of the tap. The compiled action classes (PrimaryAction ... RefreshAction)
 * are declared nowhere: each is written here from the view model's and the state's members it needs.
 */
class ParkingConfirmationCallbacks(
    onParkingSpotSelection: () -> Unit,
    viewModel: ParkingConfirmationViewModel,
    onBack: () -> Unit,
    /**
     * The page's input block (shared with the page's dismissal when it has no view model).
     */
    val blockUserInput: MutableState<Boolean>,
    state: State<ParkingConfirmationState>,
    onStartParking: (ParkingRequest) -> Unit,
    onDurationSelected: () -> Unit,
    onVehicleSelected: (ParkingFlowKey, String?) -> Unit,
    onAccountSelected: () -> Unit,
    onAddMopSelected: () -> Unit,
    onPriceDetails: (PriceBreakdown) -> Unit,
    onAreaInformation: (Long) -> Unit,
    vehicleManagementResult: VehicleManagementResult?,
    onParkingNoteClick: ResultDispatcher,
) {
    /**
     * The start button: tracks the start tap, then the set parking handler publishes the start
     * request in the state's parkingEvent.
     */
    val onStartClick: () -> Unit = ParkingConfirmationUpdater(viewModel, state)

    /**
     * The start request of the state's parkingEvent, handed on to the start-parking step once the
     * Hamburg message counts as seen.
     */
    val onStartParking: (ParkingRequest) -> Unit = HamburgSeenHandler(viewModel, onStartParking)

    val onBack: () -> Unit = onBack

    /**
     * The time row: the end time was chosen on the previous page, so this page is popped.
     */
    val onDurationClick: () -> Unit = onDurationSelected

    /**
     * Changes the vehicle, starting from the plate shown at the time of the tap.
     */
    val onChangeVehicle: () -> Unit = {
        onVehicleSelected(ParkingFlowKey.Parking, state.value.vehicleSection.licenseNumber)
    }

    val onAccountClick: () -> Unit = onAccountSelected

    val onAddMopClick: () -> Unit = onAddMopSelected

    /**
     * Opens the price details with the breakdown shown at the time of the tap; the tap is tracked
     * first. Without a breakdown, nothing opens.
     */
    val onPriceDetailsClick: () -> Unit = {
        (state.value.priceStatus as? DetailsState.Data)?.details?.let { details ->
            viewModel.tracker.analyticsRecorder.track(PriceDetailsTappedEvent(false))
            onPriceDetails(details)
        }
    }

    /**
     * Opens the area information of the area shown.
     */
    val onAreaClick: () -> Unit = {
        onAreaInformation(state.value.parkingDetails.areaSection.areaId)
    }

    /**
     * Shows the area-specific info sheet with the area's name and its information at the time of
     * the call.
     */
    val onAreaSpecificInfoClick: () -> Unit = {
        val areaSection = state.value.parkingDetails.areaSection
        viewModel.stateFlow.value = AreaSpecificInfoSheetState.Visible(
            areaSection.header.areaName,
            areaSection.areaSpecificInfo.title,
        )
    }

    /**
     * Hides the area-specific info sheet.
     */
    val onAreaSpecificInfoDismiss: () -> Unit = {
        viewModel.stateFlow.value = AreaSpecificInfoSheetState.Hidden
    }

    val onSpotsClick: () -> Unit = onParkingSpotSelection

    /**
     * Opens the note editor with the note written so far; its result comes back under the key the
     * view model registers (note_from_parking_start_edit).
     */
    val onParkingNoteClick: (String) -> Unit = { note ->
        viewModel.trackParkingNote()
        onParkingNoteClick(state.value.parkingUserId, note, "note_from_parking_start_edit")
    }

    /**
     * The vehicle management result the page was built with (read once per page composition).
     */
    val vehicleManagementResult: VehicleManagementResult? = vehicleManagementResult
}
