/*
 * Summary action read from JSON, whose "type" key fills rawType; details and extraInfo default to
 * null.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAction(
    @Json(name = "type") val rawType: String,
    val details: String? = null,
    val extraInfo: String? = null
)
