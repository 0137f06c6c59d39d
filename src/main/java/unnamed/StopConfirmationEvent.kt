/*
 * Describes the analytics event "charging-stop-button-tapped" and turns its fields into named
 * parameters. CustomerType and SessionSource are closed sets whose strings become the reported
 * values.
 */
package unnamed

class StopConfirmationEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
    val from: SessionSource,
    val parkingCostIncluded: Boolean,
    val parkingId: Long?,
) : ConfigSection {
    override val name: String
        get() = "charging-stop-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps the parameters in insertion order.
        return (LinkedHashMap<String, AnalyticsParam>().apply {
            put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
            // The payment method is added only when present, while the parking id is added even
            // when null.
            if ((paymentMethod != null)) {
                AnalyticsHelper.putEntry("payment-method", paymentMethod, this, "payment-method")
            }
            put("customer-type", AnalyticsParam.ObjectProperty("customer-type", customerType))
            put("plug-id", AnalyticsParam.LongProperty("plug-id", plugId))
            put("from", AnalyticsParam.ObjectProperty("from", from))
            put("parking-cost-included", AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded))
            put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
        })
    }

    /**
     * Each object's value is the string reported for its parameter.
     */
    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Corporate : CustomerType(value = "corporate")

        data object Private : CustomerType(value = "private")
    }

    sealed class SessionSource(override val value: String) : AnalyticsValue {
        data object ActiveSessionsList : SessionSource(value = "active-sessions-list")

        data object OngoingCharging : SessionSource(value = "ongoing-charging")
    }
}
