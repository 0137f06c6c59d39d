/*
 * Models one analytics event for the add-phone screen's continue tap. It carries the flow type,
 * market country, initial login method and whether the user already exists, and exposes them as a
 * map of named parameters under a fixed event name.
 */
package unnamed

class AddPhoneScreenContinueTappedEvent(
    val flow: FlowType,
    val marketCountry: String,
    val initialType: LoginMethod,
    val existingUser: Boolean
) : ConfigSection {

    sealed class FlowType(override val value: String) : AnalyticsValue {
        data object Dual : FlowType("dual")
        data object Single : FlowType("single")
    }

    sealed class LoginMethod(override val value: String) : AnalyticsValue {
        data object Phone : LoginMethod("phone")
        data object Email : LoginMethod("email")
        data object Google : LoginMethod("google")
    }

    override val name: String
        get() = "add-phone-screen-continue-tapped"

    /**
     * Each map key matches the name stored in its parameter, so the two must be edited together.
     */
    override fun properties(): Map<String, AnalyticsParam> =
        mapOf(
            "flow" to AnalyticsParam.ObjectProperty("flow", flow),
            "market-country" to AnalyticsParam.StringProperty("market-country", marketCountry),
            "initial-type" to AnalyticsParam.ObjectProperty("initial-type", initialType),
            "existing-user" to AnalyticsParam.AnalyticsBooleanProperty("existing-user", existingUser)
        )
}
