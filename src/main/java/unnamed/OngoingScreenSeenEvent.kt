/*
 * Describes the analytics event for the ongoing parking screen: the event name is fixed, and
 * properties() builds a new map on each call. Each typed parameter is keyed by the same string it
 * carries as its own name.
 */
package unnamed

class OngoingScreenSeenEvent(
    val extendable: Boolean,
    val stoppable: Boolean,
    val ongoingDiscount: Boolean,
    val areaId: Long,
    val parkingId: String
) : ConfigSection {
    override val name: String
        get() = "parking-order-ongoing-screen-seen"
    override fun properties(): Map<String, AnalyticsParam> {
            return mutableMapOf<String, AnalyticsParam>().apply {
                put("extendable", AnalyticsParam.AnalyticsBooleanProperty("extendable", extendable))
                put("stoppable", AnalyticsParam.AnalyticsBooleanProperty("stoppable", stoppable))
                put("ongoing-discount", AnalyticsParam.AnalyticsBooleanProperty("ongoing-discount", ongoingDiscount))
                // The area id goes in as a Long property and the parking id as a String property.
                put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
                put("parking-id", AnalyticsParam.StringProperty("parking-id", parkingId))
            }
        }
}
