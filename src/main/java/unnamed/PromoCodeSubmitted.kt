package unnamed

/**
 * Tracked when the add promotions page's done button submits a promo code (the compiled SubmitPromoCodeAction records
 * it with the typed code before the redeem), with the code under "promo-code" as the applied and failed events send it.
 * Declared nowhere; the name follows PromoCodeAppliedEvent / PromoCodeFailedEvent.
 */
class PromoCodeSubmitted(val promoCode: String) : ConfigSection {
    override val name: String
        get() = "promo-code-submitted"

    override fun properties(): Map<String, AnalyticsParam> = buildMap {
        put("promo-code", AnalyticsParam.StringProperty("promo-code", promoCode))
    }
}
