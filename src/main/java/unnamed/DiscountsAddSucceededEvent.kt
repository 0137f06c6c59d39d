/*
 * An analytics event for a discount that was added, with a fixed name and two properties, the code
 * and how it was entered.
 */
package unnamed

class DiscountsAddSucceededEvent(val discountCode: String, val type: DiscountType) :
    ConfigSection {
    override val name: String
        get() = "discounts-add-succeeded"

    /**
     * Each map key matches the property's own key, and the type is sent as an object property
     * whose text comes from DiscountType.value.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        return mapOf(
            Pair("discount-code", AnalyticsParam.StringProperty("discount-code", discountCode)),
            Pair("type", AnalyticsParam.ObjectProperty("type", type))
        )
    }

    /**
     * A sealed class, so only these two entry types exist, for example "scanned" or
     * "manually-entered".
     */
    sealed class DiscountType(override val value: String) : AnalyticsValue {
        data object Scanned : DiscountType("scanned")
        data object ManuallyEntered : DiscountType("manually-entered")
    }
}
