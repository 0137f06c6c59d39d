/*
 * Declares read-only parking area details; only the area type may be null.
 */
package unnamed

import net.quarotro.android.parkingarearepo.ParkingAreaType

interface ParkingAreaInfo2 {
    val name: String
    val parkingAreaType: ParkingAreaType?
    val address: String
    val zoneName: String
}
