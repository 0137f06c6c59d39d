/*
 * Builds the analytics payload for a charging-start tap; properties() fills an insertion-ordered
 * map whose keys match the names inside each param, so entries come out in the order they are
 * added.
 */
package unnamed

internal class ChargingStartTappedEvent(
    private val areaId: Long,
    private val paymentMethod: String?,
    private val customerType: CustomerType,
    private val plugId: Long,
    private val parkingCostIncluded: Boolean
) : ConfigSection {
    override val name: String
        get() = "charging-start-tapped"

    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
            this["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
            // A null payment method leaves the key out entirely instead of storing a null entry.
            paymentMethod?.let {
                AnalyticsHelper.putEntry("payment-method", it, this, "payment-method")
            }
            this["customer-type"] =
                AnalyticsParam.ObjectProperty("customer-type", customerType)
            this["plug-id"] = AnalyticsParam.LongProperty("plug-id", plugId)
            this["parking-cost-included"] = AnalyticsParam.AnalyticsBooleanProperty(
                "parking-cost-included",
                parkingCostIncluded
            )
        }

    internal sealed class CustomerType : AnalyticsValue {
        /**
         * Every subtype reports this same string, so Private is sent as it.
         */
        override val value: String
            get() = "private"

        data object Private : CustomerType()
    }
}
