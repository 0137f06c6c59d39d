package unnamed

/**
 * Analytics event recording the country of the vehicle region being added.
 */
class AddVehicleRegionEvent(@JvmField val countryCode: String) : ConfigSection {
    override val name: String
        get() = "add-vehicle-region-field-tapped"

    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf(
        "country" to AnalyticsParam.StringProperty("country", countryCode),
    )
}
