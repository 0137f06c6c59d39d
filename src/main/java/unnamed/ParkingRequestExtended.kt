/*
 * Bundles a parking purchase request with what goes along with it: the parking user, payment
 * method, zone group, area, cost breakdown, operator, signage code, duration and account type.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.PaymentType

/**
 * Only isZeroCost has a default (false); payload and pmZoneGroupId may be null, and every other
 * field must be given.
 */
data class ParkingRequestExtended(
    val content: ParkingPurchaseRequest,
    val parkingUserId: Long,
    val isZeroCost: Boolean = false,
    val payload: PaymentMethod2?,
    val pmZoneGroupId: Long?,
    val areaId: Long,
    val totalCost: Double,
    val parkingFee: Double,
    val serviceFee: Double,
    val ongoingDiscount: Boolean,
    val parkingOperatorName: String,
    val signageAreaCode: String,
    val duration: Int,
    val isPrivateAccount: Boolean,
    val accountPaymentType: PaymentType,
) {
    /**
     * Replaces the data class's generated text: the prefix is "Request(" rather than the class
     * name, and every field follows in declaration order.
     */
    override fun toString(): String =
        "Request(content=$content, parkingUserId=$parkingUserId, isZeroCost=$isZeroCost, payload=$payload, " +
            "pmZoneGroupId=$pmZoneGroupId, areaId=$areaId, totalCost=$totalCost, parkingFee=$parkingFee, " +
            "serviceFee=$serviceFee, ongoingDiscount=$ongoingDiscount, parkingOperatorName=$parkingOperatorName, " +
            "signageAreaCode=$signageAreaCode, duration=$duration, isPrivateAccount=$isPrivateAccount, " +
            "accountPaymentType=$accountPaymentType)"
}
