package unnamed

import java.util.LinkedHashMap

/**
 * The corporate registration form was submitted (written from its callers: the form's state reducer sends it, without
 * arguments, when the submission was accepted; the view model's continue names where the form was opened from and
 * the registration flow's version).
 */
class RegistrationSubmittedEvent(
    val fromScreen: String? = null,
    val flowVersion: FlowVersion? = null,
) : ConfigSection {

    sealed class FlowVersion(override val value: String) : AnalyticsValue {
        data object Simplified : FlowVersion("simpl-b2b-reg-flow")

        data object Default : FlowVersion("unknown")
    }

    override val name: String
        get() = "corporate-registration-submitted"

    /**
     * The from and flow version properties are added only when given.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        val str = this.fromScreen
        if (str != null) {
            AnalyticsHelper.putEntry("from", str, map, "from")
        }
        this.flowVersion?.let { map.put("b2b-reg-flow-version", AnalyticsParam.ObjectProperty("b2b-reg-flow-version", it)) }
        return map
    }
}
