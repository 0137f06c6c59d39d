/*
 * Models one account's required numeric ID and its unpaid invoice count.
 */
package net.quarotro.android.payments.invoices.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnpaidInvoicesByAccount(
    val billingAccountId: Long,
    val unpaidInvoicesCount: Int,
)
