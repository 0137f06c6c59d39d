/*
 * Describes the analytics event "charging-modify-duration-button-tapped". Each call to
 * properties() builds a new map from the constructor values: area id, parking id (which may be
 * null), the tap source and whether parking cost is included. Every source case reports the same
 * value.
 */
package unnamed

class ChargingModifyDurationTapped(
    private val areaId: Long,
    private val parkingId: Long?,
    private val from: FromSource,
    private val parkingCostIncluded: Boolean
) : ConfigSection {
    sealed class FromSource : AnalyticsValue {
        final override val value: String
            get() = "ongoing-charging"

        data object OngoingCharging : FromSource()

    }

    override fun properties(): Map<String, AnalyticsParam> {
        // A linked map keeps insertion order, so the parameters come out in the order they are
        // added.
        val it = linkedMapOf<String, AnalyticsParam>()
        it["area-id"] = AnalyticsParam.LongProperty(
            key = "area-id",
            value = areaId
        )
        it["parking-id"] = AnalyticsParam.LongProperty(
            key = "parking-id",
            value = parkingId
        )
        var prop: FromSource = from
        it["from"] = AnalyticsParam.ObjectProperty(
            key = "from",
            value = prop
        )
        it["parking-cost-included"] = AnalyticsParam.AnalyticsBooleanProperty(
            key = "parking-cost-included",
            value = parkingCostIncluded
        )
        return it
    }

    override val name: String = "charging-modify-duration-button-tapped"
}
