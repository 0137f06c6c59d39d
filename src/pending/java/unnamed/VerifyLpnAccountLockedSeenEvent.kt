package unnamed

class VerifyLpnAccountLockedSeenEvent : AnalyticsEvent2 {

    /**
     * Carries no properties, only the event name.
     */
    override fun properties(): Map<String, EventPropertyValue> = mapOf()

    override val name: String
        get() = "verify-lpn-account-locked-seen"
}
