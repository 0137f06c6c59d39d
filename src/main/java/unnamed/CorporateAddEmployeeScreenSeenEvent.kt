/*
 * Describes an analytics event with a fixed name and an optional source. It builds its parameter
 * map from that source and a flow version taken from a closed set of two values.
 */
package unnamed

import java.util.LinkedHashMap

class CorporateAddEmployeeScreenSeenEvent(
    val from: String?,
    val flowVersion: FlowVersion,
) : ConfigSection {

    override val name: String = "corporate-add-employee-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        val properties = LinkedHashMap<String, AnalyticsParam>()
        // When from is null, putEntry is skipped. The LinkedHashMap keeps insertion order, so
        // "from" (if present) comes before the flow version.
        from?.let {
            AnalyticsHelper.putEntry("from", it, properties, "from")
        }
        properties.put("b2b-reg-flow-version", AnalyticsParam.ObjectProperty("b2b-reg-flow-version", flowVersion))
        return properties
    }

    sealed class FlowVersion(override val value: String) : AnalyticsValue {
        data object Unknown : FlowVersion("unknown")
        data object SimplB2bRegFlow : FlowVersion("simpl-b2b-reg-flow")
    }

}
