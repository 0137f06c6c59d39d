package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel

/**
 * Most calls go to the view model and its time choice, which is fetched three times.
 */
class ModalWheelScreenAdapter(
    val viewModel: ModalWheelScreenCommonViewModel,
    val parkingState: ParkingSelection,
) : WheelScreenHandlers by viewModel, VehicleSelectionContract by viewModel.modalInput, AllowedDurationChipsSource by viewModel.timeSelectionUserChoice,
    ProductListSource by viewModel.timeSelectionUserChoice,
    WheelSelectionListener by viewModel.timeSelectionUserChoice {
    /**
     * Area and type are read from the selection on every access, not cached.
     */
    override val parkingArea
        get() = parkingState.parkingArea

    override val parkingType: ParkingType
        get() = parkingState.parkingType
}
