package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.WheelScreenResult

public interface ModalWheelScreenNavigation {
    /**
     * Opens the wheel screen for the selection and suspends until it gives its result.
     */
    public suspend fun awaitWheelResult(selection: ParkingSelection, args: WheelScreenNavigationArgs): WheelScreenResult
}
