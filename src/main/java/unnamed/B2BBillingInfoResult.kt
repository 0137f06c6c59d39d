package unnamed

import net.quarotro.android.payments.repo.paymentmethods.models.directdebit.response.DirectDebitB2BBillingInfo

/**
 * The company billing info for a Billogram direct debit, or Error when it could not be had.
 */
sealed class B2BBillingInfoResult {
    data class Success(val info: DirectDebitB2BBillingInfo) : B2BBillingInfoResult()

    data object Error : B2BBillingInfoResult()
}
