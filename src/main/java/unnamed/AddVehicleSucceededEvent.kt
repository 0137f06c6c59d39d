/*
 * Describes a successful vehicle addition as a named analytics section whose properties carry the
 * vehicle's flags, country, optional region and nickname, and the place it was added from.
 */
package unnamed

internal class AddVehicleSucceededEvent(
  private val anpr: Boolean,
  private val ev: Boolean,
  private val defaultVehicle: Boolean,
  private val hasNickname: Boolean,
  private val from: AddVehicleSource,
  private val vehicleCountryCode: String,
  private val vehicleRegionCode: String?,
  private val nickname: String?,
) : ConfigSection {
  override val name: String get() = "add-vehicle-succeeded"

  /**
   * A LinkedHashMap keeps insertion order, so properties come out in the order written; each param
   * repeats its map key as its own name.
   */
  override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
    put("anpr", AnalyticsParam.AnalyticsBooleanProperty("anpr", anpr))
    put("ev", AnalyticsParam.AnalyticsBooleanProperty("ev", ev))
    put("default-vehicle", AnalyticsParam.AnalyticsBooleanProperty("default-vehicle", defaultVehicle))
    put("has-nickname", AnalyticsParam.AnalyticsBooleanProperty("has-nickname", hasNickname))
    put("from", AnalyticsParam.ObjectProperty("from", from))
    put("vehicle-country-code", AnalyticsParam.StringProperty("vehicle-country-code", vehicleCountryCode))
    // Region and nickname are added only when non-null, so a missing value means an absent key,
    // never a null entry.
    vehicleRegionCode?.let { put("vehicle-region-code", AnalyticsParam.StringProperty("vehicle-region-code", it)) }
    nickname?.let { put("nickname", AnalyticsParam.StringProperty("nickname", it)) }
  }

  /**
   * Each source carries the string reported as the "from" property; for example, Menu reports
   * "menu".
   */
  sealed class AddVehicleSource(override val value: String) : AnalyticsValue {
    data object Deeplink : AddVehicleSource("deeplink")
    data object Parking : AddVehicleSource("parking")
    data object Charging : AddVehicleSource("charging")
    data object Menu : AddVehicleSource("menu")
    data object Registration : AddVehicleSource("registration")
    data object Unknown : AddVehicleSource("unknown")
  }
}
