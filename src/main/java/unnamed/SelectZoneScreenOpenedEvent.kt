package unnamed

import java.util.LinkedHashMap

/**
 * Event sent when the select zone screen is opened.
 *
 * @param listItemCount number of list items.
 */
class SelectZoneScreenOpenedEvent(val listItemCount: Long) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        // The count is sent as a long property under the key count-of-list-items.
        put("count-of-list-items", AnalyticsParam.LongProperty("count-of-list-items", listItemCount))
    }

    override val name: String get() = "select-zone-screen-opened"
}
