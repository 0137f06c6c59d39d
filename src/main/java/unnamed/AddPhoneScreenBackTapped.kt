/*
 * Describes an analytics event named add-phone-screen-back-tapped and turns its constructor values
 * into a map of typed parameters, each stored under the same string it carries as its own key.
 */
package unnamed

class AddPhoneScreenBackTapped(
    val flow: Flow,
    val marketCountry: String,
    val initialType: InitialType,
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        val r = mutableMapOf<String, AnalyticsParam>()
        r["flow"] = AnalyticsParam.ObjectProperty(key = "flow", value = flow)
        r["market-country"] = AnalyticsParam.StringProperty(key = "market-country", value = marketCountry)
        r["initial-type"] = AnalyticsParam.ObjectProperty(key = "initial-type", value = initialType)
        // Not taken from the constructor: every event built here reports existing-user as false.
        r["existing-user"] =
            AnalyticsParam.AnalyticsBooleanProperty(key = "existing-user", value = false)
        return r
    }

    override val name = "add-phone-screen-back-tapped"

    /**
     * Each object fixes its string value, and value is final, so subclasses cannot override it.
     */
    abstract class Flow(final override val value: String) : AnalyticsValue {
        data object Dual : Flow("dual")

        data object Single : Flow("single")
    }

    abstract class InitialType(final override val value: String) : AnalyticsValue {
        data object Email : InitialType("email")

        data object Phone : InitialType("phone")

        data object Google : InitialType("google")
    }
}
