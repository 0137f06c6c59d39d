/*
 * Analytics event named parking-spots-selection-screen-item-tapped whose properties carry a single
 * long value under spot-index.
 */
package unnamed

class ParkingSpotSelectedEvent(
    private val spotIndex: Long
) : ConfigSection {
    override val name: String = "parking-spots-selection-screen-item-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().apply {
            put("spot-index", AnalyticsParam.LongProperty("spot-index",  spotIndex))
        }
    }
}
