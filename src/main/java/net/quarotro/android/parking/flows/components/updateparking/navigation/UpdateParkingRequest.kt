/*
 * Describes the two kinds of parking update that the update-parking popup can run.
 * updateParkingPopupEffect reads one from the shared holder, switches on its concrete type to pick
 * a handler call, then clears it. Each variant fills the charge flags from ParkingChargeFlags and
 * the isMastercardSonic flag, either from the caller or as a fixed false. Each also writes
 * hashCode and toString by hand so those fixed values appear in them. Equality still comes from
 * the data class and compares only constructor properties.
 */
package net.quarotro.android.parking.flows.components.updateparking.navigation

import net.quarotro.android.parking.flows.common.network.models.PaymentType
import unnamed.ParkingChargeFlags
import unnamed.PaymentMethod2

/**
 * Sealed, so a when over a request needs no else branch, and adding a subtype forces the switch in
 * updateParkingPopupEffect to handle it.
 */
sealed interface UpdateParkingRequest : ParkingChargeFlags {

    /**
     * Supplied by the caller only in ParkByOrderExtendRequest; EpicUpdateParkingRequest always
     * reports false.
     */
    val isMastercardSonic: kotlin.Boolean


    /**
     * Passed to updateParkByOrder; payload, pmZoneGroupId and parkingSignageAreaCode may be null
     * and add 0 to the hash when they are.
     */
    data class ParkByOrderExtendRequest(
        val orderId: String,
        val parkingUserId: Long,
        val isZeroCost: Boolean,
        val payload: PaymentMethod2?,
        val pmZoneGroupId: Long?,
        val areaId: Long,
        val totalCost: Double,
        val parkingFee: Double,
        val serviceFee: Double,
        val parkingOperatorName: String,
        val duration: Int,
        val parkingSignageAreaCode: String?,
        val isPrivateAccount: Boolean,
        val accountPaymentType: PaymentType,
        override val isMastercardSonic: Boolean,
    ) : UpdateParkingRequest {
        /**
         * These are body properties, not constructor ones, so copy cannot change them and the
         * generated equals ignores them, which fits their fixed values.
         */
        override val isCharging: Boolean = false
        override val isParkingCostIncluded: Boolean = false

        // The fixed flags (isCharging, isParkingCostIncluded, ongoingDiscount) take part in the hash and the text form.
        override fun hashCode(): Int {
            var result = orderId.hashCode()
            result = result * 31 + parkingUserId.hashCode()
            result = result * 31 + isZeroCost.hashCode()
            result = result * 31 + (payload?.hashCode() ?: 0)
            result = result * 31 + (pmZoneGroupId?.hashCode() ?: 0)
            result = result * 31 + false.hashCode()
            result = result * 31 + false.hashCode()
            result = result * 31 + areaId.hashCode()
            result = result * 31 + totalCost.hashCode()
            result = result * 31 + parkingFee.hashCode()
            result = result * 31 + serviceFee.hashCode()
            result = result * 31 + false.hashCode()
            result = result * 31 + parkingOperatorName.hashCode()
            // duration is already an Int and is added as is; for example, a running result of 2
            // and a duration of 15 give 2 * 31 + 15 = 77.
            result = result * 31 + duration
            result = result * 31 + (parkingSignageAreaCode?.hashCode() ?: 0)
            result = result * 31 + isPrivateAccount.hashCode()
            result = result * 31 + accountPaymentType.hashCode()
            result = result * 31 + isMastercardSonic.hashCode()
            return result
        }

        /**
         * Written by hand, so a new constructor property shows up here and in hashCode only if it
         * is added to both.
         */
        override fun toString(): String =
            "ParkByOrderExtendRequest(orderId=$orderId, parkingUserId=$parkingUserId, isZeroCost=$isZeroCost, " +
                "payload=$payload, pmZoneGroupId=$pmZoneGroupId, isCharging=false, isParkingCostIncluded=false, " +
                "areaId=$areaId, totalCost=$totalCost, parkingFee=$parkingFee, serviceFee=$serviceFee, " +
                "ongoingDiscount=false, parkingOperatorName=$parkingOperatorName, duration=$duration, " +
                "parkingSignageAreaCode=$parkingSignageAreaCode, isPrivateAccount=$isPrivateAccount, " +
                "accountPaymentType=$accountPaymentType, isMastercardSonic=$isMastercardSonic)"
    }

    /**
     * Passed to handleEpicUpdateRequest; unlike the other variant, the charge flags come from the
     * caller.
     */
    data class EpicUpdateParkingRequest(
        val parkingUserId: Long,
        val billingAccountId: Long,
        val accountPaymentType: PaymentType,
        val parkingId: Long,
        val areaNumber: Long,
        val areaId: Long,
        val newEndTime: Long,
        override val isCharging: Boolean,
        override val isParkingCostIncluded: Boolean,
        val startTime: Long,
        val originalEndTime: Long,
        val parkingAreType: String?,
        val isPrivateAccount: Boolean,
        val parkingType: String,
    ) : UpdateParkingRequest {
        override val isMastercardSonic: kotlin.Boolean = false

        // The fixed isMastercardSonic flag takes part in the hash and the text form.
        override fun hashCode(): Int {
            // Uses the same multiply-by-31-then-add scheme as the other variant, in constructor
            // order with the fixed flag last; parkingAreType contributes 0 when null.
            var result = parkingUserId.hashCode()
            result = result * 31 + billingAccountId.hashCode()
            result = result * 31 + accountPaymentType.hashCode()
            result = result * 31 + parkingId.hashCode()
            result = result * 31 + areaNumber.hashCode()
            result = result * 31 + areaId.hashCode()
            result = result * 31 + newEndTime.hashCode()
            result = result * 31 + isCharging.hashCode()
            result = result * 31 + isParkingCostIncluded.hashCode()
            result = result * 31 + startTime.hashCode()
            result = result * 31 + originalEndTime.hashCode()
            result = result * 31 + (parkingAreType?.hashCode() ?: 0)
            result = result * 31 + isPrivateAccount.hashCode()
            result = result * 31 + parkingType.hashCode()
            result = result * 31 + false.hashCode()
            return result
        }

        override fun toString(): String =
            "EpicUpdateParkingRequest(parkingUserId=$parkingUserId, billingAccountId=$billingAccountId, " +
                "accountPaymentType=$accountPaymentType, parkingId=$parkingId, areaNumber=$areaNumber, " +
                "areaId=$areaId, newEndTime=$newEndTime, isCharging=$isCharging, " +
                "isParkingCostIncluded=$isParkingCostIncluded, startTime=$startTime, " +
                "originalEndTime=$originalEndTime, parkingAreType=$parkingAreType, " +
                "isPrivateAccount=$isPrivateAccount, parkingType=$parkingType, isMastercardSonic=false)"
    }

}
