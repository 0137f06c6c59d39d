/*
 * Analytics event for a failed promo code, reporting the entered code as its single string
 * property.
 */
package unnamed

class PromoCodeFailedEvent(
    val promoCode: String,
) : ConfigSection {
    override val name: String
        get() = "promo-code-failed"

    override fun properties(): Map<String, AnalyticsParam> = buildMap {
        put("promo-code", AnalyticsParam.StringProperty("promo-code", promoCode))
    }
}
