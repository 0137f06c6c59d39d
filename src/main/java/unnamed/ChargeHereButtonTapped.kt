/*
 * Builds the charge-here-button-tapped analytics event, whose properties carry the area id, the
 * screen the tap came from and whether parking cost was included.
 */
package unnamed

class ChargeHereButtonTapped(
  val areaId: Long,
  val origin: Origin,
  val parkingCostIncluded: Boolean,
) : ConfigSection {
  override val name: String
    get() = "charge-here-button-tapped"

  override fun properties(): Map<String, AnalyticsParam> {
    val map = mutableMapOf<String, AnalyticsParam>()
    map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
    map["from"] = AnalyticsParam.ObjectProperty("from", origin)
    map["parking-cost-included"] =
      AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded)
    return map
  }

  /**
   * Each origin is a singleton carrying one fixed kebab-case string as its AnalyticsValue value.
   */
  sealed class Origin(override val value: String) : AnalyticsValue {
    data object ChargingConfirmation : Origin("charging-confirmation")
    data object ChargingWheel : Origin("charging-wheel")
    data object Npal : Origin("npal")
    data object PlugsList : Origin("plugs-list")
    data object OngoingCharging : Origin("ongoing-charging")
  }
}
