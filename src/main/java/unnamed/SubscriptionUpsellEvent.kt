/*
 * Reports a fixed event name with an empty property map.
 */
package unnamed

class SubscriptionUpsellEvent : ConfigSection {
    override val name: String
        get() = "subscription-upsell-quarotro-go-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

}
