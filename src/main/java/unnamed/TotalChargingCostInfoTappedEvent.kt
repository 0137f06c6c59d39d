/*
 * Describes a tap event as a fixed name plus two long parameters, area id and parking id;
 * parkingId may be null and is handed to LongProperty as it is.
 */
package unnamed

class TotalChargingCostInfoTappedEvent(
    @JvmField val areaId: Long,
    @JvmField val parkingId: Long?,
) : ConfigSection {
    override val name: String
        get() {
            return "total-charging-cost-info-button-tapped"
        }

    override fun properties(): Map<String, AnalyticsParam> {
        // Insertion order is kept, so area-id always comes before parking-id.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map.put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        map.put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
        return map
    }
}
