package unnamed

class ParkingTimeSelectorInteractedEvent(
    val parkingType: String?,
    val areaId: Long,
    val areaType: String?,
) : AnalyticsEvent2 {
    override val name: String
        get() = "parking-time-selector-interacted"

    override fun properties(): Map<String, AppCoreEvent2> {
        val map = LinkedHashMap<String, AppCoreEvent2>()
        // Null type properties are left out of the map. The area id is always present.
        parkingType?.let { AnalyticsProperties.putString("parking-type", it, map, "parking-type") }
        map["area-id"] = AppCoreEvent2.LongValue("area-id", areaId)
        areaType?.let { AnalyticsProperties.putString("area-type", it, map, "area-type") }
        return map
    }
}
