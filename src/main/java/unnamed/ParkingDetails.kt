/*
 * Copies seven fields from a parking session into read-only properties once, at construction, so
 * later reads never go back to the session object.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

class ParkingDetails(
    parkingSession: ParkingBucketInfo,
) {

    val startTime: Long = parkingSession.duration

    val endTime: Long = parkingSession.startTime

    val durationMillis: Long = parkingSession.endTime

    val price: Double? = parkingSession.price

    val zoneName: String? = parkingSession.zoneName

    val parkingType: ParkingType = parkingSession.parkingType

    val isActive: Boolean = parkingSession.isExtended

}
