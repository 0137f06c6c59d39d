/*
 * Moshi maps the JSON "url" field to mapUrl, which may be null.
 */
package net.quarotro.android.usmap.viewmodel.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class USMapStyleUrlResponse(
    @Json(name = "url") val mapUrl: String?
)
