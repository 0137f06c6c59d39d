/*
 * Analytics event with a fixed name and an empty property map.
 */
package unnamed

class SubscribeToParkNotEligibleScreenSeenEvent :
    ConfigSection {
    override val name: String = "subscribe-to-park-not-eligible-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
