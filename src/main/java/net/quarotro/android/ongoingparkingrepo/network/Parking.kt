/*
 * Holds one parking record as it arrives from the network, deserialized by Moshi through a
 * generated adapter. It groups the parking's identifiers, area and operator details, vehicle,
 * start and end times, price and fee breakdowns with and without VAT, prepaid and top-up amounts,
 * and flags for which actions are allowed. It also carries an optional payment profile. Defaulted
 * properties take their default when a JSON key is absent, so callers can read them without null
 * checks.
 */
package net.quarotro.android.ongoingparkingrepo.network

import android.annotation.SuppressLint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.quarotro.android.payments.repo.paymentprofiles.models.response.ClientPaymentProfileDevice

@JsonClass(generateAdapter = true)
data class Parking(
    val id: Long?,
    val orderParkingId: String?,
    val orderId: String?,

    val anprUserId: Long = 0L,
    val parkingAreaCountryCode: String? = null,
    val madridHubVehicleType: String? = null,
    val madridHubBonusPct: String? = null,
    val extHubParkingBonus: Double = 0.0,
    val showTransactionFeeBeforeStart: Boolean = true,
    val extHubParkingTransactionFee: Double = 0.0,
    val transactionFeeInclusiveVAT: Double? = 0.0,
    val transactionFeeExclusiveVAT: Double? = 0.0,
    val transactionFeeVAT: Double? = 0.0,

    val parkingFeeInclusiveVAT: Double? = 0.0,
    val parkingFeeExclusiveVAT: Double? = 0.0,
    val parkingFeeVat: Double? = 0.0,

    val publicExtId: String? = null,
    val bcnPricePerHour: String? = null,
    val bcnMaxHours: String? = null,
    val bcnTimetableDesc: String? = null,
    val poCif: String? = null,
    val epCif: String? = null,
    val parkingAreaId: Long = 0L,
    val parkingAreaName: String? = null,
    val parkingAreaNumber: Long = 0L,
    val parkingOperatorName: String? = null,
    val parkingAreaType: String? = null,
    val parkingType: ParkingType,
    val parkingUserId: Long = 0L,
    val parkingSpotNumber: String? = null,
    val carCountryCode: String? = null,
    val carLicenseNumber: String? = null,
    val carStateCode: String? = null,
    @Json(name = "start")
    val startDate: Long = 0L,
    @Json(name = "end")
    val endDate: Long = 0L,
    @Json(name = "warningStatus")
    val warning: String? = null,
    val currency: String? = null,
    val priceVat: Double? = 0.0,
    val priceExclVat: Double? = 0.0,
    val priceInclVat: Double? = 0.0,

    val topUpTotalAmount: Double = 0.0,

    val prepaidCreditUsed: Double = 0.0,

    val savedForFutureParkings: Double = 0.0,

    val startPrepaidBalance: Double = 0.0,

    @Json(name = "stopped")
    val markedAsStoppedByUser: Boolean = false,

    val priceNotFinal: Boolean = false,

    val isTimeAdjustedShown: Boolean = false,

    val isCarPoolShown: Boolean = false,

    val stickerInWindowType: String? = null,

    val parkingAreaShowPopUpMessage: Boolean = false,

    val parkingAreaPopUpMessage: String? = null,

    val gatedAnprAccess: Boolean = false,

    val transactionId: String? = null,

    val allowLicensePlateChange: Boolean = false,
    val doorCode: String? = null,
    val qrCode: String? = null,
    val action: String? = null,
    val note: String? = null,
    val totalParkings: Int = 0,

    val anprManualStopAllowed: Boolean = false,

    val cancellableBucketParking: Boolean = false,
    val customerIssueForceStopAllowed: Boolean = false,
    val customerIssueSuspendStopAllowed: Boolean = false,
    val priceEndDateNotUpdated: Boolean = false,

    val isExtendable: Boolean? = null,
    val isStoppable: Boolean? = null,
    val signageAreaCode: String? = null,

    val startStopPriceDetailsText: String? = null,
    val parkingAreaTariffCalculatorModule: String? = null,
    val parkingOperatorId: Long?,
    val allowedPaymentMethods: List<String>? = null,
    val allowedCardTypes: List<String>? = null,
    val pmZoneGroupId: Long? = null,
    @SuppressLint("MoshiUsageNonMoshiClassExternal")
    val payment: ClientPaymentProfileDevice? = null,
    val discounts: List<String>? = null,
    val totalCostInclVatAfterDiscounts: Double? = 0.0

)
