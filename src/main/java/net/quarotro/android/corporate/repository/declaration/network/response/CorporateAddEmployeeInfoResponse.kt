/*
 * Holds a response made of text paragraphs, a product package and legal terms with links, each
 * mapped from JSON by Moshi.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateAddEmployeeInfoResponse(
    @Json(name = "subtitle") val paragraph1: String,
    @Json(name = "productPackageText") val paragraph2: String,
    @Json(name = "productPackageTextTail") val paragraph2Tail: String,
    val productPackage: ProductPackage,
    @Json(name = "legal") val termsAndConditions: TermsAndConditions,

    ) {

    @JsonClass(generateAdapter = true)
    data class Link(
        val text: String,
        val url: String
    )

    /**
     * Only oneTimeFee is nullable, so it alone may be JSON null, and both prices are read as
     * Float.
     */
    @JsonClass(generateAdapter = true)
    data class ProductPackage(
        val currency: String,
        val packageId: Long,
        val packageName: String,
        val recurrenceFrequency: String,
        val recurrenceFrequencyText: String,
        val recurringFeePrice: Float,
        val oneTimeFee: Float?,
    )


    /**
     * The checkbox key fills isCheckboxRequired, and links holds Link objects, each made of text
     * and url.
     */
    @JsonClass(generateAdapter = true)
    data class TermsAndConditions(
        val text: String,
        @Json(name = "checkbox") val isCheckboxRequired: Boolean,
        val links: List<Link>
    )
}
