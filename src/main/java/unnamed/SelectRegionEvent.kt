package unnamed

/**
 * Analytics event recording the region picked in the region list and its country.
 */
class SelectRegionEvent(@JvmField val region: String, @JvmField val country: String) : ConfigSection {
    override val name: String
        get() = "select-region-region-tapped"

    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf(
        "region" to AnalyticsParam.StringProperty("region", region),
        "country" to AnalyticsParam.StringProperty("country", country),
    )
}
