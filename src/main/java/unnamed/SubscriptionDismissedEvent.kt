/*
 * Defines the subscription-dismissed analytics event, which sends its name with an empty property
 * map.
 */
package unnamed

/**
 * SubscriptionAnalyticsTracker.onDismiss; no properties.
 */
class SubscriptionDismissedEvent : ConfigSection {
    override val name: String
        get() = "subscription-dismissed"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
