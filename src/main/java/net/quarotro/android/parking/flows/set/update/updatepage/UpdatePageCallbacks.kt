/*
 * Bundles what the update page needs into one object. Slider moves go straight to the view model's
 * wheel handlers. The time-range and update actions are built once, when the object is created,
 * from the view model, the success and error callbacks and the ongoing parking.
 */
package net.quarotro.android.parking.flows.set.update.updatepage

import net.quarotro.android.homemap.ui.PriceDetailsConsumer
import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.UpdateParkingViewModel
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import unnamed.EndTimePickerState
import unnamed.OngoingParking
import unnamed.SliderActions
import unnamed.UpdateParkingAction
import unnamed.UpdateTimeRangeAction

class UpdatePageCallbacks(
    onDismiss: () -> Unit,
    viewModel: UpdateParkingViewModel,
    mapHost: PriceDetailsConsumer,
    onSuccess: (EndTimePickerState) -> Unit,
    onError: (UpdateParkingRequest) -> Unit,
    ongoingParking: OngoingParking
) : SliderActions {
    val onDismiss: () -> Unit = onDismiss

    /**
     * Method references forward each drag value to onWheelSpin and the release to onWheelSpinEnd,
     * so the slider needs no wrapper lambdas.
     */
    override val onValueChange: (Float) -> Unit = viewModel::onWheelSpin

    override val onValueChangeFinished: () -> Unit = viewModel::onWheelSpinEnd

    val updateTimeRangeAction: UpdateTimeRangeAction =
        UpdateTimeRangeAction(viewModel, onSuccess)

    val mapHost: PriceDetailsConsumer = mapHost

    val updateParkingAction: UpdateParkingAction =
        UpdateParkingAction(onError, viewModel, ongoingParking)
}
