package unnamed

/**
 * Tracked once a promo code is applied successfully, carrying the code as its one property.
 */
class PromoCodeAppliedEvent(val promoCode: String) : AnalyticsEvent2 {
    override val name: String
        get() = "promo-code-apply-succeeded"

    override fun properties(): Map<String, EventProperty> {
        return mutableMapOf<String, EventProperty>().apply {
            // The map key and the attribute name are the same string.
            put("promo-code", EventProperty.StringAttributeValue("promo-code", promoCode))
        }
    }
}
