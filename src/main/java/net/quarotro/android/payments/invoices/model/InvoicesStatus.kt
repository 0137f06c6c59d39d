/*
 * Models a JSON object with a required total count and a required per-account breakdown list.
 */
package net.quarotro.android.payments.invoices.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoicesStatus(
    val unpaidInvoicesCount: Int,
    val unpaidInvoicesByAccount: List<UnpaidInvoicesByAccount>,
)
