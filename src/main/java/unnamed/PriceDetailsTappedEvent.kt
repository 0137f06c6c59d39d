/*
 * Analytics event named price-details-tapped whose single boolean property records whether an
 * hourly rate was available.
 */
package unnamed

class PriceDetailsTappedEvent(val hourlyRateAvailable: Boolean) : ConfigSection {
    override val name: String
        get() = "price-details-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        // The map key and the property's own name are the same string.
        map["hourly-rate-available"] = AnalyticsParam.AnalyticsBooleanProperty(
            "hourly-rate-available",
            hourlyRateAvailable
        )
        return map
    }
}
