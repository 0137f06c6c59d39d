/*
 * Builds an analytics event for the result of a one-time-code request. The constructor captures
 * the flow, market country, initial type, existing-user status, delivery channel, resend flag and
 * success flag. properties() turns them into a map of parameters, and name gives the event a fixed
 * name. The nested sealed classes supply the fixed string values used for the object properties.
 */
package unnamed

class OtpCodeRequestEvaluatedEvent(
  val flow: FlowType,
  val marketCountry: String,
  val initialType: InitialType,
  val existingUser: Boolean,
  val otpType: OtpType,
  val resend: Boolean,
  val success: Boolean,
) : ConfigSection {
  override fun properties(): Map<String, AnalyticsParam>
    {
      // LinkedHashMap keeps insertion order, so the parameters come out in the order they are
      // added below; each map key matches the key inside its parameter.
      val map = LinkedHashMap<String, AnalyticsParam>()
      map["flow"] = AnalyticsParam.ObjectProperty(
        key = "flow",
        value = flow,
      )
      map["market-country"] = AnalyticsParam.StringProperty(
        key = "market-country",
        value = marketCountry,
      )
      map["initial-type"] = AnalyticsParam.ObjectProperty(
        key = "initial-type",
        value = initialType,
      )
      map["existing-user"] = AnalyticsParam.AnalyticsBooleanProperty(
        key = "existing-user",
        value = existingUser,
      )
      map["otp-type"] = AnalyticsParam.ObjectProperty(
        key = "otp-type",
        value = otpType,
      )
      map["resend"] = AnalyticsParam.AnalyticsBooleanProperty(
        key = "resend",
        value = resend,
      )
      map["success"] = AnalyticsParam.AnalyticsBooleanProperty(
        key = "success",
        value = success,
      )
      return map
    }

  /**
   * The getter returns the same constant on every read.
   */
  override val name: String
    get() = "otp-code-request-evaluated"

  /**
   * Each data object passes a fixed string as its value; for example, Dual reports "dual".
   */
  sealed class FlowType(
    override val value: String,
  ) : AnalyticsValue {
    data object Single : FlowType("single")
    data object Dual : FlowType("dual")
    data object VerifyPhone : FlowType("verify-phone")
  }

  sealed class InitialType(
    override val value: String,
  ) : AnalyticsValue {
    data object Email : InitialType("email")
    data object Phone : InitialType("phone")
    data object Google : InitialType("google")
  }

  sealed class OtpType(
    override val value: String,
  ) : AnalyticsValue {
    data object Email : OtpType("email")
    data object Sms : OtpType("sms")
    data object Voice : OtpType("voice")
  }
}
