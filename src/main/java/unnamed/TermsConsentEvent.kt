/*
 * Analytics event for the terms consent tap; its one property, keyed "consent-given", carries
 * whether consent was given.
 */
package unnamed

class TermsConsentEvent(
    val consentGiven: Boolean,
) : ConfigSection {

    override val name: String
        get() = "terms-and-conditions-consent-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> =
        mutableMapOf<String, AnalyticsParam>().apply {
            put("consent-given", AnalyticsParam.AnalyticsBooleanProperty("consent-given", consentGiven))
        }
}
