/*
 * Analytics event for the parking-spot selection screen being seen, giving its name and an ordered
 * property map in which each entry's map key matches its property's own key.
 */
package unnamed

import unnamed.AnalyticsParam.AnalyticsBooleanProperty
import unnamed.AnalyticsParam.LongProperty

class SearchScreenSeenEvent(
    private val numberOfItems: Long,
    private val searchBarShown: Boolean?,
) : ConfigSection {
    override val name: String
        get() = "parking-spots-selection-screen-seen"
    override fun properties(): Map<String, AnalyticsParam>
        = LinkedHashMap<String, AnalyticsParam>().apply {
            // The search-bar flag is optional: when null its entry is left out, otherwise it comes
            // first, before the item count.
            searchBarShown?.let {
                put(
                    "search-bar-shown",
                    AnalyticsParam.AnalyticsBooleanProperty(
                        key = "search-bar-shown",
                        value = it,
                    ),
                )
            }
            put(
                "number-of-items",
                LongProperty(
                    key = "number-of-items",
                    value = numberOfItems,
                ),
            )
        }
}
