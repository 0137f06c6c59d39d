/*
 * Builds the analytics event sent when the retry button is tapped after a charging start fails.
 * The constructor holds the event's values, name returns the fixed event key, and properties()
 * wraps each value in a typed parameter under its reporting key.
 */
package unnamed

class ChargingStartRetryEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
    val parkingId: Long?,
    val parkingCostIncluded: Boolean
) : ConfigSection {

    /**
     * Each customer type reports its fixed string through value when it is wrapped in an
     * ObjectProperty.
     */
    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Corporate : CustomerType("corporate")

        data object Private : CustomerType("private")
    }

    override val name: String
        get() = "charging-start-failed-retry-button-tapped"

    /**
     * linkedMapOf keeps insertion order, so parameters come out in the order written here. A null
     * paymentMethod or parkingId is still passed on rather than left out.
     */
    override fun properties(): Map<String, AnalyticsParam> = linkedMapOf(
        "area-id" to AnalyticsParam.LongProperty("area-id", this.areaId),
        "payment-method" to AnalyticsParam.StringProperty("payment-method", this.paymentMethod),
        "customer-type" to AnalyticsParam.ObjectProperty("customer-type", this.customerType),
        "plug-id" to AnalyticsParam.LongProperty("plug-id", this.plugId),
        "parking-id" to AnalyticsParam.LongProperty("parking-id", this.parkingId),
        "parking-cost-included" to AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", this.parkingCostIncluded)
    )
}
