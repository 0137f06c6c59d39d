/*
 * Holds one marketing-consent choice plus a country code, both required, mapped to JSON keys of
 * the same names.
 */
package net.quarotro.android.settings.accountparkinguserclient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiveMarketingCommunicationSetting(
    @Json(name = "receiveMarketingCommunication")
    val receiveMarketingCommunication: Boolean,
    @Json(name = "countryCode")
    val countryCode: String
)
