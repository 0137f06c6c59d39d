package unnamed

/**
 * The marketing consent screen's back tap (MarketingConsentViewModel), with whether an email had
 * been entered, as its skip and continue events report it. (No first-commit line gives its name: it is named as its
 * siblings MarketingConsentSkipEvent and MarketingConsentContinueTapped are.)
 */
class MarketingConsentBackButtonTapped(
    val emailEntered: Boolean,
) : ConfigSection {
    override val name = "marketing-consent-back-button-tapped"
    override fun properties(): Map<String, AnalyticsParam> = mapOf(
        "email-entered" to AnalyticsParam.AnalyticsBooleanProperty("email-entered", emailEntered),
    )
}
