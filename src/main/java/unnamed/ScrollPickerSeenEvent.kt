/*
 * Analytics event for the parking order scroll picker being seen, reporting the minimum and
 * maximum durations in minutes as long properties.
 */
package unnamed

class ScrollPickerSeenEvent(private val minimumMinutes: Long, private val maximumMinutes: Long) : ConfigSection {
    /**
     * Each map key repeats the key stored inside its property.
     */
    override fun properties(): Map<String, AnalyticsParam> =
        mapOf<String, AnalyticsParam>(
            "minimum-time-in-minutes" to AnalyticsParam.LongProperty(
                key = "minimum-time-in-minutes",
                value = minimumMinutes
            ),
            "maximum-time-in-minutes" to AnalyticsParam.LongProperty(
                key = "maximum-time-in-minutes",
                value = maximumMinutes
            )
        )

    override val name: String
        get() = "parking-order-scroll-picker-screen-seen"
}
