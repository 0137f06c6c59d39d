/*
 * Billing-info load outcome: Success carries the direct-debit billing data, while Error carries
 * nothing.
 */
package unnamed

import net.quarotro.android.payments.repo.afterpay.models.afterpay.response.DirectDebitB2BBillingInfo

sealed class BillingInfoResult {
    data class Success(val data: DirectDebitB2BBillingInfo) : BillingInfoResult()
    data object Error : BillingInfoResult()
}
