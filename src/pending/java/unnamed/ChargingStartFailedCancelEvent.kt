package unnamed

import unnamed.AttributeValue.BooleanAttributeValue
import unnamed.AttributeValue.LongProperty
import unnamed.AttributeValue.SourceAttributeValue
import unnamed.AttributeValue.StringAttributeValue

class ChargingStartFailedCancelEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
    val parkingId: Long?,
    val parkingCostIncluded: Boolean,
) : AnalyticsEvent2 {
    override val name: String = "charging-start-failed-cancel-button-tapped"

    /**
     * Builds a fresh map on each call; parking-id is always present, its value null when there is
     * no parking.
     */
    override fun attributes(): Map<String, AttributeValue> = buildMap {
        put("area-id", LongProperty("area-id", areaId))
        put("payment-method", StringAttributeValue("payment-method", paymentMethod))
        put("customer-type", SourceAttributeValue("customer-type", customerType))
        put("plug-id", LongProperty("plug-id", plugId))
        put("parking-id", LongProperty("parking-id", parkingId))
        put("parking-cost-included", BooleanAttributeValue("parking-cost-included", parkingCostIncluded))
    }

    /**
     * The value string is what analytics receives, so renaming an object leaves the tracked value
     * unchanged.
     */
    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }

}
