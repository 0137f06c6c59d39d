package unnamed

class TpaAuthenticationFailedEvent(
    val flow: AuthenticationFlow,
    val marketCountry: String,
    val initialType: InitialType,
) : AnalyticsEvent2 {
    override val name: String
        get() = "tpa-authentication-failed"

    /**
     * The existing-user property is always false for this event, whatever flow or market is
     * passed.
     */
    override fun properties(): Map<String, EventProperty> {
        return mapOf(
            "flow" to EventProperty.PropertyValue("flow", flow),
            "market-country" to EventProperty.StringValue("market-country", marketCountry),
            "initial-type" to EventProperty.PropertyValue("initial-type", initialType),
            "existing-user" to EventProperty.BooleanValue("existing-user", false),
        )
    }

    sealed class AuthenticationFlow(override val value: String) : AnalyticsProperty {
        data object Dual : AuthenticationFlow("dual")

        data object Single : AuthenticationFlow("single")
    }

    /**
     * Every InitialType reports the value "google"; a new subtype would inherit it unless it
     * overrides value.
     */
    sealed class InitialType : AnalyticsProperty {
        override val value: String = "google"

        data object Google : InitialType()
    }
}
