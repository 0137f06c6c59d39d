/*
 * Supplies a fixed section name and an empty property map.
 */
package unnamed

class CorporateContactMeCtaTappedEvent: ConfigSection {
    override val name: String
        get() = "corporate-contact-me-cta-tapped"
    override fun properties(): Map<String, AnalyticsParam>
        = mapOf()
}
