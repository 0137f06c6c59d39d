/*
 * Analytics event for tapping an alternative corporate product package, reporting its name, id
 * and, when known, subscription fee.
 */
package unnamed

class CorporateProductPackageEvent(
    val packageName: String,
    val subscriptionFee: String?,
    val packageId: Long,
) : ConfigSection {
    override val name: String get() = "corporate-product-package-alternative-tapped"
    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()

        map["corporate-product-package-name"] = AnalyticsParam.StringProperty(
            "corporate-product-package-name", packageName,
        )

        // A null fee leaves its key out of the map entirely, while name and id are always present.
        subscriptionFee?.let {
            AnalyticsHelper.putEntry("corporate-product-package-subscription-fee", it, map, "corporate-product-package-subscription-fee")
        }

        map["corporate-product-package-id"] = AnalyticsParam.LongProperty(
            "corporate-product-package-id", packageId,
        )

        return map
    }
}
