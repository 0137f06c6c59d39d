/*
 * Describes a successful vehicle edit as an analytics event. The fixed name identifies the event,
 * and properties() turns the constructor values into a fresh map of typed parameters, each keyed
 * by the same string used as its parameter name. The edit's source is sent as an object property.
 */
package unnamed

class EditVehicleSucceededEvent(
    val anprEnabled: Boolean,
    val evEnabled: Boolean,
    val defaultVehicle: Boolean,
    val hasNickname: Boolean,
    val source: Source,
    val vehicleCountryCode: String,
    val vehicleRegionCode: String?,
    val nickname: String?
) : ConfigSection {
    override val name: String
        get() = "edit-vehicle-succeeded"
    override fun properties(): Map<String, AnalyticsParam> {
        val result = mutableMapOf<String, AnalyticsParam>()
        result["anpr"] = AnalyticsParam.AnalyticsBooleanProperty("anpr", anprEnabled)
        result["ev"] = AnalyticsParam.AnalyticsBooleanProperty("ev", evEnabled)
        result["default-vehicle"] = AnalyticsParam.AnalyticsBooleanProperty("default-vehicle", defaultVehicle)
        result["has-nickname"] = AnalyticsParam.AnalyticsBooleanProperty("has-nickname", hasNickname)
        result["from"] = AnalyticsParam.ObjectProperty("from", source)

        result["vehicle-country-code"] = AnalyticsParam.StringProperty("vehicle-country-code", vehicleCountryCode)
        // Region code and nickname are optional: when either is null, putEntry is not called, so
        // the map simply has no key for it.
        if (vehicleRegionCode != null) {
            AnalyticsHelper.putEntry("vehicle-region-code", vehicleRegionCode, result, "vehicle-region-code")
        }
        if (nickname != null) {
            AnalyticsHelper.putEntry("nickname", nickname, result, "nickname")
        }
        return result
    }

    /**
     * Each source supplies the value string it reports through AnalyticsValue, for example Menu
     * carries menu.
     */
    sealed class Source(override val value: String) : AnalyticsValue {
        data object Deeplink : Source("deeplink")
        data object Menu: Source("menu")
        data object Unknown: Source("unknown")
    }
}
