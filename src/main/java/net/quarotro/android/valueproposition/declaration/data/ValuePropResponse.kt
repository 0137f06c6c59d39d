/*
 * Holds the value proposition payload that Moshi reads and writes; only marketingConsent must be
 * non-null.
 */
package net.quarotro.android.valueproposition.declaration.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValuePropResponse(
    val marketingConsent: ShowMarketingOptIn,
    val termsInfo: String?,
    val termsText: String?,
    val infoSections: List<InfoSection>?,
    val action: String?
)
