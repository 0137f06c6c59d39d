/*
 * Describes one analytics event named resend-code-screen-seen. It has five fields, and
 * properties() turns them into typed params. The three fields that choose between options use
 * sealed classes. Each object there holds the string that is sent as its value, and a separate
 * capitalised label as its toString.
 */
package unnamed

class ResendCodeScreenSeenEvent(
    val flow: ResendCodeScreenSeenEvent.FlowType,
    val marketCountry: String,
    val initialType: ResendCodeScreenSeenEvent.InitialTypeValue,
    val existingUser: Boolean,
    val otpType: ResendCodeScreenSeenEvent.OtpTypeValue,
) : ConfigSection {
    /**
     * This is the same string on every access, since the getter only returns a literal.
     */
    override val name: String
        get() = "resend-code-screen-seen"

    /**
     * The map keys repeat the names given to each AnalyticsParam, so a rename must change both.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        // mapOf keeps insertion order, so iterating the map gives the keys in the order written
        // here.
        return mapOf(
            "flow" to AnalyticsParam.ObjectProperty("flow", flow),
            "market-country" to AnalyticsParam.StringProperty("market-country", marketCountry),
            "initial-type" to AnalyticsParam.ObjectProperty("initial-type", initialType),
            "existing-user" to AnalyticsParam.AnalyticsBooleanProperty("existing-user", existingUser),
            "otp-type" to AnalyticsParam.ObjectProperty("otp-type", otpType),
        )
    }

    /**
     * Each object passes its sent value up through the constructor. For example, DualFlowType
     * sends "dual" but prints as "Dual".
     */
    sealed class FlowType(override val value: String) : AnalyticsValue {
        data object SingleFlowType : ResendCodeScreenSeenEvent.FlowType("single") {
            override fun toString(): String = "Single"
        }

        data object DualFlowType : ResendCodeScreenSeenEvent.FlowType("dual") {
            override fun toString(): String = "Dual"
        }

        data object VerifyPhoneFlowType : ResendCodeScreenSeenEvent.FlowType("verify-phone") {
            override fun toString(): String = "VerifyPhone"
        }
    }

    /**
     * Google appears only here and not among the OTP types. Email exists in both sets, with the
     * same sent value "email".
     */
    sealed class InitialTypeValue(override val value: String) : AnalyticsValue {
        data object EmailInitialType : ResendCodeScreenSeenEvent.InitialTypeValue("email") {
            override fun toString(): String = "Email"
        }

        data object PhoneInitialType : ResendCodeScreenSeenEvent.InitialTypeValue("phone") {
            override fun toString(): String = "Phone"
        }

        data object GoogleInitialType : ResendCodeScreenSeenEvent.InitialTypeValue("google") {
            override fun toString(): String = "Google"
        }
    }

    /**
     * These are the OTP types. Sms and Voice appear only in this set.
     */
    sealed class OtpTypeValue(override val value: String) : AnalyticsValue {
        data object SmsOtpType : ResendCodeScreenSeenEvent.OtpTypeValue("sms") {
            override fun toString(): String = "Sms"
        }

        data object VoiceOtpType : ResendCodeScreenSeenEvent.OtpTypeValue("voice") {
            override fun toString(): String = "Voice"
        }

        data object EmailOtpType : ResendCodeScreenSeenEvent.OtpTypeValue("email") {
            override fun toString(): String = "Email"
        }
    }
}
