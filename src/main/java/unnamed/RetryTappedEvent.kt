package unnamed

/**
 * SubscriptionAnalyticsTracker.onRetry: the list page's unsubscribe / cancel-trial action was tapped (executeSubscriptionAction); no properties.
 */
class RetryTappedEvent : ConfigSection {
    override val name: String
        get() = "retry-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
