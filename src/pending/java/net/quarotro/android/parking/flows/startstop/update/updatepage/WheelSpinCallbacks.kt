package net.quarotro.android.parking.flows.startstop.update.updatepage

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.UpdatePageViewModel
import unnamed.EndTimePickerState
import unnamed.OngoingParking
import unnamed.SliderActions

class WheelSpinCallbacks(
    onEditParking: () -> Unit,
    viewModel: UpdatePageViewModel,
    onSelectDuration: (state: EndTimePickerState) -> Unit,
    onSelectLocation: (showLocationDetails: UpdateParkingRequest) -> Unit,
    parking: OngoingParking
) : SliderActions {
    /**
     * Rotation events go straight to the page view model; there is no extra state here.
     */
    override val onRotate = viewModel::onWheelSpin

    override val onRotateEnd = viewModel::onWheelSpinEnd

    override val onEditParking: () -> Unit = onEditParking

    /**
     * The picker state is built on each tap, so it reflects the wheel position at that moment.
     */
    override val onSelectTimePicker: () -> Unit = {
        onSelectDuration(viewModel.buildEndTimePickerState())
    }

    /**
     * The request is built when the user taps, from the view model's current DTO and the parking
     * captured at construction.
     */
    override val onSelectLocation: () -> Unit = {
        onSelectLocation(
            UpdateParkingRequestBehaviour.mapToOngoingParkingTypeLocationRequest(
                viewModel.startStopParkingDto,
                parking
            )
        )
    }
}
