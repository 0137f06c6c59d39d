/*
 * Immutable value tying a billing account and company name to an optional payment status.
 */
package unnamed

import net.quarotro.android.payments.core.models.DisplayablePaymentStatus

data class BusinessMultipleMopInfo(
    val billingAccountId: Long,
    val companyName: String,
    val displayablePaymentStatus: DisplayablePaymentStatus?,
)
