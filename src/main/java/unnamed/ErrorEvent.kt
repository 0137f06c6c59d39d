package unnamed

/**
 * SubscriptionAnalyticsTracker.onClearSelection's event; no properties, only the name.
 */
object ErrorEvent : ConfigSection {
    override val name: String
        get() = "error"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
