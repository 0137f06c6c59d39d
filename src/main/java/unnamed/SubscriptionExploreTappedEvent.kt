/*
 * Analytics event for a subscription explore tap, with a fixed name and three typed properties
 * taken from the constructor values.
 */
package unnamed

import java.util.LinkedHashMap

class SubscriptionExploreTappedEvent(
    val selectedProductPackageName: String,
    val selectedProductPackageId: Long,
    val trial: Boolean
) : ConfigSection {
    override val name: String
        get() = "subscription-explore-tapped"

    // Builds a fresh map on every access
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
            // LinkedHashMap keeps these three entries in insertion order, and each key repeats the
            // name stored inside its param.
            put("selected-product-package-name", AnalyticsParam.StringProperty("selected-product-package-name", selectedProductPackageName))
            put("selected-product-package-id", AnalyticsParam.LongProperty("selected-product-package-id", selectedProductPackageId))
            put("trial", AnalyticsParam.AnalyticsBooleanProperty("trial", trial))
        }
}
