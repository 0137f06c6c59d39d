/*
 * Analytics event named charging-cancel-start-screen-seen that carries area, plug, optional
 * parking, payment method, customer type and parking-cost flag, and exposes them through
 * properties().
 */
package unnamed

class ChargingCancelStartScreenSeenEvent(
    private val areaId: Long,
    private val paymentMethod: String?,
    private val customerType: CustomerType,
    private val plugId: Long,
    private val parkingId: Long?,
    private val parkingCostIncluded: Boolean,
) : ConfigSection {
    /**
     * Closed set of two customer types, each carrying the string value used for the customer-type
     * property.
     */
    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Corporate : CustomerType("corporate")

        data object Private : CustomerType("private")
    }

    override val name: String
        get() = "charging-cancel-start-screen-seen"

    /**
     * Builds a new map on every call. Each key repeats the name given to its property, so both
     * must change together. A null paymentMethod or parkingId is still passed through.
     */
    override fun properties(): Map<String, AnalyticsParam> =
            mapOf(
                "area-id" to AnalyticsParam.LongProperty("area-id", areaId),
                "payment-method" to AnalyticsParam.StringProperty("payment-method", paymentMethod),
                "customer-type" to AnalyticsParam.ObjectProperty("customer-type", customerType),
                "plug-id" to AnalyticsParam.LongProperty("plug-id", plugId),
                "parking-id" to AnalyticsParam.LongProperty("parking-id", parkingId),
                "parking-cost-included" to
                    AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded),
            )
}
