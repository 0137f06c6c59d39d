/*
 * Analytics config section with a fixed name and an empty property map.
 */
package unnamed

internal class SubscriptionUpsellTappedEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    override val name: String get() = "subscription-upsell-quarotro-business-tapped"
}
