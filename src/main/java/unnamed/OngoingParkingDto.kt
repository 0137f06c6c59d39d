/*
 * Serializable flat record of one ongoing parking session: its ids, area, car, timing, price and
 * stop permissions.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name fixes the type's identity in serialized form, so renaming or moving the
 * Kotlin class does not change it; stored data depends on this name staying stable.
 */
@Serializable
@SerialName("net.quarotro.android.ongoingparkingrepo.datastore.OngoingParkingDto")
data class OngoingParkingDto(
    val parkingId: Long,
    val orderParkingId: String?,
    val orderId: String?,
    val parkingType: String,
    val parkingSpotNumber: String?,
    val areaId: Long,
    val areaName: String?,
    val areaNumber: Long,
    val areaType: String,
    val parkingUserId: Long,
    val popupMessage: String?,
    val doorCode: String?,
    val qrCode: String?,
    val note: String?,
    val startTime: Long,
    val endTime: Long,
    val currency: String?,
    val totalPrice: Double?,
    val transactionFee: Double?,
    val markedAsStoppedByUser: Boolean,
    val showTransactionFeeBeforeStart: Boolean,
    val carLicensePlate: String,
    val carCountryCode: String?,
    val carStateCode: String?,
    val isManualAnprStopAllowed: Boolean,
    val customerIssueForceStopAllowed: Boolean,
    val customerIssueSuspendStopAllowed: Boolean
)
