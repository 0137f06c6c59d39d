package unnamed

class ReferralTrackingEvent(
    val referrerReward: Long,
    val referrerUrl: String,
    val from: String,
) : AnalyticsEvent2 {
    override val name: String = "friend-invite-interacted"

    /**
     * Each key matches its property name. The reward is sent as a long, the URL and origin as
     * strings.
     */
    override fun properties(): Map<String, EventProperty> = buildMap {
        put("referrer-reward", EventProperty.LongProperty("referrer-reward", referrerReward))
        put("referrer-url", EventProperty.StringAttributeValue("referrer-url", referrerUrl))
        put("from", EventProperty.StringAttributeValue("from", from))
    }
}
