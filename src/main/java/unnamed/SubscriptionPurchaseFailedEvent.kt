package unnamed

/**
 * A subscribe-to-park purchase failed for a reason other than the user's eligibility (SubscriptionAnalyticsTracker.onResult); no properties.
 */
class SubscriptionPurchaseFailedEvent : ConfigSection {
    override val name: String
        get() = "subscription-purchase-failed"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
