package unnamed

class BeaconBluetoothEnabledPopupSeenEvent(
    val areaId: String,
): AnalyticsEvent {
    override val name: String
        get() = "beacon-bluetooth-enabled-pop-up-seen"

    override fun properties(): Map<String, EventProperty> {
        val mapOf = mutableMapOf<String, EventProperty>()
        // Sends the area id as a string property under the key "area-id".
        mapOf["area-id"] = EventProperty.StringProperty("area-id", areaId)
        return mapOf
    }
}
