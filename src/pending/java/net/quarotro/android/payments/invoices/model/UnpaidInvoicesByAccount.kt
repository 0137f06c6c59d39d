package net.quarotro.android.payments.invoices.model

import unnamed.pr9

/**
 * Both fields are required; billingAccountId is a Long, so ids beyond the Int range still parse.
 */
@pr9(generateAdapter = true)
data class UnpaidInvoicesByAccount(
    val billingAccountId: Long,
    val unpaidInvoicesCount: Int,
)
