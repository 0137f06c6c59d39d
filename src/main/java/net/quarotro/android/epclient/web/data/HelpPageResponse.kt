/*
 * Holds the help page address read from the JSON field url.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json

data class HelpPageResponse(
    @Json(name = "url")
    val helpPageUrl: String
)
