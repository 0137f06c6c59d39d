package unnamed

class ChargingTimeSelectorTappedEvent(@JvmField val areaId: Long) : AnalyticsEvent2 {
    override val name: String
        get() = "charging-time-selector-button-tapped"

    /**
     * The single property keys the area id under "area-id".
     */
    override fun properties(): Map<String, EventProperty> = mutableMapOf<String, EventProperty>().apply {
        put("area-id", EventProperty.LongProperty("area-id", areaId))
    }
}
