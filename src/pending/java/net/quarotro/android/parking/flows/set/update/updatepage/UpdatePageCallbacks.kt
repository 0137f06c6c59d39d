package net.quarotro.android.parking.flows.set.update.updatepage

import net.quarotro.android.homemap.ui.PriceDetailsConsumer
import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.UpdateParkingViewModel
import unnamed.OngoingParking
import unnamed.SliderActions
import unnamed.UpdateParkingAction
import unnamed.UpdateTimeRangeAction

/**
 * Adapts the page callbacks to SliderActions. Wheel rotation goes straight to the view model, and
 * time-range and update actions wrap it with their result callbacks.
 */
class UpdatePageCallbacks(
    onDismiss: () -> Unit,
    viewModel: UpdateParkingViewModel,
    mapHost: PriceDetailsConsumer,
    onSuccess: (Any?) -> Unit,
    onError: (Any?) -> Unit,
    ongoingParking: OngoingParking
) : SliderActions {
    override val onDismiss: () -> Unit = onDismiss

    override val onRotate: (Float) -> Unit = viewModel::onWheelSpin

    override val onRotateEnd: () -> Unit = viewModel::onWheelSpinEnd

    override val updateTimeRangeAction: UpdateTimeRangeAction =
        UpdateTimeRangeAction(viewModel, onSuccess)

    override val mapHost: PriceDetailsConsumer = mapHost

    /**
     * Receives the ongoing parking read when the route composed, not the storage's later value.
     */
    override val updateParkingAction: UpdateParkingAction =
        UpdateParkingAction(onError, viewModel, ongoingParking)
}
