package unnamed

/**
 * Analytics event for a cancelled subscription; all three properties are always sent.
 */
internal class SubscriptionCancellationSucceededEvent(private val subscriptionProductPackageName: String, private val subscriptionProductPackageId: Long, private val trial: Boolean) : AnalyticsEvent2 {
    override val name: String
        get() = "subscription-cancellation-succeeded"

    /**
     * Map keys match each property's own name, so lookups by key and by property name agree.
     */
    override fun c(): Map<String, EventProperty> {
        val properties = mutableMapOf<String, EventProperty>()
        properties["subscription-product-package-name"] = EventProperty.StringAttributeValue("subscription-product-package-name", subscriptionProductPackageName)
        properties["subscription-product-package-id"] = EventProperty.LongProperty("subscription-product-package-id", subscriptionProductPackageId)
        properties["trial"] = EventProperty.BooleanAttributeValue("trial", trial)
        return properties
    }
}
