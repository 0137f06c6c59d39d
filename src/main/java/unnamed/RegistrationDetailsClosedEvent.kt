/*
 * Builds the analytics event for closing the corporate registration details screen, carrying the
 * screen it was opened from and the registration flow in use.
 */
package unnamed

import java.util.LinkedHashMap

class RegistrationDetailsClosedEvent(
    val fromScreen: String?,
    val registrationFlow: RegistrationFlow
) : ConfigSection {

    sealed class RegistrationFlow(override val value: String) : AnalyticsValue {
        data object SimplB2bRegFlow : RegistrationFlow("simpl-b2b-reg-flow")

        data object Unknown : RegistrationFlow("unknown")
    }

    override val name: String
        get() = "corporate-registration-details-screen-closed"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        val str = this.fromScreen
        // The from entry is added only when fromScreen is non-null, so a null leaves that key out
        // of the map entirely.
        if (str != null) {
            AnalyticsHelper.putEntry("from", str, map, "from")
        }
        // The flow is always present and is reported under b2b-reg-flow-version rather than its
        // field name.
        map.put("b2b-reg-flow-version", AnalyticsParam.ObjectProperty("b2b-reg-flow-version", this.registrationFlow))
        return map
    }
}
