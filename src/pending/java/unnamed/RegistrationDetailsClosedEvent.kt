package unnamed

import java.util.LinkedHashMap

class RegistrationDetailsClosedEvent(
    val fromScreen: String?,
    val registrationFlow: RegistrationFlow
) : AnalyticsEvent2 {

    sealed class RegistrationFlow(override val value: String) : AnalyticsValue {
        data object SimplB2bRegFlow : RegistrationFlow("simpl-b2b-reg-flow")

        data object Unknown : RegistrationFlow("unknown")
    }

    override val name: String
        get() = "corporate-registration-details-screen-closed"

    /**
     * The from property is added only when fromScreen is non-null, while the flow version is
     * always included.
     */
    override fun properties(): Map<String, EventProperty> {
        val map = LinkedHashMap<String, EventProperty>()
        val str = this.fromScreen
        if (str != null) {
            AnalyticsHelper.putStringProperty("from", str, map, "from")
        }
        // The flow value goes out as its string, either simpl-b2b-reg-flow or unknown.
        map.put("b2b-reg-flow-version", EventProperty.SourceAttributeValue("b2b-reg-flow-version", this.registrationFlow))
        return map
    }
}
