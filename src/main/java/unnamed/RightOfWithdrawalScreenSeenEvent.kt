/*
 * Analytics event with a fixed name and an empty properties map.
 */
package unnamed

class RightOfWithdrawalScreenSeenEvent : ConfigSection {
    override val name: String
        get() = "right-of-withdrawal-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
