/*
 * Analytics event for a tap on the map charging pin toggle. It reports one "toggle-state" property
 * whose value, "enabled" or "disabled", comes from the sealed ToggleState.
 */
package unnamed

class MapChargingPinToggleTappedEvent(
    val toggleState: ToggleState,
) : ConfigSection {

  sealed class ToggleState(
    override val value: String,
  ) : AnalyticsValue {

    data object Enabled : ToggleState(ENABLED_VALUE)

    data object Disabled : ToggleState(DISABLED_VALUE)

    companion object {
      private const val ENABLED_VALUE = "enabled"
      private const val DISABLED_VALUE = "disabled"
    }
  }

  override val name: String
    get() = "map-charging-pin-toggle-tapped"

  /**
   * The map key and the property name are the same string.
   */
  override fun properties(): Map<String, AnalyticsParam> = buildMap {
    put("toggle-state", AnalyticsParam.ObjectProperty("toggle-state", toggleState))
  }
}
