/*
 * Describes a server error, and every field defaults to null, so an empty JSON object still yields
 * an Error.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "code") val code: Long? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "params") val params: Params? = null
)
