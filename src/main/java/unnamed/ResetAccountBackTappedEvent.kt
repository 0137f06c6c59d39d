/*
 * Analytics event for a back tap on the reset account screen. Its "trigger" property is always
 * "ui", because Ui is the only TriggerSource.
 */
package unnamed

class ResetAccountBackTappedEvent(
    val trigger: TriggerSource,
) : ConfigSection {

  sealed class TriggerSource : AnalyticsValue {
    override val value: String
      get() = "ui"

    data object Ui : TriggerSource()
  }

  override val name: String
    get() = "reset-account-back-tapped"

  override fun properties(): Map<String, AnalyticsParam> = buildMap {
    put("trigger", AnalyticsParam.ObjectProperty("trigger", trigger))
  }
}
