/*
 * Declares four ParkingRequest variants as nested types: Bucket, sized by bucketLengthMinutes,
 * with car details and optional ticket times; EmptyBucket, filled with zero, null, empty, UNKNOWN
 * or NONE values; ParkByOrderByContent, which wraps a ParkingPurchaseRequest with cost figures and
 * a payment payload; and Set, with car, spot, optional end time and plug id. Every variant
 * supplies the members ParkingRequest takes from BucketBase, and each fixes or derives some of
 * them in its body instead of taking them as parameters. AreaPayload adds an area id and payment
 * payload to the two variants that implement it.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.common.network.models.PaymentType

/**
 * The four properties declared here sit alongside the area, payment, price and duration members
 * from BucketBase, and every variant below overrides all of them.
 */
sealed interface ParkingRequest : BucketBase {
    val parkingUserId: Long
    /**
     * Only Set takes isCharging from its caller; the other three variants fix it to false.
     */
    val isCharging: Boolean
    /**
     * Defaults to false in Bucket and Set, must be passed to ParkByOrderByContent, and is fixed
     * false in EmptyBucket.
     */
    val isMastercardSonic: Boolean
    /**
     * True only for a Bucket whose ticketStartTime is non-null; every other variant fixes it to
     * false.
     */
    val hasTicketStartTime: Boolean

    /**
     * Bucket is also a TicketStartTime and a WithBillingAccountId. Because it is a data class,
     * only constructor properties enter equals, hashCode, toString and copy. The body values below
     * are derived from them at construction, and copy recomputes them.
     */
    data class Bucket(
        val noCostParking: Boolean,
        val phoneNumber: String,
        override val parkingAreaId: Long,
        override val parkingAreaNumber: Long,
        override val parkingAreaCountryCode: String,
        override val parkingType: ParkingType,
        val ticketStartTime: Long?,
        val ticketEndTime: Long?,
        val bucketLengthMinutes: Long,
        val bucketUnitId: Long?,
        val carCountryCode: String,
        val carLicenceNumber: String,
        val carStateCode: String?,
        val devicePosition: AddressSearchResult?,
        val centralPinPosition: AddressSearchResult?,
        override val accountPaymentType: PaymentType,
        val billingAccountId: Long,
        override val parkingUserId: Long,
        override val parkingNote: String?,
        override val isPrivateAccount: Boolean,
        override val parkingAreaType: String?,
        override val formattedPrice: String?,
        override val accountIsActive: Boolean,
        override val isMastercardSonic: Boolean = false,
        override val scheduledOffsetInMinutes: Long?,
        override val parkingAreaName: String?,
        override val parkingSignageAreaCode: String? = null,
        override val areaDisplayPoint: AddressSearchResult?,
        override val parkingOperatorName: String,
    ) : ParkingRequest, TicketStartTime, WithBillingAccountId {
        /**
         * For example, ticketStartTime = null gives false, and any non-null value, even 0, gives
         * true; ticketEndTime plays no part.
         */
        override val hasTicketStartTime: Boolean = ticketStartTime != null
        override val isCharging: Boolean = false
        /**
         * Bucket has no allowed-time limits of its own; only ParkByOrderByContent and Set take
         * these from callers.
         */
        override val parkingAreaMinimumAllowedParkingTime: Int? = null
        override val parkingAreaMaximumAllowedParkingTime: Int? = null
        /**
         * Converting Long to Int keeps the low 32 bits: 90L gives 90, but lengths beyond
         * Int.MAX_VALUE wrap instead of failing.
         */
        override val durationInMinutes: Int = bucketLengthMinutes.toInt()
    }

    /**
     * EmptyBucket is a plain class, not a data class or object, so equals is identity: two
     * EmptyBucket instances are never equal, and each construction allocates a new one.
     */
    class EmptyBucket : ParkingRequest, AreaPayload {
        override val durationInMinutes: Int = 0
        override val isCharging: Boolean = false
        override val isMastercardSonic: Boolean = false
        override val accountIsActive: Boolean = false
        override val hasTicketStartTime: Boolean = false
        override val scheduledOffsetInMinutes: Long? = null
        override val parkingUserId: Long = 0
        override val parkingNote: String? = null
        override val isPrivateAccount: Boolean = false
        override val parkingAreaMinimumAllowedParkingTime: Int? = null
        override val parkingAreaMaximumAllowedParkingTime: Int? = null
        override val parkingAreaName: String? = null
        override val parkingSignageAreaCode: String? = null
        override val areaDisplayPoint: AddressSearchResult? = null
        override val parkingAreaType: String? = null

        override val formattedPrice: String? = null
        override val parkingType: ParkingType = ParkingType.UNKNOWN
        override val parkingAreaId: Long = 0
        override val parkingAreaNumber: Long = 0
        override val parkingAreaCountryCode: String = ""
        override val parkingOperatorName: String = ""

        /**
         * For AreaPayload, areaId is 0L and there is no payment payload.
         */
        override val areaId = 0L

        override val payload: PaymentMethod2? = null

        override val accountPaymentType: PaymentType = PaymentType.NONE
    }

    /**
     * Of the variants here, EmptyBucket and ParkByOrderByContent implement it, so code that checks
     * for AreaPayload can read areaId and payload from either without knowing which one it has.
     */
    interface AreaPayload {
        val areaId: Long
        val payload: PaymentMethod2?
    }

    /**
     * Wraps the ParkingPurchaseRequest the purchase is sent with (the start handler rebuilds it
     * with startDate) next to the flattened fields below; it takes part in equals, hashCode and copy.
     */
    data class ParkByOrderByContent(val content: ParkingPurchaseRequest,
                                    val startDate: String,
                                    val noCostParking: Boolean = false,
                                    val pmZoneGroupId: Long?,
                                    override val payload: PaymentMethod2?,
                                    override val parkingUserId: Long,
                                    val billingAccountId: Long,
                                    override val areaId: Long,
                                    val totalCost: Double,
                                    val parkingFee: Double,
                                    val serviceFee: Double,
                                    val ongoingDiscount: Boolean,
                                    val duration: Int,
                                    override val parkingOperatorName: String,
                                    override val durationInMinutes: Int,
                                    override val parkingAreaId: Long,
                                    override val accountPaymentType: PaymentType,
                                    override val formattedPrice: String?,
                                    override val accountIsActive: Boolean,
                                    override val parkingAreaType: String?,
                                    override val isPrivateAccount: Boolean,
                                    override val parkingAreaMaximumAllowedParkingTime: Int?,
                                    override val parkingAreaMinimumAllowedParkingTime: Int?,
                                    override val isMastercardSonic: Boolean,
                                    override val parkingNote: String? = null,
                                    override val parkingAreaName: String?,
                                    override val parkingSignageAreaCode: String?,
                                    override val parkingAreaNumber: Long,
                                    override val parkingAreaCountryCode: String,
                                    override val areaDisplayPoint: AddressSearchResult?)
        : ParkingRequest, AreaPayload {
        // The type is inferred as ParkingType; this variant always reports UNKNOWN, whatever
        // content holds.
        override val parkingType = ParkingType.UNKNOWN
        // Charging and ticket start time are fixed off here. Duration and durationInMinutes are
        // separate constructor values, each passed by the caller.
        override val isCharging: Boolean = false
        override val hasTicketStartTime: Boolean = false
        // Only Bucket takes scheduledOffsetInMinutes from its caller; ParkByOrderByContent, Set
        // and EmptyBucket all report null.
        override val scheduledOffsetInMinutes: Long? = null
    }

    /**
     * Inside ParkingRequest, and wherever ParkingRequest.Set is imported, this name hides
     * kotlin.collections.Set, so the collection type must be fully qualified there. isWs30Flow
     * defaults to true.
     */
    data class Set(
            val phoneNumber: String,

            val billingAccountId: Long,
            val accountParkingUserId: Long,
            override val accountPaymentType: PaymentType,
            val carLicenseNumber: String,
            val carCountryCode: String,
            val carStateCode: String?,

            val noCostParking: Boolean,
            override val parkingType: ParkingType,
            override val parkingAreaId: Long,

            override val parkingAreaType: String?,
            override val parkingAreaNumber: Long,
            val parkingSpotNumber: String?,
            override val parkingAreaCountryCode: String,
            override val parkingUserId: Long,
            val endTime: Long?,
            val evcPlugId: Long?,
            val deviceLocation: AddressSearchResult?,
            val pinLocation: AddressSearchResult?,
            val isWs30Flow: Boolean = true,

            override val isCharging: Boolean,
            override val parkingNote: String?,
            override val isPrivateAccount: Boolean,

            override val parkingAreaMinimumAllowedParkingTime: Int?,
            override val parkingAreaMaximumAllowedParkingTime: Int?,
            override val durationInMinutes: Int,
            override val formattedPrice: String?,
            override val accountIsActive: Boolean,
            override val isMastercardSonic: Boolean = false,
            override val parkingAreaName: String?,
            override val parkingSignageAreaCode: String?,
            override val areaDisplayPoint: AddressSearchResult?,
            override val parkingOperatorName: String,
    ) : ParkingRequest {
        // Set never reports a ticket start time or scheduled offset; its time inputs are endTime
        // and durationInMinutes.
        override val hasTicketStartTime: Boolean = false
        override val scheduledOffsetInMinutes: Long? = null
    }
}
