/*
 * Describes the corporate account overview payload as nested immutable data classes, each marked
 * so Moshi generates an adapter that decodes the whole tree from JSON. The top-level type composes
 * the nested ones, and FeatureValue and BusinessPortalDescription sit one level deeper, inside
 * Features and BusinessPortal.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

/**
 * Only banner and addEmployeeCta are nullable, so the adapter lets them be absent or null while
 * every other property must be present.
 */
@JsonClass(generateAdapter = true)
data class CorporateAccountOverviewResponse(
    val corporateBillingAccountId: Long,
    val productPackage: ProductPackageInfo,
    val features: Features,
    val tooltip: Tooltip,
    val businessPortalListItem: BusinessPortal,
    val banner: Banner?,
    val addEmployeeCta: AddEmployeeCTA?,
) {
    @JsonClass(generateAdapter = true)
    data class ProductPackageInfo(
        val id: Long,
        val name: String,
        val price: String,
        val fees: String,
    )

    @JsonClass(generateAdapter = true)
    data class Features(
        val header: String,
        val values: List<FeatureValue>,
    )

    @JsonClass(generateAdapter = true)
    data class Tooltip(
        val text: String,
        val isActive: Boolean,
    )

    @JsonClass(generateAdapter = true)
    data class BusinessPortal(
        val text: String,
        val description: BusinessPortalDescription,
    )

    @JsonClass(generateAdapter = true)
    data class Banner(
        val title: String,
        val description: String,
        val buttonText: String,
    )

    @JsonClass(generateAdapter = true)
    data class AddEmployeeCTA(
        val text: String,
    )

    @JsonClass(generateAdapter = true)
    data class FeatureValue(
        val title: String,
    )

    @JsonClass(generateAdapter = true)
    data class BusinessPortalDescription(
        val fullText: String,
        val displayUrl: String,
        val fullUrl: String,
    )
}
