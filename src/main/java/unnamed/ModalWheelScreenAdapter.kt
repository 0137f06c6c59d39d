package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel

/**
 * Most calls go to the view model and its time choice, which is fetched three times.
 */
class ModalWheelScreenAdapter(
    val viewModel: ModalWheelScreenCommonViewModel,
    val parkingState: ParkingSelection,
) : WheelScreenHandlers, VehicleSelectionContract by viewModel.modalInput, AllowedDurationChipsSource by viewModel.timeSelectionUserChoice,
    ProductListSource by viewModel.timeSelectionUserChoice,
    WheelScreenActionHandler.Listener by viewModel.timeSelectionUserChoice {
    /**
     * Area and type are read from the selection on every access, not cached.
     */
    override fun getParkingArea() = parkingState.parkingArea.run { WheelParkingAreaSnapshot(this, this) }

    override val parkingType: ParkingType
        get() = parkingState.parkingType

    /**
     * The price is the time choice's, fetched through the modal input for each released selection;
     * it is always shown, and a failed fetch shows as its state.
     */
    override fun getPriceStateFlow() = viewModel.timeSelectionUserChoice.state

    override fun isPriceVisible() = true

    override fun isPriceUnavailable() = false
}
