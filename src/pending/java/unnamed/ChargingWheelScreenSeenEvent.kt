package unnamed

class ChargingWheelScreenSeenEvent(
    val areaId: Long,
) : AnalyticsEvent {
    override val name: String
        get() = "charging-wheel-screen-seen"

    /**
     * Sends the area id as a long property under the key "area-id".
     */
    override fun properties(): Map<String, EventProperty> {
        val mapOf = mutableMapOf<String, EventProperty>()
        mapOf["area-id"] = EventProperty.LongProperty("area-id", areaId)
        return mapOf
    }
}
