package unnamed

import net.quarotro.android.extensions.SerialJobContainer

internal class ParkingFormInputs(
    val sharedViewModelScope: AppConfig,
    val timeSelection: ParkingStateHolder,
    val parkingTypeInput: ParkingAreaHolder2,
    val parkingAreaInput: ParkingAreaInput
) {
    /**
     * Created once per inputs instance, so all work submitted through this container shares one
     * serial container.
     */
    val serialJobContainer = SerialJobContainer()
}
