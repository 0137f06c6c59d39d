/*
 * Analytics event "braze-adapter-card-seen" with one string property, placement, under a key of
 * the same name. Each properties() call builds a fresh insertion-ordered map.
 */
package unnamed

class BrazeAdapterCardSeenEvent(val placement: String) : ConfigSection {
    override val name: String
        get() {
            return "braze-adapter-card-seen"
        }

    override fun properties(): Map<String, AnalyticsParam> {
        return LinkedHashMap<String, AnalyticsParam>().apply {
            put(
                "placement",
                AnalyticsParam.StringProperty(
                    "placement",
                    placement
                )
            )
        }
    }
}
