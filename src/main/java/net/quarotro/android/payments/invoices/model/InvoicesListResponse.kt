/*
 * Models a JSON object of six required strings and a required list of InvoiceResponse, read and
 * written by InvoicesListResponseJsonAdapter.
 */
package net.quarotro.android.payments.invoices.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoicesListResponse(
    val b2bDisclaimer: String,
    val emptyStateDescription: String,
    val emptyStateTitle: String,
    val invoices: List<InvoiceResponse>,
    val unavailableInvoicesMessage: String,
    val payUrl: String,
    val payButtonTitle: String,
)
