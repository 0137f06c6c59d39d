/*
 * Error envelope whose single required error field holds the inner error details.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHttpError(
    val error: ApiInnerError,
)
