package unnamed

import java.util.LinkedHashMap

class MarketingConsentSkipEvent(
    val emailConsent: Boolean
) : AnalyticsEvent {

    override val name: String = "marketing-consent-skip-button-tapped"

    override val properties: Map<String, EventProperty>
        get() {
            // A new map is built on each read, so callers never share state.
            val map = LinkedHashMap<String, EventProperty>()
            // The value reported under email-entered is the emailConsent flag.
            map["email-entered"] = EventProperty.BooleanAttributeValue("email-entered", emailConsent)
            return map
        }
}
