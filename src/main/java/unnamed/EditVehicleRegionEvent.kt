/*
 * Analytics event for a tap on the vehicle region field, reporting the chosen country code as
 * "country".
 */
package unnamed

class EditVehicleRegionEvent(@JvmField val countryCode: String) : ConfigSection {
    override val name: String
        get() = "edit-vehicle-region-field-tapped"

    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf(
        "country" to AnalyticsParam.StringProperty("country", countryCode),
    )
}
