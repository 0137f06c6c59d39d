package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * The wheel flow's own area step (declared nowhere; written from its one caller,
 * ParkingAreaPickerCallbacks): the loaded area goes on to the wheel flow's start, which stores it
 * and opens the wheel (or the area information first). The type was stored by startFlowForArea
 * before the load.
 */
class ParkingAreaSelectedHandler2(
    private val callbacks: ParkingAreaPickerCallbacks,
) : (ParkingArea) -> Unit {
    override fun invoke(parkingArea: ParkingArea) {
        callbacks.navigation.startFlow(callbacks.navigator, parkingArea.toParkingAreaInfo(false))
    }
}
