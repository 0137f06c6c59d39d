package unnamed

import java.util.LinkedHashMap

class SubscriptionExploreTappedEvent(
    val selectedProductPackageName: String,
    val selectedProductPackageId: Long,
    val trial: Boolean
) : AnalyticsEvent2 {
    override val name: String
        get() = "subscription-explore-tapped"

    // Builds a fresh map on every access
    override val properties: Map<String, EventProperty>
        get() = LinkedHashMap<String, EventProperty>().apply {
            // Each key is repeated inside its property, so both must change together.
            put("selected-product-package-name", EventProperty.StringAttributeValue("selected-product-package-name", selectedProductPackageName))
            put("selected-product-package-id", EventProperty.LongProperty("selected-product-package-id", selectedProductPackageId))
            put("trial", EventProperty.BooleanAttributeValue("trial", trial))
        }
}
