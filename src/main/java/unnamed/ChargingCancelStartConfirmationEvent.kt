/*
 * Analytics event for tapping the confirmation that cancels a charging start, carrying area, plug,
 * optional parking and payment details and the customer type; properties() maps these under their
 * kebab-case names.
 */
package unnamed

class ChargingCancelStartConfirmationEvent(
    val areaId: Long,
    val paymentMethod: String?,
    val customerType: CustomerType,
    val plugId: Long,
    val parkingId: Long?,
    val parkingCostIncluded: Boolean,
) : ConfigSection {

    /**
     * Each customer type reports its lowercase string, private or corporate, as the value.
     */
    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }

    override val name: String get() = "charging-cancel-start-confirmation-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so properties come out as put below.
        val map = LinkedHashMap<String, AnalyticsParam>()

        map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        map["payment-method"] = AnalyticsParam.StringProperty("payment-method", paymentMethod)
        map["customer-type"] = AnalyticsParam.ObjectProperty("customer-type", customerType)
        map["plug-id"] = AnalyticsParam.LongProperty("plug-id", plugId)
        // A null parking id is still added, passed into the property as null.
        map["parking-id"] = AnalyticsParam.LongProperty("parking-id", parkingId)
        map["parking-cost-included"] = AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded)

        return map
    }
}
