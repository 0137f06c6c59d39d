/*
 * Defines an analytics event with a fixed name and one property. That property holds the
 * registration flow version, which is one of two singleton values.
 */
package unnamed

class RegistrationFlowEvent(
    @JvmField val flowVersion: RegistrationFlowVersion
) : ConfigSection {

    override val name: String
        get() = "corporate-electronic-receipt-registration-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order; the map always has exactly this one entry.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["b2b-reg-flow-version"] = AnalyticsParam.ObjectProperty("b2b-reg-flow-version", flowVersion)
        return map
    }

    /**
     * Each version carries the string sent as its value. Equality is by type, and toString gives a
     * readable label separate from that value.
     */
    abstract class RegistrationFlowVersion(final override val value: String) : AnalyticsValue {

        object LegacyRegistrationFlowVersion : RegistrationFlowVersion("simpl-b2b-reg-flow") {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LegacyRegistrationFlowVersion) return false
                return true
            }

            override fun hashCode(): Int = 673658202

            override fun toString(): String = "SimplB2bRegFlow"
        }

        object UnknownVersion : RegistrationFlowVersion("unknown") {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UnknownVersion) return false
                return true
            }

            override fun hashCode(): Int = -341102079

            override fun toString(): String = "Unknown"
        }
    }
}
