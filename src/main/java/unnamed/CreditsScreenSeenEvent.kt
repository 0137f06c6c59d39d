/*
 * Analytics event "credits-screen-seen" with no properties; properties() returns an empty map.
 */
package unnamed

class CreditsScreenSeenEvent : ConfigSection {
    override val name: String
        get() {
            return "credits-screen-seen"
        }

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }
}
