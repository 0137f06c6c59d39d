/*
 * Reads the ParkingArea from the view state once, on first access, and reuses it after that.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

class ParkingAreaHolder(
    private val router: ParkingAreaViewState
) {
    private val parkingAreaLazy = lazy {
        router.readOnlyData<ParkingArea>()
    }

    val parkingArea: ParkingArea by parkingAreaLazy

}
