/*
 * Defines the analytics event named charging-start-failed-cancel-button-tapped, with area, payment
 * method, customer type, plug, parking and a parking-cost flag. properties() wraps each field in a
 * typed AnalyticsParam whose key repeats its map key.
 */
package unnamed


class ChargingStartFailedCancelEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
    val parkingId: Long?,
    val parkingCostIncluded: Boolean,
) : ConfigSection {
    override val name: String = "charging-start-failed-cancel-button-tapped"

    /**
     * buildMap keeps insertion order, so entries come out in the order they are put here.
     */
    override fun properties(): Map<String, AnalyticsParam> = buildMap {
        put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        put("payment-method", AnalyticsParam.StringProperty("payment-method", paymentMethod))
        put("customer-type", AnalyticsParam.ObjectProperty("customer-type", customerType))
        put("plug-id", AnalyticsParam.LongProperty("plug-id", plugId))
        // parkingId and paymentMethod may be null; their entries are still added, holding the
        // null.
        put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
        put("parking-cost-included", AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded))
    }

    /**
     * Each customer type carries its fixed string value through AnalyticsValue, which is what
     * ObjectProperty receives.
     */
    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }

}
