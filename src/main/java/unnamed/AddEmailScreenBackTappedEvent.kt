/*
 * Describes the analytics event sent when the add-email screen is left by back. It has a fixed
 * name and three properties, each stored under the same key it is tagged with. The flow and the
 * login method go in as AnalyticsValue objects, and their sealed subtypes fix the strings they
 * report.
 */
package unnamed

import unnamed.AnalyticsParam.ObjectProperty
import unnamed.AnalyticsParam.StringProperty

class AddEmailScreenBackTappedEvent(
    private val flow: FlowType,
    private val marketCountry: String,
    private val initialType: LoginMethod,
) : ConfigSection {

    override val name: String
        get() = "add-email-screen-back-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // Each call builds a new map, so a caller that changes it does not affect later calls.
        return mutableMapOf<String, AnalyticsParam>().apply {
            put("flow", ObjectProperty("flow", flow))
            put("market-country", StringProperty("market-country", marketCountry))
            put("initial-type", ObjectProperty("initial-type", initialType))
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
