package unnamed

import java.util.LinkedHashMap

/**
 * The characters-entered property is present only when a non-null value was given; otherwise the
 * map is empty.
 */
class SearchScreenClosedEvent(private val characters: String?) : AnalyticsEvent2 {
    override val name = "search-screen-closed"
    override fun properties(): Map<String, EventProperty> =
        LinkedHashMap<String, EventProperty>().apply {
            characters?.let {
                put("characters-entered", EventProperty.StringAttributeValue("characters-entered", it))
            }
        }
}
