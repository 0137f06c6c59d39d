/*
 * A JSON payment entry holding a required title and an optional type.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class B2CSDetailsPaymentComponent(
    val title: String,
    val type: String?
)
