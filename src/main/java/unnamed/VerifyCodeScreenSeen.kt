/*
 * Describes an analytics event named "verify-code-screen-seen" whose properties map five fields to
 * typed AnalyticsParam entries keyed by kebab-case names. The nested sealed classes limit the
 * flow, OTP type and initial type to fixed string values through AnalyticsValue.
 */
package unnamed

class VerifyCodeScreenSeen(
    val flow: Flow,
    val marketCountry: String,
    val initialType: InitialType,
    val existingUser: Boolean,
    val otpType: OtpType
) : ConfigSection {
    /**
     * Each map key repeats the name given inside its param, so renaming one without the other
     * makes them disagree.
     */
    override fun properties(): Map<String, AnalyticsParam> = mapOf(
        "flow" to AnalyticsParam.ObjectProperty("flow", flow),
        "market-country" to AnalyticsParam.StringProperty("market-country", marketCountry),
        "initial-type" to AnalyticsParam.ObjectProperty("initial-type", initialType),
        "existing-user" to AnalyticsParam.AnalyticsBooleanProperty("existing-user", existingUser),
        "otp-type" to AnalyticsParam.ObjectProperty("otp-type", otpType)
    )

    override val name: String
        get() = "verify-code-screen-seen"

    sealed class Flow(override val value: String) : AnalyticsValue {
        data object Single : Flow(value = "single")
        data object Dual : Flow(value = "dual")
        data object VerifyPhone : Flow(value = "verify-phone")
    }

    sealed class OtpType(override val value: String) : AnalyticsValue {
        data object Email : OtpType(value = "email")
        data object Sms : OtpType(value = "sms")
        data object Voice : OtpType(value = "voice")
    }

    sealed class InitialType(override val value: String) : AnalyticsValue {
        data object Email : InitialType(value = "email")
        data object Phone : InitialType(value = "phone")
        data object Google : InitialType(value = "google")
    }

}
