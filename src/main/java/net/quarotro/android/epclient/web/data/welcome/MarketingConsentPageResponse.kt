/*
 * Moshi models for the marketing consent page and its sections, each with a generated adapter.
 * Only the page title and both section fields are non-null, so JSON lacking them fails to parse.
 */
package net.quarotro.android.epclient.web.data.welcome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingConsentPageResponse(
    @Json(name = "title") val title: String,
    @Json(name = "sections") val sections: List<Sections>?,
    @Json(name = "showEmailInput") val showEmailInput: Boolean?,
    @Json(name = "action") val action: String?,
) {
    @JsonClass(generateAdapter = true)
    data class Sections(
        @Json(name = "showOptIn") val showOptIn: Boolean,
        @Json(name = "infoText") val infoText: String,
    )
}
