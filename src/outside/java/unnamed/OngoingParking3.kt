/*
 * Plain data record of one running parking session: ids, area, plate, times, prices and display
 * options. Nullable fields such as currency, totalPrice, doorCode and qrCode may be missing; as a
 * data class, copy changes single fields and equality compares all of them.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType

data class OngoingParking(
    val parkingId: Long,
    val parkingUserId: Long,
    val areaId: Long,
    val areaNumber: String,
    val endTime: Long,
    val startTime: Long,
    val currency: String?,
    val totalPrice: Double?,
    val transactionFee: Double?,
    val carLicensePlate: String,
    val areaType: OngoingParkingAreaType,
    val parkingSpotNumber: String?,
    val stickerRequirement: String?,
    val showPopUpMessage: Boolean,
    val popUpMessage: String?,
    val showTransactionFeeBeforeStart: Boolean,
    val priceEndDateNotUpdated: Boolean,
    val isEndTimeSet: Boolean,
    val note: String?,
    val markedAsStoppedByUser: Boolean,
    val allowLicensePlateChange: Boolean,
    val doorCode: String?,
    val qrCode: String?,
)
