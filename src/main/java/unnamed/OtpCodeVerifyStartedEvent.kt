/*
 * Analytics event for the start of OTP code verification. It has a fixed event name, and
 * properties() turns each constructor field into a typed parameter keyed by its hyphenated
 * attribute name. The three nested sealed classes give the fixed string values for the
 * object-typed parameters.
 */
package unnamed

class OtpCodeVerifyStartedEvent(
    val flow: FlowType,
    val marketCountry: String,
    val initialType: AuthMethod,
    val existingUser: Boolean,
    val otpType: OtpType
) : ConfigSection {

    override val name: String
        get() = "otp-code-verify-started"

    // Attributes are kept in insertion order.
    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["flow"] = AnalyticsParam.ObjectProperty("flow", flow)
        map["market-country"] = AnalyticsParam.StringProperty("market-country", marketCountry)
        map["initial-type"] = AnalyticsParam.ObjectProperty("initial-type", initialType)
        // existing-user is the only parameter sent as a boolean rather than a string or object
        // value.
        map["existing-user"] = AnalyticsParam.AnalyticsBooleanProperty("existing-user", existingUser)
        map["otp-type"] = AnalyticsParam.ObjectProperty("otp-type", otpType)
        return map
    }

    /**
     * AuthMethod.Email and OtpType.Email both carry "email"; the attribute key they sit under
     * tells them apart.
     */
    sealed class AuthMethod(override val value: String) : AnalyticsValue {
        data object Email : AuthMethod("email")
        data object Phone : AuthMethod("phone")
        data object Google : AuthMethod("google")
    }

    sealed class FlowType(override val value: String) : AnalyticsValue {
        data object Single : FlowType("single")

        data object Dual : FlowType("dual")

        data object VerifyPhone : FlowType("verify-phone")
    }

    sealed class OtpType(override val value: String) : AnalyticsValue {
        data object Sms : OtpType("sms")
        data object Email : OtpType("email")
        data object Voice : OtpType("voice")
    }

}
