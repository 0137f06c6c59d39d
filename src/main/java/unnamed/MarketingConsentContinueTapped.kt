/*
 * Analytics event for the marketing consent continue tap, reporting two booleans: whether an email
 * was entered and whether consent was given.
 */
package unnamed

class MarketingConsentContinueTapped(
    val emailEntered: Boolean,
    val marketingConsent: Boolean,
) : ConfigSection {
    override val name = "marketing-consent-continue-tapped"
    /**
     * Each map key repeats its property's own name.
     */
    override fun properties(): Map<String, AnalyticsParam> = mapOf(
        "email-entered" to AnalyticsParam.AnalyticsBooleanProperty("email-entered", emailEntered),
        "marketing-consent" to AnalyticsParam.AnalyticsBooleanProperty("marketing-consent", marketingConsent),
    )
}
