/*
 * An analytics event named "friend-invite-interacted". Its properties map each key to a typed
 * param under the same key: the reward as a long, and the URL and origin as strings.
 */
package unnamed

class ReferralTrackingEvent(
    val referrerReward: Long,
    val referrerUrl: String,
    val from: String,
) : ConfigSection {
    override val name: String = "friend-invite-interacted"

    override fun properties(): Map<String, AnalyticsParam> = buildMap {
        put("referrer-reward", AnalyticsParam.LongProperty("referrer-reward", referrerReward))
        put("referrer-url", AnalyticsParam.StringProperty("referrer-url", referrerUrl))
        put("from", AnalyticsParam.StringProperty("from", from))
    }
}
