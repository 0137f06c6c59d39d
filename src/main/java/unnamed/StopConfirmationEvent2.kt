/*
 * Analytics event named stop-parking-confirmation-tapped. Its single "button" property reports
 * which button was tapped, as the value "cancel" or "stop".
 */
package unnamed

class StopConfirmationEvent2(val button: Button2) : ConfigSection {
  override val name: String = "stop-parking-confirmation-tapped"
  override fun properties(): Map<String, AnalyticsParam> =
    mutableMapOf(
      "button" to AnalyticsParam.ObjectProperty("button", button),
    )

  sealed class Button2(override val value: String) : AnalyticsValue {
    data object Cancel : Button2("cancel")
    data object Stop : Button2("stop")
  }
}
