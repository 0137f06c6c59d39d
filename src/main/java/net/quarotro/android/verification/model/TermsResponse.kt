/*
 * JSON model of terms text with a marketing consent flag defaulting to false.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsResponse(
    val termsText: String,
    val isMarketingConsentChecked: Boolean = false,
)
