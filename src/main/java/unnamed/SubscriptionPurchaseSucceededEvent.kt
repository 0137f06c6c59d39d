package unnamed

/**
 * A subscribe-to-park purchase went through (SubscriptionAnalyticsTracker.onResult); no properties.
 */
class SubscriptionPurchaseSucceededEvent : ConfigSection {
    override val name: String
        get() = "subscription-purchase-succeeded"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
