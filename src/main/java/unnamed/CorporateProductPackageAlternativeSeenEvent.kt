/*
 * Builds an analytics event for the package-alternative modal being seen, carrying the package id
 * list as one string property.
 */
package unnamed

import java.util.LinkedHashMap

class CorporateProductPackageAlternativeSeenEvent(
    val packageIdList: String
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
            // LinkedHashMap keeps insertion order, and the key is repeated inside the property
            // itself.
            val map = LinkedHashMap<String, AnalyticsParam>()
            map["corporate-product-package-id-list"] = AnalyticsParam.StringProperty(
                "corporate-product-package-id-list",
                packageIdList
            )
            return map
        }

    override val name: String
        get() = "corporate-product-package-alternative-modal-seen"
}
