package unnamed

/**
 * Carries only the event name; properties is always empty.
 */
class CorporateContactMeCtaTappedEvent: AnalyticsEvent {
    override val name: String
        get() = "corporate-contact-me-cta-tapped"
    override val properties: Map<String, AnalyticsParam>
        get() = mapOf()
}
