/*
 * Builds the analytics event for tapping area info on the charging confirmation screen. It has a
 * fixed name and parameters for area, plug, customer type and an optional payment method, rebuilt
 * on each properties call.
 */
package unnamed

import java.util.LinkedHashMap

public class AreaInfoTappedEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        // A LinkedHashMap keeps insertion order, so parameters come out as area-id, payment-method
        // when present, customer-type, plug-id.
        val mutableMapOf: MutableMap<String, AnalyticsParam> = LinkedHashMap()
        mutableMapOf["area-id"] = AnalyticsParam.LongProperty("area-id", this.areaId)
        val str: String? = this.paymentMethod
        // A null payment method leaves the key out entirely.
        if (str != null) {
            AnalyticsHelper.putEntry("payment-method", str, mutableMapOf, "payment-method")
        }
        val objectProperty: AnalyticsParam =
            AnalyticsParam.ObjectProperty("customer-type", this.customerType)
        mutableMapOf["customer-type"] = objectProperty
        mutableMapOf["plug-id"] = AnalyticsParam.LongProperty("plug-id", this.plugId)
        return mutableMapOf
    }

    override val name: String get() {
        return "charging-confirmation-screen-area-info-tapped"
    }

    sealed class CustomerType(override val value: String) : AnalyticsValue {

        public data object Corporate : CustomerType("corporate")

        public data object Private : CustomerType("private")
    }
}
