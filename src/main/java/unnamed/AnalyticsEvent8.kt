/*
 * Builds the analytics event for tapping the selected account on the charging confirmation screen,
 * carrying area, plug, customer type and an optional payment method.
 */
package unnamed

import java.util.LinkedHashMap

class AnalyticsEvent8(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
) : ConfigSection {

    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }

    override val name: String
        get() = "charging-confirmation-screen-selected-account-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so entries iterate in the order they are put below.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        // When paymentMethod is null, putEntry is not called and nothing is added here.
        paymentMethod?.let { AnalyticsHelper.putEntry("payment-method", it, map, "payment-method") }
        map["customer-type"] = AnalyticsParam.ObjectProperty("customer-type", customerType)
        map["plug-id"] = AnalyticsParam.LongProperty("plug-id", plugId)
        return map
    }
}
