/*
 * Request body carrying billing account ids, serialized by its Moshi adapter.
 */
package net.quarotro.android.payments.invoices.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceStatusRequest( val billingAccountsIds: List<Long>)
