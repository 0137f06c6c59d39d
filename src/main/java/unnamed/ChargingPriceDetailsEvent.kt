/*
 * Analytics event sent when price details are tapped on the charging confirmation screen. It
 * carries the area, plug, customer type and an optional payment method as named parameters.
 */
package unnamed

class ChargingPriceDetailsEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
) : ConfigSection {
    override val name: String
        get() = "charging-confirmation-screen-price-details-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = mutableMapOf<String, AnalyticsParam>()
        map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        // The payment-method entry is left out when paymentMethod is null, while the other three
        // keys are always present.
        paymentMethod?.let { AnalyticsHelper.putEntry("payment-method", it, map, "payment-method") }
        map["customer-type"] = AnalyticsParam.ObjectProperty("customer-type", customerType)
        map["plug-id"] = AnalyticsParam.LongProperty("plug-id", plugId)
        return map
    }

    /**
     * value is the string sent to analytics, while toString gives the capitalised name.
     */
    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private") {
            override fun toString(): String = "Private"
        }

        data object Corporate : CustomerType("corporate") {
            override fun toString(): String = "Corporate"
        }
    }
}
