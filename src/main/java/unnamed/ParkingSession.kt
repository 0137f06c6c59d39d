/*
 * Read-only view of a parking session: zone, start and end times, duration, optional price, type
 * and extension flag.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

interface ParkingSession {
    val zoneName: String?
    val startTime: Long
    val endTime: Long
    val price: Double?
    val duration: Long
    val parkingType: ParkingType
    val isExtended: Boolean
}
