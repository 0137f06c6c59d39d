/*
 * Describes one analytics event for a tapped charging-stop cancel button: a fixed event name plus
 * a keyed property map built from the constructor values each time properties() is called.
 */
package unnamed

import java.util.LinkedHashMap

class ChargingStopCancelEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
    val parkingId: Long?,
    val parkingCostIncluded: Boolean
) : ConfigSection {
    override val name: String
        get() = "charging-stop-cancel-button-tapped"

    override fun properties(): Map<String, AnalyticsParam>
        {
            // Keys keep the order they are added in; payment-method is added only when
            // paymentMethod is non-null, while parking-id is always added, even when parkingId is
            // null.
            val config = LinkedHashMap<String, AnalyticsParam>()
            config["area-id"] = AnalyticsParam.LongProperty(key = "area-id", value = areaId)
            paymentMethod?.let { AnalyticsHelper.putEntry("payment-method", it, config, "payment-method") }
            config["customer-type"] = AnalyticsParam.ObjectProperty(key = "customer-type", value = customerType)
            config["plug-id"] = AnalyticsParam.LongProperty(key = "plug-id", value = plugId)
            config["parking-id"] = AnalyticsParam.LongProperty(key = "parking-id", value = parkingId)
            config["parking-cost-included"] =
                AnalyticsParam.AnalyticsBooleanProperty(key = "parking-cost-included", value = parkingCostIncluded)
            return config
        }
    /**
     * Each customer type reports its lower-case string as its analytics value.
     */
    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }
}
