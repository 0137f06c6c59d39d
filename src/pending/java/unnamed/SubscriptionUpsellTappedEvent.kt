package unnamed

internal class SubscriptionUpsellTappedEvent : ConfigSection {
    override fun parameters(): Map<String, AnalyticsParam> {
        // The event carries no parameters.
        return emptyMap()
    }

    override fun getName() : String = "subscription-upsell-quarotro-business-tapped"
}
