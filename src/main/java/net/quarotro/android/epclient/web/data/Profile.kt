/*
 * Moshi-mapped profile holding only an id, which defaults to -1 when the JSON lacks it.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(@Json(name = "id") val id: Long = -1)
