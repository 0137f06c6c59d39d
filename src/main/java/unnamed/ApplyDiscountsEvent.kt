/*
 * Builds the analytics event for a tapped discount apply button, carrying the entered code and
 * where the tap came from.
 */
package unnamed

class ApplyDiscountsEvent(
    private val discountCode: String?,
    private val source: DiscountSource,
) : ConfigSection {
    override val name: String get() = "discounts-apply-button-tapped"

    sealed class DiscountSource(
        override val value: String,
    ) : AnalyticsValue {
        data object AddDiscount : DiscountSource("add-discount")
    }

    override fun properties(): Map<String, AnalyticsParam> = buildMap {
            // A null code leaves out the discount-codes key, so the map then holds only from.
            discountCode?.let {
                put("discount-codes", AnalyticsParam.StringProperty("discount-codes", it))
            }
            put("from", AnalyticsParam.ObjectProperty("from", source))
        }

}
