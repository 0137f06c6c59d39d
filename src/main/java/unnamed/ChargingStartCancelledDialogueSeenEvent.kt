/*
 * Defines the event sent when the charging-start-cancelled dialogue is seen, built from six
 * constructor values. properties() maps each value to an AnalyticsParam whose key matches its own
 * name, and name gives the fixed event identifier.
 */
package unnamed

class ChargingStartCancelledDialogueSeenEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
    val parkingId: Long?,
    val parkingCostIncluded: Boolean
) : ConfigSection {
    /**
     * The nullable paymentMethod and parkingId are passed straight in, so all six keys are always
     * present in the map, even when those values are null.
     */
    override fun properties(): Map<String, AnalyticsParam>
        = mapOf(
            "area-id" to AnalyticsParam.LongProperty("area-id", areaId),
            "payment-method" to AnalyticsParam.StringProperty("payment-method", paymentMethod),
            "customer-type" to AnalyticsParam.ObjectProperty("customer-type", customerType),
            "plug-id" to AnalyticsParam.LongProperty("plug-id", plugId),
            "parking-id" to AnalyticsParam.LongProperty("parking-id", parkingId),
            "parking-cost-included" to AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded)
        )

    override val name: String
        get() = "charging-start-cancelled-dialogue-seen"
    /**
     * Each subtype fixes the string reported for customer-type; for example, Corporate reports
     * "corporate".
     */
    sealed class CustomerType(override val value: String): AnalyticsValue {
        data object Corporate : CustomerType("corporate")
        data object Private : CustomerType("private")
    }
}
