/*
 * Analytics event for a failed third-party authentication. It has a fixed name and reports flow,
 * market country, initial type and an existing-user flag. Nested sealed types supply the string
 * values for flow and initial type.
 */
package unnamed

class TpaAuthenticationFailedEvent(
    val flow: AuthenticationFlow,
    val marketCountry: String,
    val initialType: InitialType,
) : ConfigSection {
    override val name: String
        get() = "tpa-authentication-failed"

    override fun properties(): Map<String, AnalyticsParam> {
        // Each key is repeated inside its parameter. existing-user is always false, whatever was
        // passed to the constructor.
        return mapOf(
            "flow" to AnalyticsParam.ObjectProperty("flow", flow),
            "market-country" to AnalyticsParam.StringProperty("market-country", marketCountry),
            "initial-type" to AnalyticsParam.ObjectProperty("initial-type", initialType),
            "existing-user" to AnalyticsParam.AnalyticsBooleanProperty("existing-user", false),
        )
    }

    sealed class AuthenticationFlow(override val value: String) : AnalyticsValue {
        data object Dual : AuthenticationFlow("dual")

        data object Single : AuthenticationFlow("single")
    }

    sealed class InitialType : AnalyticsValue {
        /**
         * The value is set in the base class, so every InitialType, including Google, reports the
         * same string.
         */
        override val value: String = "google"

        data object Google : InitialType()
    }
}
