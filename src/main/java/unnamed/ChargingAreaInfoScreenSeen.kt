/*
 * Builds the charging-area-info-screen-seen analytics payload: the area id, the entry point and
 * two boolean flags. Each value is wrapped in a typed AnalyticsParam whose name matches its map
 * key.
 */
package unnamed

class ChargingAreaInfoScreenSeen(
    val areaId: Long,
    val from: EventFrom,
    val parkingCostIncluded: Boolean,
    val hasLinkedParkingArea: Boolean,
) : ConfigSection {
    override val name: String
        get() = "charging-area-info-screen-seen"

    /**
     * These are the entry points the screen can be opened from, and each object carries a fixed
     * analytics string; for example, Npal reports npal.
     */
    sealed class EventFrom(
        override val value: String,
    ) : AnalyticsValue {
        data object ChargingWheel : EventFrom("charging-wheel")

        data object PlugsList : EventFrom("plugs-list")

        data object Npal : EventFrom("npal")

        data object OngoingCharging : EventFrom("ongoing-charging")

        data object ChargingConfirmation : EventFrom("charging-confirmation")
    }

    /**
     * mapOf keeps insertion order, so properties iterate as area-id, from, parking-cost-included,
     * has-linked-parking-area.
     */
    override fun properties(): Map<String, AnalyticsParam> =
        mapOf(
            "area-id" to AnalyticsParam.LongProperty("area-id", areaId),
            "from" to AnalyticsParam.ObjectProperty("from", from),
            "parking-cost-included" to AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded),
            "has-linked-parking-area" to AnalyticsParam.AnalyticsBooleanProperty("has-linked-parking-area", hasLinkedParkingArea),
        )
}
