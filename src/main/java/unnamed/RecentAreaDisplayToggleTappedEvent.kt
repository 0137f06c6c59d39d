/*
 * Analytics event for tapping the recent-area display toggle, carrying the isExpanded flag under
 * the key is-expanded.
 */
package unnamed

internal class RecentAreaDisplayToggleTappedEvent(
    private val isExpanded: Boolean
) : ConfigSection {

    override val name: String
        get() = "recent-area-display-toggle-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["is-expanded"] = AnalyticsParam.AnalyticsBooleanProperty("is-expanded", isExpanded)
        return map
    }
}
