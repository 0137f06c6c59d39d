package unnamed

class ChargingModifyDurationTapped(
    private val areaId: Long,
    private val parkingId: Long?,
    private val from: FromSource,
    private val parkingCostIncluded: Boolean
) : AnalyticsEvent2 {
    sealed class FromSource : AnalyticsValue {
        final override val value: String
            get() = "ongoing-charging"

        data object OngoingCharging : FromSource()

    }

    override fun properties(): Map<String, EventProperty2> {
        // A linked map keeps properties in insertion order.
        val it = linkedMapOf<String, EventProperty2>()
        it["area-id"] = EventProperty2.LongProperty(
            name = "area-id",
            value = areaId
        )
        // parkingId may be null; the property is still added.
        it["parking-id"] = EventProperty2.LongProperty(
            name = "parking-id",
            value = parkingId
        )
        var prop: FromSource = from
        it["from"] = EventProperty2.SourceAttributeValue(
            name = "from",
            value = prop
        )
        it["parking-cost-included"] = EventProperty2.BooleanAttributeValue(
            name = "parking-cost-included",
            value = parkingCostIncluded
        )
        return it
    }

    override val name: String = "charging-modify-duration-button-tapped"
}
