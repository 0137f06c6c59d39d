/*
 * Describes the tpa-authentication-closed analytics event. Its properties carry the auth flow,
 * market country and identity provider, and the nested sealed classes supply the string values
 * that are sent.
 */
package unnamed

class TpaAuthenticationClosedEvent(
    val authFlow: AuthFlowType,
    val marketCountry: String,
    val initialType: IdentityProvider
) : ConfigSection {
    override val name: String
        get() = "tpa-authentication-closed"

    /**
     * existing-user is always reported as false, whatever the constructor inputs.
     */
    override fun properties(): Map<String, AnalyticsParam>
        = mapOf(
            "flow" to AnalyticsParam.ObjectProperty("flow", authFlow),
            "market-country" to AnalyticsParam.StringProperty("market-country", marketCountry),
            "initial-type" to AnalyticsParam.ObjectProperty("initial-type", initialType),
            "existing-user" to AnalyticsParam.AnalyticsBooleanProperty("existing-user", false)
        )

    sealed class AuthFlowType(override val value: String) : AnalyticsValue {
        data object Single : AuthFlowType("single")

        data object Dual : AuthFlowType("dual")
    }

    sealed class IdentityProvider : AnalyticsValue {
        /**
         * Every provider reports "google"; Google is the only subclass.
         */
        override val value: String
            get() = "google"

        data object Google : IdentityProvider()
    }
}
