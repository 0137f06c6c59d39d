package unnamed

/**
 * Analytics event for a tap on the reset account button; it carries no properties.
 */
class ResetAccountTappedEvent : ConfigSection {
    override val name: String
        get() = "reset-account-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
