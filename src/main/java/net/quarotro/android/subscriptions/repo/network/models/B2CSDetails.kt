/*
 * Holds a details payload read from JSON, where title and action are required and every other part
 * may be absent or null.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class B2CSDetails(
    val title: String,
    val items: List<B2CSDetailsComponentItem>?,
    val paymentItem: B2CSDetailsPaymentComponent?,
    val priceInfo: String?,
    val renewalInfo: String?,
    val totalPriceItem: B2CSDetailsComponentItem?,
    val consentText: String?,
    val action: B2CSAction,
)
