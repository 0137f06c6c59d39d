package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType

/**
 * Snapshot of one ongoing parking session; equality, hash and text form are written out by hand
 * over all fields.
 */
public class OngoingParking(
    public val parkingId: Long,
    public val orderParkingId: String?,
    public val orderId: String?,
    public val parkingType: OngoingParkingType,
    public val parkingSpotNumber: String?,
    public val areaId: Long,
    public val areaName: String?,
    public val areaNumber: Long,
    public val areaType: OngoingParkingAreaType,
    public val areaCountryCode: String?,
    public val operatorName: String?,
    public val parkingUserId: Long,
    public val stickerRequirement: String?,
    public val showPopUpMessage: Boolean,
    public val popupMessage: String?,
    public val doorCode: String?,
    public val qrCode: String?,
    public val note: String?,
    public val startTime: Long,
    public val endTime: Long,
    public val startStopPriceDetailsText: String?,
    public val currency: String?,
    public val totalPrice: Double?,
    public val transactionFee: Double?,
    public val markedAsStoppedByUser: Boolean,
    public val showTransactionFeeBeforeStart: Boolean,
    public val carLicensePlate: String,
    public val carCountryCode: String?,
    public val carStateCode: String?,
    public val isManualAnprStopAllowed: Boolean,
    public val allowLicensePlateChange: Boolean,
    public val cancellableBucketParking: Boolean,
    public val numberOfTotalParkings: Int,
    public val customerIssueForceStopAllowed: Boolean,
    public val customerIssueSuspendStopAllowed: Boolean,
    public val priceEndDateNotUpdated: Boolean,
    public val warning: String?,
    public val isExtendable: Boolean,
    public val isStoppable: Boolean,
    public val signageAreaCode: String?,
    public val parkingAreaTariffCalculatorModule: String?,
    public val parkingOperatorId: Long?,
    public val isTicketTakeoverEnabled: Boolean?,
    public val discounts: List<String>,
    public val totalCostInclVatAfterDiscounts: Double,
    public val allowedPaymentMethods: List<String>?,
    public val allowedCardTypes: List<String>?,
    public val pmZoneGroupId: Long?,
    public val lastPaymentProfileDevice: LastPaymentProfileDevice?,
) {

    // Value equality over every constructor field, the same contract a data class would give.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OngoingParking) return false

        if (parkingId != other.parkingId) return false
        if (orderParkingId != other.orderParkingId) return false
        if (orderId != other.orderId) return false
        if (parkingType != other.parkingType) return false
        if (parkingSpotNumber != other.parkingSpotNumber) return false
        if (areaId != other.areaId) return false
        if (areaName != other.areaName) return false
        if (areaNumber != other.areaNumber) return false
        if (areaType != other.areaType) return false
        if (areaCountryCode != other.areaCountryCode) return false
        if (operatorName != other.operatorName) return false
        if (parkingUserId != other.parkingUserId) return false
        if (stickerRequirement != other.stickerRequirement) return false
        if (showPopUpMessage != other.showPopUpMessage) return false
        if (popupMessage != other.popupMessage) return false
        if (doorCode != other.doorCode) return false
        if (qrCode != other.qrCode) return false
        if (note != other.note) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (startStopPriceDetailsText != other.startStopPriceDetailsText) return false
        if (currency != other.currency) return false
        // Boxed comparison, as a data class does
        if ((totalPrice as Any?) != (other.totalPrice as Any?)) return false
        if ((transactionFee as Any?) != (other.transactionFee as Any?)) return false
        if (markedAsStoppedByUser != other.markedAsStoppedByUser) return false
        if (showTransactionFeeBeforeStart != other.showTransactionFeeBeforeStart) return false
        if (carLicensePlate != other.carLicensePlate) return false
        if (carCountryCode != other.carCountryCode) return false
        if (carStateCode != other.carStateCode) return false
        if (isManualAnprStopAllowed != other.isManualAnprStopAllowed) return false
        if (allowLicensePlateChange != other.allowLicensePlateChange) return false
        if (cancellableBucketParking != other.cancellableBucketParking) return false
        if (numberOfTotalParkings != other.numberOfTotalParkings) return false
        if (customerIssueForceStopAllowed != other.customerIssueForceStopAllowed) return false
        if (customerIssueSuspendStopAllowed != other.customerIssueSuspendStopAllowed) return false
        if (priceEndDateNotUpdated != other.priceEndDateNotUpdated) return false
        if (warning != other.warning) return false
        if (isExtendable != other.isExtendable) return false
        if (isStoppable != other.isStoppable) return false
        if (signageAreaCode != other.signageAreaCode) return false
        if (parkingAreaTariffCalculatorModule != other.parkingAreaTariffCalculatorModule) return false
        if (parkingOperatorId != other.parkingOperatorId) return false
        if (isTicketTakeoverEnabled != other.isTicketTakeoverEnabled) return false
        if (discounts != other.discounts) return false
        // compareTo treats NaN as equal to NaN and -0.0 as less than 0.0, which keeps this check
        // consistent with Double.hashCode below.
        if (totalCostInclVatAfterDiscounts.compareTo(other.totalCostInclVatAfterDiscounts) != 0) return false
        if (allowedPaymentMethods != other.allowedPaymentMethods) return false
        if (allowedCardTypes != other.allowedCardTypes) return false
        if (pmZoneGroupId != other.pmZoneGroupId) return false
        if (lastPaymentProfileDevice != other.lastPaymentProfileDevice) return false

        return true
    }

    // Every field compared in equals is mixed in here, in the same order; adding a field to one
    // without the other breaks use as a map key or set member.
    override fun hashCode(): Int {
        var result = parkingId.hashCode()
        // Null nullable fields contribute 0, so null and an object whose hash is 0 collide but
        // still compare unequal in equals.
        result = 31 * result + (orderParkingId?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + parkingType.hashCode()
        result = 31 * result + (parkingSpotNumber?.hashCode() ?: 0)
        result = 31 * result + areaId.hashCode()
        result = 31 * result + (areaName?.hashCode() ?: 0)
        result = 31 * result + areaNumber.hashCode()
        result = 31 * result + areaType.hashCode()
        result = 31 * result + (areaCountryCode?.hashCode() ?: 0)
        result = 31 * result + (operatorName?.hashCode() ?: 0)
        result = 31 * result + parkingUserId.hashCode()
        result = 31 * result + (stickerRequirement?.hashCode() ?: 0)
        result = 31 * result + showPopUpMessage.hashCode()
        result = 31 * result + (popupMessage?.hashCode() ?: 0)
        result = 31 * result + (doorCode?.hashCode() ?: 0)
        result = 31 * result + (qrCode?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (startStopPriceDetailsText?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (transactionFee?.hashCode() ?: 0)
        result = 31 * result + markedAsStoppedByUser.hashCode()
        result = 31 * result + showTransactionFeeBeforeStart.hashCode()
        result = 31 * result + carLicensePlate.hashCode()
        result = 31 * result + (carCountryCode?.hashCode() ?: 0)
        result = 31 * result + (carStateCode?.hashCode() ?: 0)
        result = 31 * result + isManualAnprStopAllowed.hashCode()
        result = 31 * result + allowLicensePlateChange.hashCode()
        result = 31 * result + cancellableBucketParking.hashCode()
        // An Int is its own hash, so it is added directly.
        result = 31 * result + numberOfTotalParkings
        result = 31 * result + customerIssueForceStopAllowed.hashCode()
        result = 31 * result + customerIssueSuspendStopAllowed.hashCode()
        result = 31 * result + priceEndDateNotUpdated.hashCode()
        result = 31 * result + (warning?.hashCode() ?: 0)
        result = 31 * result + isExtendable.hashCode()
        result = 31 * result + isStoppable.hashCode()
        result = 31 * result + (signageAreaCode?.hashCode() ?: 0)
        result = 31 * result + (parkingAreaTariffCalculatorModule?.hashCode() ?: 0)
        result = 31 * result + (parkingOperatorId?.hashCode() ?: 0)
        result = 31 * result + (isTicketTakeoverEnabled?.hashCode() ?: 0)
        result = 31 * result + discounts.hashCode()
        result = 31 * result + totalCostInclVatAfterDiscounts.hashCode()
        result = 31 * result + (allowedPaymentMethods?.hashCode() ?: 0)
        result = 31 * result + (allowedCardTypes?.hashCode() ?: 0)
        result = 31 * result + (pmZoneGroupId?.hashCode() ?: 0)
        result = 31 * result + (lastPaymentProfileDevice?.hashCode() ?: 0)
        return result
    }

    // Prints every field, including codes and the licence plate, so the text can end up wherever
    // this string is logged.
    override fun toString(): String = "OngoingParking(" +
            "parkingId=$parkingId, " +
            "orderParkingId=$orderParkingId, " +
            "orderId=$orderId, " +
            "parkingType=$parkingType, " +
            "parkingSpotNumber=$parkingSpotNumber, " +
            "areaId=$areaId, " +
            "areaName=$areaName, " +
            "areaNumber=$areaNumber, " +
            "areaType=$areaType, " +
            "areaCountryCode=$areaCountryCode, " +
            "operatorName=$operatorName, " +
            "parkingUserId=$parkingUserId, " +
            "stickerRequirement=$stickerRequirement, " +
            "showPopUpMessage=$showPopUpMessage, " +
            "popupMessage=$popupMessage, " +
            "doorCode=$doorCode, " +
            "qrCode=$qrCode, " +
            "note=$note, " +
            "startTime=$startTime, " +
            "endTime=$endTime, " +
            "startStopPriceDetailsText=$startStopPriceDetailsText, " +
            "currency=$currency, " +
            "totalPrice=$totalPrice, " +
            "transactionFee=$transactionFee, " +
            "markedAsStoppedByUser=$markedAsStoppedByUser, " +
            "showTransactionFeeBeforeStart=$showTransactionFeeBeforeStart, " +
            "carLicensePlate=$carLicensePlate, " +
            "carCountryCode=$carCountryCode, " +
            "carStateCode=$carStateCode, " +
            "isManualAnprStopAllowed=$isManualAnprStopAllowed, " +
            "allowLicensePlateChange=$allowLicensePlateChange, " +
            "cancellableBucketParking=$cancellableBucketParking, " +
            "numberOfTotalParkings=$numberOfTotalParkings, " +
            "customerIssueForceStopAllowed=$customerIssueForceStopAllowed, " +
            "customerIssueSuspendStopAllowed=$customerIssueSuspendStopAllowed, " +
            "priceEndDateNotUpdated=$priceEndDateNotUpdated, " +
            "warning=$warning, " +
            "isExtendable=$isExtendable, " +
            "isStoppable=$isStoppable, " +
            "signageAreaCode=$signageAreaCode, " +
            "parkingAreaTariffCalculatorModule=$parkingAreaTariffCalculatorModule, " +
            "parkingOperatorId=$parkingOperatorId, " +
            "isTicketTakeoverEnabled=$isTicketTakeoverEnabled, " +
            "discounts=$discounts, " +
            "totalCostInclVatAfterDiscounts=$totalCostInclVatAfterDiscounts, " +
            "allowedPaymentMethods=$allowedPaymentMethods, " +
            "allowedCardTypes=$allowedCardTypes, " +
            "pmZoneGroupId=$pmZoneGroupId, " +
            "lastPaymentProfileDevice=$lastPaymentProfileDevice)"

    // Pairs the last payment profile id with the device it was used on; equality covers both
    // fields.
    public class LastPaymentProfileDevice(
        public val paymentProfileId: String?,
        public val device: PaymentProfile2,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LastPaymentProfileDevice) return false

            if (paymentProfileId != other.paymentProfileId) return false
            if (device != other.device) return false

            return true
        }

        override fun hashCode(): Int {
            // A null profile id hashes as 0.
            var result = paymentProfileId?.hashCode() ?: 0
            result = 31 * result + device.hashCode()
            return result
        }

        override fun toString(): String = "LastPaymentProfileDevice(" +
                "paymentProfileId=$paymentProfileId, " +
                "device=$device)"
    }

}
