package unnamed

class OngoingScreenSeenEvent(
    val extendable: Boolean,
    val stoppable: Boolean,
    val ongoingDiscount: Boolean,
    val areaId: Long,
    val parkingId: String
) : AnalyticsEvent2 {
    override val name: String
        get() = "parking-order-ongoing-screen-seen"
    /**
     * A new map is built on each read. Each key matches the name stored inside its property.
     */
    override val properties: Map<String, EventProperty>
        get() {
            return mutableMapOf<String, EventProperty>().apply {
                put("extendable", EventProperty.BooleanAttributeValue("extendable", extendable))
                put("stoppable", EventProperty.BooleanAttributeValue("stoppable", stoppable))
                put("ongoing-discount", EventProperty.BooleanAttributeValue("ongoing-discount", ongoingDiscount))
                put("area-id", EventProperty.LongProperty("area-id", areaId))
                put("parking-id", EventProperty.StringAttributeValue("parking-id", parkingId))
            }
        }
}
