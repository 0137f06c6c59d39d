/*
 * Holds one required string field, url.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiUrlResponse(
        val url: String
)
