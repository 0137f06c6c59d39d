/*
 * Single-method contract for anything that can hand out a ParkingArea.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

interface ParkingAreaProvider {
    fun getParkingArea(): ParkingArea
}
