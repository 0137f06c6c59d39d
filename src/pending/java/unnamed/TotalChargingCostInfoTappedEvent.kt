package unnamed

/**
 * Analytics event. Its properties keep insertion order, and a null parkingId is still included.
 */
class TotalChargingCostInfoTappedEvent(
    @JvmField val areaId: Long,
    @JvmField val parkingId: Long?,
) : AnalyticsEvent {
    override val name: String
        get() {
            return "total-charging-cost-info-button-tapped"
        }

    override fun properties(): Map<String, EventProperty> {
        val map = LinkedHashMap<String, EventProperty>()
        map.put("area-id", EventProperty.LongProperty("area-id", areaId))
        map.put("parking-id", EventProperty.LongProperty("parking-id", parkingId))
        return map
    }
}
