/*
 * Builds the forgot-lpn-back-tapped analytics event, whose only property is the trigger.
 */
package unnamed

class ForgotLpnBackTapped(
  val trigger: Trigger,
) : ConfigSection {
  override val name: String
    get() = "forgot-lpn-back-tapped"

  override fun properties(): Map<String, AnalyticsParam> {
    val map = mutableMapOf<String, AnalyticsParam>()
    map["trigger"] = AnalyticsParam.ObjectProperty("trigger", trigger)
    return map
  }

  /**
   * The value is defined once on the base class, so Ui reports "ui".
   */
  sealed class Trigger : AnalyticsValue {
    override val value: String
      get() = "ui"

    data object Ui : Trigger()
  }
}
