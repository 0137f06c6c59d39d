/*
 * Bundles the page's actions into fields that the confirmation screen can call. Dismiss and edit
 * pass straight through. The wheel callbacks are bound to the given view model. The time picker
 * and location actions read that view model when they are invoked, not when this object is built.
 */
package net.quarotro.android.parking.flows.startstop.update.updatepage

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.UpdateStartStopParkingViewModel
import unnamed.EndTimePickerState
import unnamed.OngoingParking
import unnamed.UpdateParkingNavigationAction

class WheelSpinCallbacks(
    onDismiss: () -> Unit,
    onEditParking: () -> Unit,
    viewModel: UpdateStartStopParkingViewModel,
    onSelectDuration: (state: EndTimePickerState) -> Unit,
    onSelectLocation: (showLocationDetails: UpdateParkingRequest) -> Unit,
    parking: OngoingParking
) {
    val onDismiss: () -> Unit = onDismiss

    /**
     * This is a bound reference, so rotations go to the view model passed in, even if the screen
     * later holds a different one.
     */
    val onRotate = viewModel::onWheelSpin

    val onRotateEnd = viewModel::onWheelSpinEnd

    val onEditParking: () -> Unit = onEditParking

    /**
     * The picker state is built on each tap, so it reflects the view model's selection at that
     * moment.
     */
    val onSelectTimePicker: () -> Unit = {
        onSelectDuration(viewModel.buildEndTimePickerState())
    }

    /**
     * The request is built when the user taps, from the view model's current time selection and the parking
     * captured at construction.
     */
    val onSelectLocation: () -> Unit = UpdateParkingNavigationAction(onSelectLocation, viewModel, parking)
}
