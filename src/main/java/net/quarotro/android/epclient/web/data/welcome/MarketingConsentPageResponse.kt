package net.quarotro.android.epclient.web.data.welcome

import unnamed.JsonField
import com.squareup.moshi.JsonClass

/**
 * Only title is required; sections, showEmailInput and action may be missing or null in the
 * payload.
 */
@JsonClass(generateAdapter = true)
data class MarketingConsentPageResponse(
    @JsonField(name = "title") val title: String,
    @JsonField(name = "sections") val sections: List<Sections>?,
    @JsonField(name = "showEmailInput") val showEmailInput: Boolean?,
    @JsonField(name = "action") val action: String?,
) {
    @JsonClass(generateAdapter = true)
    data class Sections(
        @JsonField(name = "showOptIn") val showOptIn: Boolean,
        @JsonField(name = "infoText") val infoText: String,
    )
}
