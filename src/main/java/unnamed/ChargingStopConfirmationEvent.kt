/*
 * Describes a charging-stop confirmation tap as an analytics event. The name property returns a
 * fixed event name, and properties() turns the constructor values into typed parameters keyed by
 * their wire names. CustomerType supplies the customer-type value through its Corporate and
 * Private objects, whose value strings are corporate and private.
 */
package unnamed

class ChargingStopConfirmationEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
    val parkingCostIncluded: Boolean,
    val parkingId: Long?
) : ConfigSection {

    override val name: String
        get() = "charging-stop-confirmation-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so entries come out as area-id, payment-method,
        // customer-type, plug-id, parking-cost-included, parking-id.
        val linkedHashMap = LinkedHashMap<String, AnalyticsParam>()
        linkedHashMap["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        val method = paymentMethod
        // A null paymentMethod leaves payment-method out entirely, while a null parkingId still
        // produces a parking-id entry holding null.
        if (method != null) {
            AnalyticsHelper.putEntry("payment-method", method, linkedHashMap, "payment-method")
        }
        linkedHashMap["customer-type"] = AnalyticsParam.ObjectProperty("customer-type", customerType)
        linkedHashMap["plug-id"] = AnalyticsParam.LongProperty("plug-id", plugId)
        linkedHashMap["parking-cost-included"] = AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded)
        linkedHashMap["parking-id"] = AnalyticsParam.LongProperty("parking-id", parkingId)
        return linkedHashMap
    }

    abstract class CustomerType(override val value: String) : AnalyticsValue {

        object Corporate : CustomerType("corporate") {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                return other is Corporate
            }

            override fun hashCode(): Int = -1147397542

            override fun toString(): String = "Corporate"
        }

        object Private : CustomerType("private") {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                return other is Private
            }

            override fun hashCode(): Int = 606286008

            override fun toString(): String = "Private"
        }
    }
}
