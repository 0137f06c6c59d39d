package unnamed

class ModifyParkingButtonTapped(
    val parkingId: Long,
    val parkingLength: Long,
) : AnalyticsEvent {

    override val name: String
        get() = "modify-parking-screen-modify-button-tapped"

    /**
     * Both values are sent as long properties; the map is rebuilt on every read.
     */
    override val properties: Map<String, EventProperty>
        get() = mapOf(
            "parking-id" to EventProperty.LongProperty("parking-id", value = parkingId),
            "parking-length" to EventProperty.LongProperty("parking-length", value = parkingLength)
        )
}
