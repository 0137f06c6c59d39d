/*
 * Turns the charging context around the dialogue into one analytics event's properties, each entry
 * keyed by the same string as its param's key. The event name is fixed, and properties() builds a
 * fresh map on each call.
 */
package unnamed

import java.util.LinkedHashMap

/**
 * Analytics event sent when the charging stopped dialogue is shown; the same properties as the
 * charging stop confirmation and cancel events.
 */
class ChargingStoppedDialogueSeenEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
    val parkingCostIncluded: Boolean,
    val parkingId: Long?
) : ConfigSection {
    override val name: String
        get() = "charging-stopped-dialogue-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        // A LinkedHashMap keeps the entries in the order they are put.
        val config = LinkedHashMap<String, AnalyticsParam>()
        config["area-id"] = AnalyticsParam.LongProperty(key = "area-id", value = areaId)
        // With no payment method the entry is left out, not written as null.
        paymentMethod?.let { AnalyticsHelper.putEntry("payment-method", it, config, "payment-method") }
        config["customer-type"] = AnalyticsParam.ObjectProperty(key = "customer-type", value = customerType)
        config["plug-id"] = AnalyticsParam.LongProperty(key = "plug-id", value = plugId)
        config["parking-cost-included"] =
            AnalyticsParam.AnalyticsBooleanProperty(key = "parking-cost-included", value = parkingCostIncluded)
        // Unlike the payment method, a null parking id still gets its entry.
        config["parking-id"] = AnalyticsParam.LongProperty(key = "parking-id", value = parkingId)
        return config
    }

    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }
}
