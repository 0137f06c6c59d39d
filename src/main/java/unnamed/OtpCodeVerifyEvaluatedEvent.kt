/*
 * Builds the property map for the analytics event recorded once an OTP code check is evaluated. It
 * reports the flow, market country, initial login method, whether the user already existed, the
 * OTP channel and the result. Each fixed choice is a sealed class of data objects that carry the
 * string value sent for it.
 */
package unnamed

class OtpCodeVerifyEvaluatedEvent(
    val flow: Flow,
    val marketCountry: String,
    private val initialType: LoginMethod,
    private val existingUser: Boolean,
    private val otpType: OtpType,
    private val success: Boolean,
) : ConfigSection {
    override val name = "otp-code-verify-evaluated"
    override fun properties(): Map<String, AnalyticsParam> {
        // Flow, initial type and OTP type go out as object properties wrapping their sealed value,
        // while existing-user and success use boolean properties.
        return mutableMapOf<String, AnalyticsParam>().also {
            it["flow"] = AnalyticsParam.ObjectProperty("flow", flow)
            it["market-country"] = AnalyticsParam.StringProperty("market-country", marketCountry)
            it["initial-type"] = AnalyticsParam.ObjectProperty("initial-type", initialType)
            it["existing-user"] = AnalyticsParam.AnalyticsBooleanProperty("existing-user", existingUser)
            it["otp-type"] = AnalyticsParam.ObjectProperty("otp-type", otpType)
            it["success"] = AnalyticsParam.AnalyticsBooleanProperty("success", success)
        }
    }

    /**
     * Adding a data object here adds a new reportable value, and its string becomes what the event
     * carries.
     */
    sealed class Flow(override val value: String) : AnalyticsValue {
        data object Single : Flow("single")
        data object Dual : Flow("dual")
        data object VerifyPhone : Flow("verify-phone")
    }

    sealed class LoginMethod(override val value: String) : AnalyticsValue {
        data object Email : LoginMethod("email")
        data object Google : LoginMethod("google")
        data object Phone : LoginMethod("phone")
    }

    sealed class OtpType(override val value: String) : AnalyticsValue {
        data object Sms : OtpType("sms")
        data object Email : OtpType("email")
        data object Voice : OtpType("voice")
    }
}
