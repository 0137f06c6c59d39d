/*
 * Builds the analytics event sent when a one-time code is requested. The event name is fixed, and
 * properties() returns six entries: three sealed choices, one market-country string and two
 * booleans. Each sealed choice supplies its own wire string through AnalyticsValue's value. Its
 * toString gives a separate capitalised label.
 */
package unnamed

/**
 * Analytics event sent when a one-time code is requested; each property goes out under the same
 * kebab-case key it is stored with.
 */
class OtpRequestedEvent(
    val flow: OtpRequestedEvent.FlowType,
    val marketCountry: String,
    val initialType: OtpRequestedEvent.InitialTypeValue,
    val existingUser: Boolean,
    val otpType: OtpRequestedEvent.OtpTypeValue,
    val fromResend: Boolean,
) : ConfigSection {
    /**
     * A getter, so every read returns the same literal rather than a stored copy.
     */
    override val name: String
        get() = "otp-requested"

    override fun properties(): Map<String, AnalyticsParam> {
        // Each key is repeated as the param's own name, so renaming a property means changing both
        // strings. The booleans use AnalyticsBooleanProperty; the sealed choices use
        // ObjectProperty.
        return mapOf(
            "flow" to AnalyticsParam.ObjectProperty("flow", flow),
            "market-country" to AnalyticsParam.StringProperty("market-country", marketCountry),
            "initial-type" to AnalyticsParam.ObjectProperty("initial-type", initialType),
            "existing-user" to AnalyticsParam.AnalyticsBooleanProperty("existing-user", existingUser),
            "otp-type" to AnalyticsParam.ObjectProperty("otp-type", otpType),
            "from-resend" to AnalyticsParam.AnalyticsBooleanProperty("from-resend", fromResend),
        )
    }

    /**
     * The value is what gets sent. For example, SingleFlowType sends "single" while its toString
     * gives "Single", in place of a data object's default text, its own name.
     */
    sealed class FlowType(override val value: String) : AnalyticsValue {
        data object SingleFlowType : OtpRequestedEvent.FlowType("single") {
            override fun toString(): String = "Single"
        }

        data object DualFlowType : OtpRequestedEvent.FlowType("dual") {
            override fun toString(): String = "Dual"
        }

        data object VerifyPhoneFlowType : OtpRequestedEvent.FlowType("verify-phone") {
            override fun toString(): String = "VerifyPhone"
        }
    }

    sealed class InitialTypeValue(override val value: String) : AnalyticsValue {
        data object EmailInitialType : OtpRequestedEvent.InitialTypeValue("email") {
            override fun toString(): String = "Email"
        }

        data object PhoneInitialType : OtpRequestedEvent.InitialTypeValue("phone") {
            override fun toString(): String = "Phone"
        }

        data object GoogleInitialType : OtpRequestedEvent.InitialTypeValue("google") {
            override fun toString(): String = "Google"
        }
    }

    /**
     * EmailOtpType and EmailInitialType both send "email". Only the key they sit under, "otp-type"
     * or "initial-type", tells them apart.
     */
    sealed class OtpTypeValue(override val value: String) : AnalyticsValue {
        data object SmsOtpType : OtpRequestedEvent.OtpTypeValue("sms") {
            override fun toString(): String = "Sms"
        }

        data object VoiceOtpType : OtpRequestedEvent.OtpTypeValue("voice") {
            override fun toString(): String = "Voice"
        }

        data object EmailOtpType : OtpRequestedEvent.OtpTypeValue("email") {
            override fun toString(): String = "Email"
        }
    }
}
