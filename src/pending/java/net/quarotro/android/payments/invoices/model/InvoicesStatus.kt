package net.quarotro.android.payments.invoices.model

import unnamed.pr9

/**
 * Both fields are required; the adapter throws if either is absent or null.
 */
@pr9(generateAdapter = true)
data class InvoicesStatus(
    val unpaidInvoicesCount: Int,
    val unpaidInvoicesByAccount: List<UnpaidInvoicesByAccount>,
)
