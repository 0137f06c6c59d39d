/*
 * Holds the data for a corporate product package offer: a list of packages with their prices,
 * description lines and features, legal text with its links, and the purchase, learn-more and
 * best-value texts.
 */
package unnamed

data class CorporateProductPackagesV2Model(
    val packages: ArrayList<ProductPackage>,
    val legalInfo: LegalInfo,
    val purchaseButtonText: String,
    val learnMoreButtonText: String?,
    val bestValueText: String?,
) {

    /**
     * Each package carries its price both as a display string and as a Double in priceValue, and
     * isBestValue marks it as the best value.
     */
    data class ProductPackage(
        val id: Long,
        val name: String,
        val label: String,
        val price: String,
        val priceValue: Double,
        val priceFrequency: String,
        val fee: String?,
        val description: List<String>,
        val features: PackageFeatures,
        val isBestValue: Boolean,
    )

    data class PackageFeatures(
        val header: String?,
        val items: List<String>,
    )

    data class LegalInfo(
        val text: String,
        val links: ArrayList<LegalLink>,
        val isCheckboxRequired: Boolean,
    )

    /**
     * A link's display text paired with its URL.
     */
    data class LegalLink(
        val text: String,
        val url: String,
    )
}
