package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

/**
 * Response object.
 */
@JsonClass(generateAdapter = true)
data class B2CSAlert(
    val title: String,
    val description: String,
    val positiveActionTitle: String,
    val negativeActionTitle: String?,
)
