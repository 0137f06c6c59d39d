/*
 * Event "search-screen-closed", reporting entered characters only when they are non-null.
 */
package unnamed

import java.util.LinkedHashMap

class SearchScreenClosedEvent(private val characters: String?) : ConfigSection {
    override val name = "search-screen-closed"
    override fun properties(): Map<String, AnalyticsParam> =
        LinkedHashMap<String, AnalyticsParam>().apply {
            // Null gives an empty map; an empty string is still added.
            characters?.let {
                put("characters-entered", AnalyticsParam.StringProperty("characters-entered", it))
            }
        }
}
