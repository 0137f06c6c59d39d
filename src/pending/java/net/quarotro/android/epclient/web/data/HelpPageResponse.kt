package net.quarotro.android.epclient.web.data

import unnamed.Json

/**
 * Wraps the help page address; the JSON key is "url", not the property name.
 */
data class HelpPageResponse(
    @Json(name = "url")
    val helpPageUrl: String
)
