package net.quarotro.android.epclient.web.data.welcome

import unnamed.JsonField
import unnamed.JsonModel

/**
 * Only title is required; sections, showEmailInput and action may be missing or null in the
 * payload.
 */
@JsonModel(generateAdapter = true)
data class MarketingConsentPageResponse(
    @JsonField(name = "title") val title: String,
    @JsonField(name = "sections") val sections: List<Sections>?,
    @JsonField(name = "showEmailInput") val showEmailInput: Boolean?,
    @JsonField(name = "action") val action: String?,
) {
    @JsonModel(generateAdapter = true)
    data class Sections(
        @JsonField(name = "showOptIn") val showOptIn: Boolean,
        @JsonField(name = "infoText") val infoText: String,
    )
}
