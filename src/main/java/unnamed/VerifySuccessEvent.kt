package unnamed

/**
 * Analytics event for the reset account choice of the forgotten licence plate sheet; it carries no
 * properties.
 */
class VerifySuccessEvent : ConfigSection {
    override val name: String
        get() = "forgot-lpn-reset-account-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
