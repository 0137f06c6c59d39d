/*
 * Describes a selected account with its payment type, ids, flags and payment display values;
 * isAfterPayAccount is fixed at construction from paymentType.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.PaymentType

data class AccountDetails(
    val paymentType: PaymentType,
    val billingAccountId: Long,
    val isPrivate: Boolean,
    val isActive: Boolean,
    val companyName: String,
    val icon: Int?,
    val methodOfPayment: String,
    val cardShortHand: String?,
    val parkingUserId: Long,
) {
    val isAfterPayAccount: Boolean = paymentType == PaymentType.AFTER_PAY
}
