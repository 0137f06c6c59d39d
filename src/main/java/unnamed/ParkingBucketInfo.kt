package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

/**
 * What a started parking tells the flows about itself: its price and type, zone, times, duration
 * and whether it extends an earlier parking.
 */
interface ParkingBucketInfo {
    val price: Double?
    val parkingType: ParkingType
    val zoneName: String?
    val startTime: Long
    val endTime: Long
    val duration: Long
    val isExtended: Boolean
}
