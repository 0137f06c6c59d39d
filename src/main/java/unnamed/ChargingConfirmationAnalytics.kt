/*
 * Describes one analytics event as a ConfigSection. The event name is fixed, and properties()
 * builds a new map on each call from the area id, the optional payment method, the customer type
 * and the plug id.
 */
package unnamed

class ChargingConfirmationAnalytics(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long
) : ConfigSection {
    override val name = "charging-confirmation-screen-selected-vehicle-tapped"
    override fun properties(): Map<String, AnalyticsParam> = buildMap<String, AnalyticsParam> {
        put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        // A null payment method leaves its key out of the map instead of sending an empty entry.
        if (paymentMethod != null) AnalyticsHelper.putEntry("payment-method", paymentMethod, this, "payment-method")
        put("customer-type", AnalyticsParam.ObjectProperty("customer-type", customerType))
        put("plug-id", AnalyticsParam.LongProperty("plug-id", plugId))
    }

    /**
     * The value string, "private" or "corporate", is what the customer-type property carries.
     */
    sealed class CustomerType(final override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")

        data object Corporate : CustomerType("corporate")
    }
}
