/*
 * Carries one nullable name, mapped to JSON key "name" for Moshi.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class EPCluster(
    @Json(name = "name") val name: String?
)
