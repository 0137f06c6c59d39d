/*
 * Holds one parking record's ten constructor values and exposes some of them through the
 * ParkingBucketInfo interface. Equality, hashing and text form are hand-written over all ten
 * fields in declared order, so the class behaves like a data class without being declared as one.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

class SetParking(
    val parkingUserId: Long,
    val parkingId: Long,
    val parkingAreaCountryCode: String?,
    val startDate: Long,
    val endDate: Long,
    override val price: Double?,
    val currency: String?,
    override val parkingType: ParkingType,
    val isFirstParking: Boolean,
    val anprUserId: Long,
) : ParkingBucketInfo {

    /**
     * Each interface property returns a differently named field: zoneName gives currency,
     * startTime gives endDate, endTime gives startDate, duration gives parkingId and isExtended
     * gives isFirstParking.
     */
    override val zoneName: String?
        get() = currency
    override val startTime: Long
        get() = endDate
    override val endTime: Long
        get() = startDate
    override val duration: Long
        get() = parkingId
    override val isExtended: Boolean
        get() = isFirstParking

    /**
     * Folds the fields with the usual 31 multiplier in declared order, and each null nullable
     * field adds 0. It uses the same ten fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = parkingUserId.hashCode()
        result = 31 * result + parkingId.hashCode()
        result = 31 * result + (parkingAreaCountryCode?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + parkingType.hashCode()
        result = 31 * result + isFirstParking.hashCode()
        result = 31 * result + anprUserId.hashCode()
        return result
    }

    /**
     * The identity check returns early. Otherwise all ten fields must match, with nullable fields
     * equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetParking) return false

        return parkingUserId == other.parkingUserId &&
                parkingId == other.parkingId &&
                parkingAreaCountryCode == other.parkingAreaCountryCode &&
                startDate == other.startDate &&
                endDate == other.endDate &&
                price == other.price &&
                currency == other.currency &&
                parkingType == other.parkingType &&
                isFirstParking == other.isFirstParking &&
                anprUserId == other.anprUserId
    }

    /**
     * Lists every field in declared order, for logging and debugging.
     */
    override fun toString(): String =
        "SetParking(parkingUserId=$parkingUserId," +
                " parkingId=$parkingId," +
                " parkingAreaCountryCode=$parkingAreaCountryCode," +
                " startDate=$startDate," +
                " endDate=$endDate, " +
                "price=$price, " +
                "currency=$currency, " +
                "parkingType=$parkingType, " +
                "isFirstParking=$isFirstParking, " +
                "anprUserId=$anprUserId)"
}
