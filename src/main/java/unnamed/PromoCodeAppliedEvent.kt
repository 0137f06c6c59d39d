/*
 * Describes a successful promo-code application as event promo-code-apply-succeeded, whose only
 * property carries the code as a string.
 */
package unnamed

class PromoCodeAppliedEvent(val promoCode: String) : ConfigSection {
    override val name: String
        get() = "promo-code-apply-succeeded"

    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().apply {
            put("promo-code", AnalyticsParam.StringProperty("promo-code", promoCode))
        }
    }
}
