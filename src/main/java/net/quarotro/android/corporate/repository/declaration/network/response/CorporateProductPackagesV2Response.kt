/*
 * Describes the JSON body of a corporate product packages response as immutable Moshi data
 * classes. The top level holds a list of packages plus shared legal text and button labels. Nested
 * types cover fees, feature lists and legal links, and each class turns on codegen so a generated
 * adapter maps its properties by their @Json names.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import android.annotation.SuppressLint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only learnMoreButtonText and bestValueText have defaults, so they alone may be missing from the
 * JSON. Every other property here must be present and non-null.
 */
@SuppressLint("MoshiUsageRedundantJsonName")
@JsonClass(generateAdapter = true)
data class CorporateProductPackagesV2Response(
    @Json(name = "productPackages") val productPackages: List<ProductPackage>,
    @Json(name = "legal") val legal: Legal,
    @Json(name = "ctaText") val ctaText: String,
    @Json(name = "learnMoreButtonText") val learnMoreButtonText: String? = null,
    @Json(name = "bestValueText") val bestValueText: String? = null,
) {

    @JsonClass(generateAdapter = true)
    data class ProductPackage(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "label") val label: String,
        @Json(name = "recurringFee") val recurringFee: RecurringFee,
        @Json(name = "transactionFee") val transactionFee: TransactionFee,
        @Json(name = "infoTexts") val infoText: List<String>,
        @Json(name = "features") val features: Features,
        @Json(name = "isBestValue") val isBestValue: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class RecurringFee(
        @Json(name = "price") val price: Double,
        @Json(name = "text") val text: String,
        @Json(name = "frequency") val frequency: String
    )

    /**
     * The text defaults to null, so an empty JSON object is a valid transaction fee.
     */
    @JsonClass(generateAdapter = true)
    data class TransactionFee(
        @Json(name = "text") val text: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Features(
        @Json(name = "header") val header: String? = null,
        @Json(name = "values") val values: List<String>
    )

    @JsonClass(generateAdapter = true)
    data class Legal(
        @Json(name = "linksText") val linksText: String,
        @Json(name = "links") val links: List<LegalLink>,
        @Json(name = "isCheckbox") val isCheckboxRequired: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class LegalLink(
        @Json(name = "text") val text: String,
        @Json(name = "url") val url: String
    )
}
