/*
 * Defines the google-sign-in-completed analytics event; each properties() call builds a new map of
 * four params, each keyed by its own param name. Flow and InitialType carry their reported strings
 * in AnalyticsValue.value, so TwoPii is reported as "dual".
 */
package unnamed

/**
 * Sent from the welcome screen; flow tells the one- and two-PII sign-up flows apart.
 */
class GoogleSignInCompletedEvent(
    val flow: Flow,
    val marketCountry: String,
    private val initialType: InitialType,
    private val existingUser: Boolean,
) : ConfigSection {
    override val name = "google-sign-in-completed"

    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().also {
            it["flow"] = AnalyticsParam.ObjectProperty("flow", flow)
            it["market-country"] = AnalyticsParam.StringProperty("market-country", marketCountry)
            it["initial-type"] = AnalyticsParam.ObjectProperty("initial-type", initialType)
            // Only this event adds existing-user, and it is a boolean param rather than an object
            // one.
            it["existing-user"] = AnalyticsParam.AnalyticsBooleanProperty("existing-user", existingUser)
        }
    }

    sealed class Flow(override val value: String) : AnalyticsValue {
        data object Standard : Flow("single")
        data object TwoPii : Flow("dual")
    }

    sealed class InitialType(override val value: String) : AnalyticsValue {
        data object Google : InitialType("google")
    }
}
