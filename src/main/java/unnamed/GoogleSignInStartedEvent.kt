/*
 * Defines the google-sign-in-started analytics event; properties() returns a new map of three
 * params on each call, each keyed by its own param name, with no existing-user entry.
 */
package unnamed

/**
 * Sent from the welcome screen; flow tells the one- and two-PII sign-up flows apart.
 */
class GoogleSignInStartedEvent(
    val flow: Flow,
    val marketCountry: String,
    private val initialType: InitialType,
) : ConfigSection {
    override val name = "google-sign-in-started"

    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().also {
            it["flow"] = AnalyticsParam.ObjectProperty("flow", flow)
            it["market-country"] = AnalyticsParam.StringProperty("market-country", marketCountry)
            it["initial-type"] = AnalyticsParam.ObjectProperty("initial-type", initialType)
        }
    }

    /**
     * The reported string is value, not the object's name: Standard is sent as "single" and TwoPii
     * as "dual".
     */
    sealed class Flow(override val value: String) : AnalyticsValue {
        data object Standard : Flow("single")
        data object TwoPii : Flow("dual")
    }

    sealed class InitialType(override val value: String) : AnalyticsValue {
        data object Google : InitialType("google")
    }
}
