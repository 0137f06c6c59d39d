package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.common.network.models.PaymentType

/**
 * Read-only properties; only the String?, Int?, Long? and AddressSearchResult? ones may be null.
 */
interface BucketBase{
    val duration: Long
    val paymentType: PaymentType
    val zoneName: String?
    val startTime: Long
    val parkingType: ParkingType
    val parkingAreaId: String?
    val vehicleId: String
    val areaName: String?
    val isActive: Boolean
    val note: String?
    val location: AddressSearchResult?
    val isPaid: Boolean
    val code: String?
    val rate: Int?
    val countryCode: String
    val maxDuration: Int?
    val userId: Long?
    val status: Int
}
