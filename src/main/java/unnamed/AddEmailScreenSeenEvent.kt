/*
 * Builds the analytics event for the add-email screen from the flow type, market country and
 * initial login method given at construction. properties() turns each into a typed parameter keyed
 * by its event name, and the nested sealed classes supply the fixed string values for the flow and
 * login method.
 */
package unnamed

import unnamed.AnalyticsParam.AnalyticsBooleanProperty
import unnamed.AnalyticsParam.ObjectProperty
import unnamed.AnalyticsParam.StringProperty

class AddEmailScreenSeenEvent(
    private val flow: FlowType,
    private val marketCountry: String,
    private val initialType: LoginMethod,
) : ConfigSection {

    override val name: String
        get() = "add-email-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().apply {
            put("flow", ObjectProperty("flow", flow))
            put("market-country", StringProperty("market-country", marketCountry))
            put("initial-type", ObjectProperty("initial-type", initialType))
            // existing-user is always reported as false, since no constructor argument feeds it.
            put("existing-user", AnalyticsBooleanProperty("existing-user", false))
        }
    }

    sealed class FlowType(override val value: String) : AnalyticsValue {
        data object Single : FlowType("single")
        data object Dual : FlowType("dual")
    }

    sealed class LoginMethod(override val value: String) : AnalyticsValue {
        data object Phone : LoginMethod("phone")
        data object Google : LoginMethod("google")
        data object Email : LoginMethod("email")
    }
}
