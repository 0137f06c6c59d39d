/*
 * Describes the analytics event for tapping the save-note button on the charging summary, with the
 * customer type as its only, optional, property.
 */
package unnamed

class ChargingSummarySaveNoteEvent(
    private val customerType: CustomerType?,
) : ConfigSection {
    override val name: String
        get() = "charging-summary-save-note-button-tapped"

    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        // When customerType is null the returned map is empty.
        customerType?.let { map.put("customer-type", AnalyticsParam.ObjectProperty("customer-type", it)) }
        return map
    }
}
