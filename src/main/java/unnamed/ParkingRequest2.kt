/*
 * Holds the fields of a parking payment request and gives it hand-written equality, hashing and
 * text. Equality compares every stored field, and the three Double amounts go through compareTo
 * rather than ==. The hash mixes in two constant false values in the positions of flags this class
 * does not store; because they never change, the hash stays consistent with equals.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.PaymentType

class ParkingRequest2(
    val orderId: String,
    val parkingUserId: Long,
    val payload: PaymentMethod2?,
    val pmZoneGroupId: Long?,
    val areaId: Long,
    val totalCost: Double,
    val parkingFee: Double,
    val serviceFee: Double,
    val parkingOperatorName: String,
    val signageAreaCode: String,
    val duration: Int,
    val isPrivateAccount: Boolean,
    val accountPaymentType: PaymentType,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingRequest2) return false

        // With compareTo, NaN equals NaN but 0.0 and -0.0 differ, which matches how
        // Double.hashCode treats them, so equal objects still hash alike.
        return orderId == other.orderId &&
            parkingUserId == other.parkingUserId &&
            payload == other.payload &&
            pmZoneGroupId == other.pmZoneGroupId &&
            areaId == other.areaId &&
            totalCost.compareTo(other.totalCost) == 0 &&
            parkingFee.compareTo(other.parkingFee) == 0 &&
            serviceFee.compareTo(other.serviceFee) == 0 &&
            parkingOperatorName == other.parkingOperatorName &&
            signageAreaCode == other.signageAreaCode &&
            duration == other.duration &&
            isPrivateAccount == other.isPrivateAccount &&
            accountPaymentType == other.accountPaymentType
    }

    /**
     * Standard 31-multiplier chain over the fields in declaration order, with the two constant
     * flags placed where toString lists them.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + parkingUserId.hashCode()
        // constant isZeroCost flag, always false
        result = 31 * result + false.hashCode()
        result = 31 * result + payload.hashCode()
        // A null zone group contributes 0, so null and a group whose hash is 0 collide; equals
        // still tells them apart.
        result = 31 * result + (pmZoneGroupId?.hashCode() ?: 0)
        result = 31 * result + areaId.hashCode()
        result = 31 * result + totalCost.hashCode()
        result = 31 * result + parkingFee.hashCode()
        result = 31 * result + serviceFee.hashCode()
        // constant ongoingDiscount flag, always false
        result = 31 * result + false.hashCode()
        result = 31 * result + parkingOperatorName.hashCode()
        result = 31 * result + signageAreaCode.hashCode()
        // An Int is its own hash, so duration is added directly.
        result = 31 * result + duration
        result = 31 * result + isPrivateAccount.hashCode()
        result = 31 * result + accountPaymentType.hashCode()
        return result
    }

    /**
     * The label is "Request", not the class name, and both constant flags always print as false.
     */
    override fun toString(): String {
        return "Request(orderId=$orderId, parkingUserId=$parkingUserId, isZeroCost=false, payload=$payload, " +
            "pmZoneGroupId=$pmZoneGroupId, areaId=$areaId, totalCost=$totalCost, parkingFee=$parkingFee, " +
            "serviceFee=$serviceFee, ongoingDiscount=false, parkingOperatorName=$parkingOperatorName, " +
            "signageAreaCode=$signageAreaCode, duration=$duration, isPrivateAccount=$isPrivateAccount, " +
            "accountPaymentType=$accountPaymentType)"
    }
}
