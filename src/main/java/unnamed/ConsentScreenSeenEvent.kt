/*
 * Builds the consent-screen-seen analytics event from the flow, market country and initial type it
 * is given. The flow and initial type each come from a closed set of objects that carry their
 * analytics string value.
 */
package unnamed

class ConsentScreenSeenEvent(
    val flow: ConsentFlow,
    val marketCountry: String,
    val initialType: InitialType
) : ConfigSection {
    override val name: String
        get() = "consent-screen-seen"
    /**
     * The existing-user parameter is always reported as false, whatever the constructor receives.
     */
    override fun properties(): Map<String, AnalyticsParam> = mapOf(
            "flow" to AnalyticsParam.ObjectProperty("flow", flow),
            "market-country" to AnalyticsParam.StringProperty(
                "market-country",
                marketCountry
            ),
            "initial-type" to AnalyticsParam.ObjectProperty(
                "initial-type",
                initialType
            ),
            "existing-user" to AnalyticsParam.AnalyticsBooleanProperty(
                "existing-user",
                false
            )
        )

    sealed class ConsentFlow(override val value: String) : AnalyticsValue {
        data object Dual : ConsentFlow("dual")

        data object Single : ConsentFlow("single")
    }

    sealed class InitialType(override val value: String) : AnalyticsValue {
        data object Email : InitialType("email")

        data object Google : InitialType("google")

        data object Phone : InitialType("phone")
    }
}
