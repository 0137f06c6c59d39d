/*
 * Maps a welcome payload whose JSON keys differ from some property names; bodyList starts as an
 * empty mutable list when it is not supplied, and four fields may be null.
 */
package net.quarotro.android.epclient.web.data

import net.quarotro.android.epclient.web.data.welcome.ShowMarketOptIn

import com.squareup.moshi.Json

data class WelcomeResponse(
    @Json(name = "title") val title: String,
    @Json(name = "body") val bodyList: MutableList<String> = mutableListOf(),
    @Json(name = "termsInfo") val termsInfo: String?,
    @Json(name = "termsText") val termsText: String,
    @Json(name = "creditsText") val creditText: WelcomeCredit?,
    @Json(name = "marketingConsent") val marketingConsent: ShowMarketOptIn?,
    @Json(name = "externalSystemName") val externalSystemName: String?
)
