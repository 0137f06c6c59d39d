/*
 * Inner error detail; code defaults to null, so it may be absent from the JSON.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiInnerError(
    val code: Long? = null,
)
