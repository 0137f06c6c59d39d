/*
 * Describes the plug-list-seen analytics event: a fixed name and a properties map built on each
 * call from the constructor values. LinkedHashMap keeps entries in put order, and the two nullable
 * values add their entries only when present.
 */
package unnamed

import java.util.LinkedHashMap

public class PlugListViewedEvent(
  public val areaId: Long,
  public val areaType: String,
  public val parkingType: String,
  public val displayedPlugCount: Long,
  public val availablePlugCount: Long,
  public val linkedParkingAreaId: Long?,
  public val parkingCostBannerEnabled: Boolean,
  public val reliabilityInfoButtonSeen: Boolean?,
) : ConfigSection {
  override val name: String
    get() = "charging-plug-selector-screen-seen"

  override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
    put("area-id", AnalyticsParam.LongProperty(key = "area-id", value = areaId))
    put("area-type", AnalyticsParam.StringProperty(key = "area-type", value = areaType))
    put("parking-type", AnalyticsParam.StringProperty(key = "parking-type", value = parkingType))
    put("number-of-displayed-plugs", AnalyticsParam.LongProperty(key = "number-of-displayed-plugs", value = displayedPlugCount))
    put("number-of-available-plugs", AnalyticsParam.LongProperty(key = "number-of-available-plugs", value = availablePlugCount))
    // A null linkedParkingAreaId leaves the key out rather than storing a null value; with
    // reliabilityInfoButtonSeen also null the map holds six entries, and with both present it
    // holds eight.
    linkedParkingAreaId?.let { put("linked-parking-area-id", AnalyticsParam.LongProperty(key = "linked-parking-area-id", value = it)) }
    put("parking-cost-included-banner-enabled", AnalyticsParam.AnalyticsBooleanProperty(key = "parking-cost-included-banner-enabled", value = parkingCostBannerEnabled))
    // Same rule here: an entry appears only for true or false, never for null.
    reliabilityInfoButtonSeen?.let { put("reliability-info-button-seen", AnalyticsParam.AnalyticsBooleanProperty(key = "reliability-info-button-seen", value = it)) }
  }
}
