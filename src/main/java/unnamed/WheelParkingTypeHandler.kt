/*
 * Supplies the wheel screen's parking area as a snapshot taken once, and reads the parking type
 * live from the repository on each access.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.input.ParkingAreaProviderImpl
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.ParkingAreaInput

class WheelParkingTypeHandler(
    private val parkingTypeProvider: ParkingTypeRepository,
    internal val parkingAreaProvider: ParkingAreaProviderImpl,
) : ParkingAreaInput, ParkingTypeProvider {

    /**
     * Runs on the first getParkingArea call. A null stored area throws IllegalStateException, and
     * because lazy does not cache a failure, the next call tries again.
     */
    private val handlerLazy = lazy {
        val area = parkingAreaProvider.parkingAreaDataStorage.value
            ?: error("Parking area has to be provided")
        WheelScreenSnapshot(area)
    }

    override fun getParkingArea(): ParkingAreaInput.ParkingArea = handlerLazy.value

    override val parkingType: ParkingType
        get() = parkingTypeProvider.getParkingType()

}
