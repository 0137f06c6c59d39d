/*
 * Analytics event sent when the charging duration wheel is interacted with; properties() builds an
 * insertion-ordered map of area, parking and cost-inclusion parameters.
 */
package unnamed

class ChargingModifyDurationWheelInteractedEvent(
    private val areaId: Long,
    private val parkingId: Long?,
    private val parkingCostIncluded: Boolean,
) : ConfigSection {
    override val name = "charging-modify-duration-screen-wheel-interacted"

    override fun properties(): Map<String, AnalyticsParam> {
        val params = linkedMapOf<String, AnalyticsParam>()
        params["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        // parkingId is nullable and is passed to LongProperty as it is; a null value is not
        // skipped.
        params["parking-id"] = AnalyticsParam.LongProperty("parking-id", parkingId)
        params["parking-cost-included"] = AnalyticsParam.AnalyticsBooleanProperty(
            "parking-cost-included",
            parkingCostIncluded,
        )
        return params
    }
}
