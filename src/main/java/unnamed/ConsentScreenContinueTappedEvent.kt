package unnamed

/**
 * Tracked when continue is tapped on the review-consent screen, with the same flow, market
 * country and initial type as [ConsentScreenSeenEvent] and the user's marketing opt-in answer.
 */
class ConsentScreenContinueTappedEvent(
    val flow: FlowType,
    val marketCountry: String,
    val initialType: InitialType,
    val optInAnswer: Boolean,
) : ConfigSection {
    override val name: String
        get() = "consent-screen-continue-tapped"

    override fun properties(): Map<String, AnalyticsParam> = mapOf(
        "flow" to AnalyticsParam.ObjectProperty("flow", flow),
        "market-country" to AnalyticsParam.StringProperty("market-country", marketCountry),
        "initial-type" to AnalyticsParam.ObjectProperty("initial-type", initialType),
        "opt-in-answer" to AnalyticsParam.AnalyticsBooleanProperty("opt-in-answer", optInAnswer),
    )

    sealed class FlowType(override val value: String) : AnalyticsValue {
        data object SINGLE : FlowType("single")

        data object DUAL : FlowType("dual")
    }

    sealed class InitialType(override val value: String) : AnalyticsValue {
        data object EMAIL : InitialType("email")

        data object GOOGLE : InitialType("google")

        data object PHONE : InitialType("phone")
    }
}
