/*
 * Describes an analytics event that carries an area id, an optional parking id and whether the
 * parking cost is included. It exposes these values under a fixed event name and as a map of
 * properties.
 */
package unnamed

class ChargingModifyDurationScreenSeenEvent(
    @JvmField val areaId: Long,
    @JvmField val parkingId: Long?,
    @JvmField val parkingCostIncluded: Boolean
) : ConfigSection {
    override val name: String
        get() = "charging-modify-duration-screen-seen"

    /**
     * A LinkedHashMap keeps the insertion order, so the properties always come out as area,
     * parking, then cost.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
            put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
            put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
            put(
                "parking-cost-included",
                AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded)
            )
        }
}
