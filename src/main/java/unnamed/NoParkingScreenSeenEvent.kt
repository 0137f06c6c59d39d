/*
 * Describes an event named parking-order-no-parking-screen-seen whose only property is the given
 * reason, stored as a string AnalyticsParam under "reason".
 */
package unnamed

class NoParkingScreenSeenEvent(val reason: String) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().apply {
            put("reason", AnalyticsParam.StringProperty("reason", reason))
        }
    }

    override val name: String
        get() = "parking-order-no-parking-screen-seen"
}
