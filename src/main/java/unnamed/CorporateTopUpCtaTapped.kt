/*
 * Builds the analytics event for a tapped corporate top-up button, carrying the amount and the
 * currency as parameters.
 */
package unnamed

class CorporateTopUpCtaTapped(private val amount: Long, private val currency: String) : ConfigSection {

    override val name: String get() {
        return "corporate-top-up-cta-tapped"
    }

    override fun properties(): Map<String, AnalyticsParam> {
        // Both keys are always present, amount first.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["amount"] = AnalyticsParam.LongProperty("amount", amount)
        map["currency"] = AnalyticsParam.StringProperty("currency", currency)
        return map
    }
}
