package unnamed

/**
 * Analytics event for a tap on the reset account cancel button; it carries no properties.
 */
class ResetAccountCancelTappedEvent : ConfigSection {
    override val name: String
        get() = "reset-account-cancel-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
