package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.WheelScreenResult

/**
 * A parking flow that opens the modal wheel screen for a parking selection and suspends until the
 * screen gives its result.
 */
interface FlowComponent {
    suspend fun showModalWheelScreen(request: ParkingSelection): WheelScreenResult
}
