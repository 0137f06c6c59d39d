/*
 * Analytics event for the charging-modify-duration confirmation tap. It maps the area, the
 * charging length, the parking id and the parking-cost flag to params keyed by their own names, so
 * the map always has four entries.
 */
package unnamed

class ChargingModifyDurationConfirmationButtonTappedEvent(
    val areaId: Long,
    val chargingLength: Long,
    val parkingId: Long?,
    val parkingCostIncluded: Boolean,
) : ConfigSection {

    override val name: String
        get() = "charging-modify-duration-screen-confirmation-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
            return buildMap {
                put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
                put("charging-length", AnalyticsParam.LongProperty("charging-length", chargingLength))
                // parkingId is put even when it is null, so this key is present either way, unlike
                // the null-checked fields of the other events.
                put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
                put("parking-cost-included", AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded))
            }
        }
}
