package net.quarotro.android.epclient.web.data.welcome

import unnamed.Json
import unnamed.JsonClass

/**
 * The generated adapter reads only the "action" key; its value may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class SaveMarketingConsentResponse(@Json(name = "action") val action: String?)
