/*
 * Describes the analytics event sent when the ongoing-charging screen is closed, under the fixed
 * name charging-ongoing-screen-closed. properties() builds a map keyed by parameter name, where
 * each AnalyticsParam repeats its own key. CustomerType offers two singletons, Corporate and
 * Private, and their string values are what gets reported.
 */
package unnamed

class ChargingOngoingScreenClosedEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: ChargingOngoingScreenClosedEvent.CustomerType?,
    val plugId: Long,
    val parkingId: Long?,
    val parkingCostIncluded: Boolean
) : ConfigSection {
    override val name: String = "charging-ongoing-screen-closed"
    override fun properties(): Map<String, AnalyticsParam> = buildMap {
            put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
            // The payment method goes through AnalyticsHelper.putEntry instead of a direct put,
            // and it is left out when null.
            paymentMethod?.let { AnalyticsHelper.putEntry("payment-method", it, this, "payment-method") }
            // The customer type is added only when it is non-null.
            customerType?.let { put("customer-type", AnalyticsParam.ObjectProperty("customer-type", it)) }
            put("plug-id", AnalyticsParam.LongProperty("plug-id", plugId))
            // Unlike paymentMethod and customerType, parkingId is put even when null, so
            // LongProperty receives the nullable value.
            put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
            put("parking-cost-included", AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded))
        }

    /**
     * Each subtype passes its reported string to this constructor, which exposes it as value.
     */
    abstract class CustomerType(value: String) : AnalyticsValue {
        override val value: String = value

        object Corporate : ChargingOngoingScreenClosedEvent.CustomerType("corporate") {
            /**
             * Equality depends only on type, so any Corporate instance equals any other.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Corporate) return false
                return true
            }
            override fun hashCode(): Int = -605257270
            override fun toString(): String = "Corporate"
        }

        object Private : ChargingOngoingScreenClosedEvent.CustomerType("private") {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Private) return false
                return true
            }
            override fun hashCode(): Int = 2135340072
            override fun toString(): String = "Private"
        }
    }
}
