package unnamed

/**
 * Analytics event sent when the charging-start cancelled dialogue is shown, carrying area, plug,
 * parking and payment details.
 */
class ChargingStartCancelledDialogueSeenEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
    val parkingId: Long?,
    val parkingCostIncluded: Boolean
) : ConfigSectionProvider {
    /**
     * Every key is always present, so a null payment method or parking id is passed on as a null
     * property value rather than left out.
     */
    override val properties: Map<String, EventProperty>
        get() = mapOf(
            "area-id" to EventProperty.LongProperty("area-id", areaId),
            "payment-method" to EventProperty.StringProperty("payment-method", paymentMethod),
            "customer-type" to EventProperty.ObjectProperty("customer-type", customerType),
            "plug-id" to EventProperty.LongProperty("plug-id", plugId),
            "parking-id" to EventProperty.LongProperty("parking-id", parkingId),
            "parking-cost-included" to EventProperty.BooleanProperty("parking-cost-included", parkingCostIncluded)
        )

    /**
     * Event name under which these properties are reported.
     */
    override val name: String
        get() = "charging-start-cancelled-dialogue-seen"
    /**
     * Each customer type reports its fixed lowercase string value.
     */
    sealed class CustomerType(override val value: String): AnalyticsValue {
        data object Corporate : CustomerType("corporate")
        data object Private : CustomerType("private")
    }
}
