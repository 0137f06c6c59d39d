/*
 * Builds an analytics event for a tap on a call-to-action of the resend-code screen, together with
 * flow, market country, initial sign-in type, existing-user flag and OTP channel. Each fixed
 * choice is a sealed class whose data objects carry a constant wire string through AnalyticsValue.
 * properties() wraps those choices as ObjectProperty and the plain fields as string or boolean
 * params, so all six keys are always present.
 */
package unnamed

public class ResendCodeCtaTappedEvent(
    public val flow: Flow,
    public val marketCountry: String,
    public val initialType: InitialType,
    public val existingUser: Boolean,
    public val otpType: OtpType,
    public val cta: Cta,
) : ConfigSection {
    public override val name: String get() = "resend-code-screen-cta-tapped"

    public override fun properties(): Map<String, AnalyticsParam> {
        val result = mutableMapOf<String, AnalyticsParam>()
        // ObjectProperty receives the sealed instance itself, not its string; Flow.VerifyPhone,
        // for example, carries the value "verify-phone".
        result["flow"] = AnalyticsParam.ObjectProperty("flow", flow)
        result["market-country"] = AnalyticsParam.StringProperty("market-country", marketCountry)
        result["initial-type"] = AnalyticsParam.ObjectProperty("initial-type", initialType)
        result["existing-user"] = AnalyticsParam.AnalyticsBooleanProperty("existing-user", existingUser)
        result["otp-type"] = AnalyticsParam.ObjectProperty("otp-type", otpType)
        result["cta"] = AnalyticsParam.ObjectProperty("cta", cta)
        return result
    }

    /**
     * Each case is a data object, so there is exactly one instance per choice, and equality and
     * toString come from the data object rather than from the wire string.
     */
    public sealed class Flow(
        override val `value`: String,
    ) : AnalyticsValue {
        public data object VerifyPhone : Flow("verify-phone")

        public data object Dual : Flow("dual")

        public data object Single : Flow("single")
    }

    public sealed class InitialType(
        override val `value`: String,
    ) : AnalyticsValue {
        public data object Email : InitialType("email")

        public data object Phone : InitialType("phone")

        public data object Google : InitialType("google")
    }

    public sealed class OtpType(
        override val `value`: String,
    ) : AnalyticsValue {
        public data object Email : OtpType("email")

        public data object Sms : OtpType("sms")

        public data object Voice : OtpType("voice")
    }

    /**
     * Cta reuses the email, sms and voice strings of OtpType and adds a fourth case, cancel, which
     * OtpType lacks.
     */
    public sealed class Cta(
        override val `value`: String,
    ) : AnalyticsValue {
        public data object Email : Cta("email")

        public data object Sms : Cta("sms")

        public data object Voice : Cta("voice")

        public data object Cancel : Cta("cancel")
    }
}
