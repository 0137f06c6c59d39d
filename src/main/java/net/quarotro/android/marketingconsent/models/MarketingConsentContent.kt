/*
 * Holds marketing consent content read by Moshi: a required title, then optional sections,
 * email-input flag and action; each section requires both of its fields.
 */
package net.quarotro.android.marketingconsent.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingConsentContent(
    val title: String,
    val sections: List<Sections>?,
    val showEmailInput: Boolean?,
    val action: String?
) {
    @JsonClass(generateAdapter = true)
    data class Sections(
        val showOptIn: Boolean,
        val infoText: String,
    )
}
