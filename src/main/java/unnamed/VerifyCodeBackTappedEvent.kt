/*
 * Analytics event for a back tap on the verify-code screen, named by a fixed string. properties()
 * builds a map keyed by each parameter's name, wrapping the enum-like choices as object properties
 * whose value comes from the nested sealed types.
 */
package unnamed

class VerifyCodeBackTappedEvent(
    val flow: FlowType,
    val marketCountry: String,
    val initialType: InitialType,
    val existingUser: Boolean,
    val otpType: OtpType
) : ConfigSection {
    override val name = "verify-code-screen-back-tapped"
    /**
     * Each map key repeats the name given inside its param, so the two must be kept in step when
     * renaming; a new map is built on every call.
     */
    override fun properties(): Map<String, AnalyticsParam> = buildMap {
            put("flow", AnalyticsParam.ObjectProperty("flow", flow))
            put("market-country", AnalyticsParam.StringProperty("market-country", marketCountry))
            put("initial-type", AnalyticsParam.ObjectProperty("initial-type", initialType))
            put("existing-user", AnalyticsParam.AnalyticsBooleanProperty("existing-user", existingUser))
            put("otp-type", AnalyticsParam.ObjectProperty("otp-type", otpType))
        }

    sealed class FlowType(override val value: String) : AnalyticsValue {
        data object VerifyPhone : FlowType("verify-phone")
        data object Single : FlowType("single")
        data object Dual : FlowType("dual")
    }

    sealed class InitialType(override val value: String) : AnalyticsValue {
        data object Google : InitialType("google")
        data object Email : InitialType("email")
        data object Phone : InitialType("phone")
    }

    sealed class OtpType(override val value: String) : AnalyticsValue {
        data object Email : OtpType("email")
        data object Sms : OtpType("sms")
        data object Voice : OtpType("voice")
    }
}
