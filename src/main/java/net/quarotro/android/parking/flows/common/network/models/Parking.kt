package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Parking(
    @JvmField @Json(name = "id") val parkingId: Long = 0,

    /**
     * The user who started the parking.
     */
    @Json(name = "anprUserId") val anprUserId: Long = 0,
    @Json(name = "parkingAreaCountryCode") val parkingAreaCountryCode: String? = null,

    @Json(name = "madridHubVehicleType") val madridHubVehicleType: String? = null,
    @Json(name = "madridHubBonusPct") val madridHubBonusPct: String? = null,
    @Json(name = "extHubParkingBonus") val extHubParkingBonus: Double = 0.0,
    /**
     * TransactionFee will show while starting parking or not.
     */
    val showTransactionFeeBeforeStart: Boolean = true,
    /**
     * ExtHub  Transaction fee amount(static)
     */
    @Json(name = "extHubParkingTransactionFee") val extHubParkingTransactionFee: Double = 0.0,

    /**
     * Transaction fee amount inclusive VAT.
     */
    @Json(name = "transactionFeeInclusiveVAT") val transactionFeeInclusiveVAT: Double? = 0.0,
    /**
     * Transaction fee amount exclusive VAT.
     */
    @Json(name = "transactionFeeExclusiveVAT") val transactionFeeExclusiveVAT: Double? = 0.0,
    /**
     * VAT amount for transaction fee.
     */
    @Json(name = "transactionFeeVAT") val transactionFeeVAT: Double? = 0.0,

    /**
     * Parking fee amount inclusive VAT.
     */
    @Json(name = "parkingFeeInclusiveVAT") val parkingFeeInclusiveVAT: Double? = 0.0,
    /**
     * Parking fee amount exclusive VAT.
     */
    @Json(name = "parkingFeeExclusiveVAT") val parkingFeeExclusiveVAT: Double? = 0.0,
    /**
     * VAT amount for parking fee.
     */
    @Json(name = "parkingFeeVat") val parkingFeeVat: Double? = 0.0,

    /**
     * Internal identifier for public Api request/flow.
     */
    @Json(name = "publicExtId") val publicExtId: String? = null,

    @Json(name = "bcnPricePerHour") val bcnPricePerHour: String? = null,
    @Json(name = "bcnMaxHours") val bcnMaxHours: String? = null,

    /**
     * BCN parking timetable description. Null for non-BCN parkings.
     */
    @Json(name = "bcnTimetableDesc") val bcnTimetableDesc: String? = null,

    /**
     * Parking operator CIF, only present for extended hub parkings, null for interop parkings
     */
    @Json(name = "poCif") val poCif: String? = null,

    /**
     * EP CIF, is only present for extended hub parkings, null for interop parkings
     */
    @Json(name = "epCif") val epCif: String? = null,

    /**
     * Parking area ID where parking is started. (hubId)
     *
     */
    @Json(name = "parkingAreaId") val areaId: Long = 0,

    @JvmField @Json(name = "parkingAreaName") val areaName: String? = null,

    @JvmField @Json(name = "parkingAreaNumber") val areaNumber: Long = 0,

    @JvmField @Json(name = "parkingOperatorName") val operatorName: String? = null,
    @JvmField @Json(name = "parkingType") val parkingType: ParkingType = ParkingType.UNKNOWN,

    @Json(name = "parkingUserId") val parkingUserId: Long = 0,
    @Json(name = "parkingSpotNumber") val parkingSpotNumber: String? = null,

    @Json(name = "carCountryCode") val carCountryCode: String? = null,
    /**
     * The selected car.
     */
    @JvmField @Json(name = "carLicenseNumber") val licenseNumber: String? = null,

    /**
     * UTC time stamp.
     */
    @Json(name = "start") val startDate: Long = 0,
    /**
     * UTC time stamp.
     */
    @JvmField @Json(name = "end") val endDate: Long = 0,
    @Json(name = "warningStatus") val warning: String? = null,
    /**
     * Currency used to calculate priceExclVat priceInclVat vat and powerConsumed. Eg. SEK, USD, GBP
     */
    @Json(name = "currency") val currency: String? = null,
    /**
     * Final price excluding VAT, can be 0 or null if no VAT. Includes applied on demand service (ie towing)
     */
    @Json(name = "priceExclVat") val priceExclVat: Double? = 0.0,
    /**
     * Final price including VAT, can be 0 or null if no VAT. Includes applied on demand service (ie towing).
     * Includes in VAT priced mode only
     */
    @Json(name = "priceInclVat") val price: Double? = 0.0,

    /**
     * To load credits amount to user account only when top up present
     */
    @Json(name = "topUpTotalAmount") val topUpTotalAmount: Double = 0.0,

    /**
     * Prepaid credits amount used up by current parking, if there is service top up this amount
     * will not include saved credits to be used in future parkings
     */
    @Json(name = "prepaidCreditUsed") val prepaidCreditUsed: Double = 0.0,

    /**
     * Prepaid credits amount to be used in future parkings
     */
    @Json(name = "savedForFutureParkings") val savedForFutureParkings: Double = 0.0,

    /**
     * Prepaid credits balance at the start of parking,
     * Shows the total prepaidCreditsBalance present in user's account at parking stop
     */
    @Json(name = "startPrepaidBalance") val startPrepaidBalance: Double = 0.0,

    /**
     * VAT amount, can be 0 or null if no VAT.
     * VAT amount is always available, but it should be applied for both members and VAT mode.
     */
    @Json(name = "priceVat") val vat: Double? = 0.0,

    /**
     * Discount value including VAT.
     */
    @Json(name = "promotionDiscountInclVat") val discountInclVat: Double = 0.0,

    @Json(name = "note") val notes: String? = null,
    @Json(name = "stickerInWindowType") val stickerInWindowType: String? = null,
    @Json(name = "parkingOperatorStickerType") val parkingOperatorStickerType: String? = null,
    @Json(name = "powerConsumed") val powerConsumed: Double = 0.0,
    @JvmField @Json(name = "parkingAreaType") val parkingAreaType: String? = null,

    /**
     * ID of associated EVC when a parking is started via EVC, not for normal parkings.
     */
    @Json(name = "parkingAreaEvcId") val parkingAreaEvcId: Long? = 0,

    /**
     * This flag is true when user marked any parking for ended explicitly.
     */
    @JvmField @Json(name = "stopped") val markedAsStoppedByUser: Boolean = false,
    @Json(name = "priceNotFinal") val priceNotFinal: Boolean = false,

    /**
     * Whether adjusted timings have been shown to the user
     */
    @Transient val isTimeAdjustedShown: Boolean = false,

    /**
     * Whether carpool status has been shown to the user
     */
    @Transient
    val isCarPoolShown: Boolean = false,

    /**
     * ANPR parking area only. true to show the popup when parking is started. Displays
     * the parkingAreaPopUpMessage
     */
    @Json(name = "parkingAreaShowPopUpMessage") val parkingAreaShowPopUpMessage: Boolean = false,
    @Json(name = "parkingAreaPopUpMessage") @JvmField val parkingAreaPopUpMessage: String? = null,
    /**
     * External api ANPR functionality, this information will show while showing the parking
     * details
     */
    @Json(name = "gatedAnprAccess") val isGatedAnprAccess: Boolean = false,

    /**
     * Transaction id
     */
    @Json(name = "transactionId") @JvmField val transactionId: String? = null,

    /**
     * Allow license plate change functionality in parking flow
     */
    @Json(name = "allowLicensePlateChange") @JvmField val allowLicensePlateChange: Boolean = false,

    /**
     * Carpool object, having all the details of a carpool
     */
    @Json(name = "carpool") val carpool: Carpool? = null,

    @Json(name = "doorCode") @JvmField val doorCode: String? = null,
    @Json(name = "qrCode") @JvmField val qrCode: String? = null,

    @Json(name = "action") val action: String? = null,

    /**
     * Total number of parkings a user has
     */
    @Json(name = "totalParkings") val totalParkings: Int = 0,

    /**
     * Whether the ANPR parking may be stopped manually
     */
    @JvmField val anprManualStopAllowed: Boolean = false,

    /**
     * Mark parking as cancellable if it was a cancellable bucket parking
     */
    @Json(name = "cancellableBucketParking") val cancellableBucketParking: Boolean = false,

    /**
     * Allow forced parking stop
     */
    @Json(name = "customerIssueForceStopAllowed") val customerIssueForceStopAllowed: Boolean? = false,

    /**
     * Allow suspended parking stop
     */
    @Json(name = "customerIssueSuspendStopAllowed") val customerIssueSuspendStopAllowed: Boolean? = false,
) {
    // Shared placeholder holding only defaults except parkingType, which is NORMAL_TIME instead of
    // UNKNOWN. Its parkingId, areaId and timestamps are 0, so code that checks for EMPTY by
    // equality depends on every other field staying at its default value. @JvmField lets Java read
    // it as Parking.EMPTY without going through the companion object. Changing any default in the
    // constructor also changes this instance, and with it every equality check against EMPTY.
    companion object {
        @JvmField
        val EMPTY = Parking(parkingType = ParkingType.NORMAL_TIME)
    }
}
