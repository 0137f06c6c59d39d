package unnamed

import kotlin.collections.emptyMap

/**
 * The payment settings' pay fine row tapped (TrackedEvent2's kind 1); it sends no properties.
 */
public class ParkingFinePayTappedEvent : ConfigSection {
  public override val name: String
    get() = "parking-fine-pay-tapped"

  public override fun properties(): Map<String, AnalyticsParam> {
    return emptyMap()
  }
}
