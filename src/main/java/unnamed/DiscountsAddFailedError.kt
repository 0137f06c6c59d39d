package unnamed

/**
 * Represents an error when adding a discount.
 *
 * @param discountCode The discount code that was attempted to be added.
 */
class DiscountsAddFailedError(
    val isInvalid: Boolean,
    val discountCode: String
) : ConfigSection {

    /**
     * Each map key matches the name of its property, so a parameter can be found by either one.
     */
    override fun properties(): Map<String, AnalyticsParam> = buildMap {
        put("is-invalid", AnalyticsParam.AnalyticsBooleanProperty("is-invalid", isInvalid))
        put("discount-code", AnalyticsParam.StringProperty("discount-code", discountCode))
    }

    override val name: String
        get() = "discounts-add-failed"
}
