package unnamed

import java.util.LinkedHashMap

/**
 * The registration form's organisation check refused an organisation of no known type (written from its caller,
 * RegistrationFormStateReducer): where the form was opened from, what was refused and the registration flow's version.
 */
class CorporateValidityEvent(
    val sourceScreen: String?,
    val type: Type,
    val b2bRegFlowVersion: FlowVersion,
) : ConfigSection {

    sealed class Type(override val value: String) : AnalyticsValue {
        data object Organization : Type("organization")
    }

    sealed class FlowVersion(override val value: String) : AnalyticsValue {
        data object SIMPL : FlowVersion("simpl-b2b-reg-flow")

        data object UNKNOWN : FlowVersion("unknown")
    }

    override val name: String
        get() = "corporate-registration-validity-failed"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        val str = this.sourceScreen
        if (str != null) {
            AnalyticsHelper.putEntry("from", str, map, "from")
        }
        map.put("type", AnalyticsParam.ObjectProperty("type", this.type))
        map.put("b2b-reg-flow-version", AnalyticsParam.ObjectProperty("b2b-reg-flow-version", this.b2bRegFlowVersion))
        return map
    }
}
