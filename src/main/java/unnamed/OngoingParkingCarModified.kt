/*
 * Describes an analytics section whose single customer-type property carries a Corporate or
 * Private value; linkedMapOf keeps properties in insertion order.
 */
package unnamed

class OngoingParkingCarModified(val customerType: CustomerType) : ConfigSection {
    override val name: String
        get() = "ongoing-parking-car-modified"

    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Corporate : CustomerType("corporate")
        data object Private : CustomerType("private")
    }

    override fun properties(): Map<String, AnalyticsParam> {
        return linkedMapOf("customer-type" to AnalyticsParam.ObjectProperty("customer-type", customerType))
    }
}
