/*
 * Analytics event carrying a fixed event name and one "from" property whose value is the chosen
 * source. The source is limited to the two sealed objects, each supplying its own string value.
 */
package unnamed

/**
 * Analytics event sent when the charging summary screen is seen.
 */
class ChargingSummaryScreenSeenEvent(
    val source: EventSource
) : ConfigSection {

    sealed class EventSource(
        override val value: String
    ) : AnalyticsValue {
        data object History : EventSource("history")
        data object StoppedSession : EventSource("stopped-session")
    }

    override val name: String
        get() = "charging-summary-screen-seen"

    /**
     * A LinkedHashMap keeps insertion order; here it holds the single "from" entry.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["from"] = AnalyticsParam.ObjectProperty("from", source)
        return map
    }
}
