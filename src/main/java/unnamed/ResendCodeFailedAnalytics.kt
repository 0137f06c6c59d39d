/*
 * Describes the analytics section named resend-code-failed, whose single property records which
 * one-time-code method was used, SMS or callout, each carrying its own string value.
 */
package unnamed

class ResendCodeFailedAnalytics(val method: OtpMethod) : ConfigSection {

    override val name: String
        get() = "resend-code-failed"

    override fun properties(): Map<String, AnalyticsParam> {
        return linkedMapOf(
            "otp-method-type" to
                    AnalyticsParam.ObjectProperty("otp-method-type", method)
        )
    }

    sealed class OtpMethod(
        override val value: String
    ) : AnalyticsValue {
        data object Sms : OtpMethod("sms")
        data object Callout : OtpMethod("callout")

    }
}
