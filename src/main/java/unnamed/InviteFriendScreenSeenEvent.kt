/*
 * Analytics event named invite-friend-screen-seen with one property, from, that records which
 * entry point opened the screen: a deeplink, the menu or the parking summary.
 */
package unnamed

class InviteFriendScreenSeenEvent(
    val from: Source2,
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["from"] = AnalyticsParam.ObjectProperty("from", from)
        return map
    }

    override val name: String
        get() = "invite-friend-screen-seen"

    /**
     * Each source carries the exact string sent as its analytics value.
     */
    sealed class Source2(
        override val value: String,
    ) : AnalyticsValue {

        data object Deeplink: Source2("deeplink")

        data object Menu: Source2("menu")

        data object ParkingSummary: Source2("parking-summary")
    }
}
