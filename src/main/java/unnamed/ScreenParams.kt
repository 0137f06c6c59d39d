/*
 * Describes the analytics event "verify-code-screen-resend-tapped". It carries the flow, market
 * country, initial type, existing-user flag and OTP type. properties wraps each value in a typed
 * AnalyticsParam, keyed by the same hyphenated name the param itself holds. The nested sealed
 * classes give each choice a fixed string through AnalyticsValue.
 */
package unnamed

class ScreenParams(
    val flow: Flow,
    val marketCountry: String,
    val initialType: InitialType,
    val existingUser: Boolean,
    val otpType: OtpType,
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so consumers see the properties in the order below.
        // For example, "flow" always comes first and "otp-type" last.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["flow"] = AnalyticsParam.ObjectProperty("flow", flow)
        map["market-country"] = AnalyticsParam.StringProperty("market-country", marketCountry)
        map["initial-type"] = AnalyticsParam.ObjectProperty("initial-type", initialType)
        map["existing-user"] = AnalyticsParam.AnalyticsBooleanProperty("existing-user", existingUser)
        map["otp-type"] = AnalyticsParam.ObjectProperty("otp-type", otpType)
        return map
    }

    /**
     * This getter runs on every access but always returns the same constant event name.
     */
    override val name: String
        get() = "verify-code-screen-resend-tapped"

    sealed class Flow(override val value: String) : AnalyticsValue {
        data object Dual : Flow("dual")
        data object Single : Flow("single")
        data object VerifyPhone : Flow("verify-phone")
    }

    sealed class InitialType(override val value: String) : AnalyticsValue {
        data object Phone : InitialType("phone")
        data object Email : InitialType("email")
        data object Google : InitialType("google")
    }

    sealed class OtpType(override val value: String) : AnalyticsValue {
        data object Sms : OtpType("sms")
        data object Voice : OtpType("voice")
        data object Email : OtpType("email")
    }
}
