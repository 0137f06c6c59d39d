/*
 * Holds the single nullable action string, read from the JSON key named action.
 */
package net.quarotro.android.epclient.web.data.welcome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveMarketingConsentResponse(@Json(name = "action") val action: String?)
