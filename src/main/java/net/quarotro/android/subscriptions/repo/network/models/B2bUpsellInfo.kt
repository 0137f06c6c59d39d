/*
 * Holds four non-null strings, a title, a message and two action titles, that Moshi parses.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class B2bUpsellInfo(
    val title: String,
    val message: String,
    val positiveActionTitle: String,
    val negativeActionTitle: String,
)
