/*
 * Analytics event for the add-vehicle toggle tap, reporting enabled as a boolean "toggle-value"
 * property.
 */
package unnamed

class ToggleEventTracker(val enabled: Boolean) : ConfigSection {
  override val name: String = "add-vehicle-evc-toggle-tapped"
  override fun properties(): Map<String, AnalyticsParam> =
    mutableMapOf(
      "toggle-value" to AnalyticsParam.AnalyticsBooleanProperty("toggle-value", enabled),
    )
}
