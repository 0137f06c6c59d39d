/*
 * Describes one analytics event: a fixed event name plus three properties put into an
 * insertion-ordered map, so iteration yields the area, parking and cost-included entries in that
 * order.
 */
package unnamed

import java.util.LinkedHashMap

public class ChargingModifyDurationBackTappedEvent(
  public val areaId: Long,
  public val parkingId: Long?,
  public val parkingCostIncluded: Boolean,
) : ConfigSection {
  override val name: String
    get() = "charging-modify-duration-screen-back-button-tapped"

  override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
    put("area-id", AnalyticsParam.LongProperty(key = "area-id", value = areaId))
    // The entry is put even when parkingId is null.
    put("parking-id", AnalyticsParam.LongProperty(key = "parking-id", value = parkingId))
    put("parking-cost-included", AnalyticsParam.AnalyticsBooleanProperty(key = "parking-cost-included", value = parkingCostIncluded))
  }
}
