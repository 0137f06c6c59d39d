/*
 * Builds the analytics event sent when continue is tapped on the add-email screen. The constructor
 * captures the flow, market country, initial sign-up type, whether the user already exists and the
 * call to action. properties() turns these into a map of typed parameters, and the nested sealed
 * classes supply the fixed values that the object parameters carry.
 */
package unnamed

import java.util.LinkedHashMap

class AddEmailScreenContinueEvent(
    val flow: FlowType,
    val marketCountry: String,
    val initialType: InitialType,
    val existingUser: Boolean,
    val cta: CtaType
) : ConfigSection {

    override val name: String = "add-email-screen-continue-tapped"
    /**
     * A LinkedHashMap keeps entries in insertion order, so parameters come out as flow,
     * market-country, initial-type, existing-user, cta, email-populated.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        put("flow", AnalyticsParam.ObjectProperty("flow", flow))
        put("market-country", AnalyticsParam.StringProperty("market-country", marketCountry))
        put("initial-type", AnalyticsParam.ObjectProperty("initial-type", initialType))
        put("existing-user", AnalyticsParam.AnalyticsBooleanProperty("existing-user", existingUser))
        put("cta", AnalyticsParam.ObjectProperty("cta", cta))
        // Always true, since no constructor argument feeds it.
        put("email-populated", AnalyticsParam.AnalyticsBooleanProperty("email-populated", true))
    }

    sealed class FlowType(override val value: String) : AnalyticsValue {
        data object DualFlowType : FlowType("dual") {
            override fun toString() = "Dual"
        }

        data object SingleFlowType : FlowType("single") {
            override fun toString() = "Single"
        }
    }

    sealed class InitialType(override val value: String) : AnalyticsValue {
        data object EmailInitialType : InitialType("email") {
            override fun toString() = "Email"
        }
        data object PhoneInitialType : InitialType("phone") {
            override fun toString() = "Phone"
        }
        data object GoogleInitialType : InitialType("google") {
            override fun toString() = "Google"
        }
    }

    sealed class CtaType(override val value: String) : AnalyticsValue {
        data object EmailCta : CtaType("email") {
            override fun toString() = "Email"
        }
    }
}
