/*
 * Reads router.selectedParkingArea once, on the first getParkingArea call, and returns that same
 * value afterwards.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

class ParkingAreaHolder internal constructor(private val router: ParkingVehicleSelector) {

    private val lazyParkingArea: ParkingArea by lazy { router.selectedParkingArea }

    fun getParkingArea(): ParkingArea {
        return lazyParkingArea
    }
}
