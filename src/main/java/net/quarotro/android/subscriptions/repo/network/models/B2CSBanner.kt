/*
 * A banner from JSON with a required title and type string.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class B2CSBanner(
    val title: String,
    val type: String,
)
