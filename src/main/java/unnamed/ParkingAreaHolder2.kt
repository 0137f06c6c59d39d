/*
 * Holds a ParkingTypeAction that is built from the router and area provider the first time it is
 * read.
 */
package unnamed

import javax.inject.Provider
import net.quarotro.android.parkingarea.models.ParkingArea

class ParkingAreaHolder2(
    router: ParkingRouter,
    parkingAreaInput: Provider<ParkingArea>,
) {
    val parkingArea = lazy {
        ParkingTypeAction(router, parkingAreaInput)
    }
}
