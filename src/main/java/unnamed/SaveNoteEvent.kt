/*
 * An analytics event with a fixed name. Its properties hold a customer-type entry only when
 * customerType is non-null, so the map is otherwise empty. Each CustomerType object carries the
 * string value that gets reported.
 */
package unnamed

class SaveNoteEvent(
    val customerType: CustomerType?
) : ConfigSection {
    override val name: String
        get() = "parking-summary-save-note-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        customerType?.let { put("customer-type", AnalyticsParam.ObjectProperty("customer-type", it)) }
    }

    sealed class CustomerType(
        final override val value: String
    ) : AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }
}
