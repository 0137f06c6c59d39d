/*
 * Invoice record of six non-null strings, decoded from JSON by its generated Moshi adapter.
 */
package net.quarotro.android.payments.invoices.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceResponse(
    val amount: String,
    val createdDate: String,
    val currency: String,
    val invoiceId: String,
    val status: String,
    val statusDescription: String,

    )
