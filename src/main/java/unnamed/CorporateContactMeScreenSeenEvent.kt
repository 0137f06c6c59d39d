/*
 * Analytics config section named "corporate-contact-me-screen-seen" that always reports an empty
 * property map.
 */
package unnamed

class CorporateContactMeScreenSeenEvent : ConfigSection {
    override val name: String = "corporate-contact-me-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
