/*
 * Describes one analytics event named "otp-code-request-started" and turns its six constructor
 * values into an ordered map of typed analytics params through properties(). The flow, initial
 * type and OTP type can only be objects of three nested sealed classes. Each of those objects
 * carries a lowercase value string through AnalyticsValue, and that string differs from the
 * capitalized text its toString returns. The event keeps no other state, and its fields do not
 * change after construction.
 */
package unnamed

/**
 * All six arguments are copied unchanged into private fields in init, with no checks.
 */
public class OtpCodeRequestStartedEvent(
    flow: OtpFlowType,
    marketCountry: String,
    initialType: OtpInitialType,
    existingUser: Boolean,
    otpType: OtpType,
    resend: Boolean,
) : ConfigSection {

    private val flow: OtpFlowType
    private val marketCountry: String
    private val initialType: OtpInitialType
    private val existingUser: Boolean
    private val otpType: OtpType
    private val resend: Boolean

    public override val name: String
        get() = "otp-code-request-started"

    init {
        this.flow = flow
        this.marketCountry = marketCountry
        this.initialType = initialType
        this.existingUser = existingUser
        this.otpType = otpType
        this.resend = resend
    }

    /**
     * A LinkedHashMap keeps insertion order, so the params come out as flow, market-country,
     * initial-type, existing-user, otp-type, resend. Each key repeats the name given to its param.
     * The three sealed values go in as ObjectProperty, and the two booleans use
     * AnalyticsBooleanProperty.
     */
    public override fun properties(): Map<String, AnalyticsParam> {
        val params: MutableMap<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>()
        val objectProperty: AnalyticsParam =
            AnalyticsParam.ObjectProperty("flow", this.flow)
        params["flow"] = objectProperty
        val stringProperty: AnalyticsParam =
            AnalyticsParam.StringProperty("market-country", this.marketCountry)
        params["market-country"] = stringProperty
        val objectProperty2: AnalyticsParam =
            AnalyticsParam.ObjectProperty("initial-type", this.initialType)
        params["initial-type"] = objectProperty2
        val analyticsBooleanProperty: AnalyticsParam =
            AnalyticsParam.AnalyticsBooleanProperty("existing-user", this.existingUser)
        params["existing-user"] = analyticsBooleanProperty
        val objectProperty3: AnalyticsParam =
            AnalyticsParam.ObjectProperty("otp-type", this.otpType)
        params["otp-type"] = objectProperty3
        val analyticsBooleanProperty2: AnalyticsParam =
            AnalyticsParam.AnalyticsBooleanProperty("resend", this.resend)
        params["resend"] = analyticsBooleanProperty2
        return params
    }
    /**
     * Each object passes a fixed value to the base constructor. For example, VerifyPhoneFlow has
     * value "verify-phone" but toString "VerifyPhone", so code that needs the lowercase string
     * must read value, not toString.
     */
    public sealed class OtpFlowType(value: String) : AnalyticsValue {

        public final override val value: String

        public data object SingleFlow :
            OtpFlowType(value = "single") {
            public override fun toString(): String =
                "Single"
        }
        public data object DualFlow :
            OtpFlowType(value = "dual") {
            public override fun toString(): String =
                "Dual"
        }
        public data object VerifyPhoneFlow :
            OtpFlowType(value = "verify-phone") {
            public override fun toString(): String =
                "VerifyPhone"
        }
        init {
            this.value = value
        }
    }
    /**
     * Both this class and OtpType contain an object with value "email", so the two are told apart
     * by their type and by the map key they are stored under, not by the string.
     */
    public sealed class OtpInitialType(value: String) : AnalyticsValue {

        public final override val value: String

        public data object EmailInitialType :
            OtpInitialType(value = "email") {
            public override fun toString(): String =
                "Email"
        }
        public data object PhoneInitialType :
            OtpInitialType(value = "phone") {
            public override fun toString(): String =
                "Phone"
        }
        public data object GoogleInitialType :
            OtpInitialType(value = "google") {
            public override fun toString(): String =
                "Google"
        }
        init {
            this.value = value
        }
    }
    public sealed class OtpType(value: String) : AnalyticsValue {

        public final override val value: String

        public data object EmailOtpType :
            OtpType(value = "email") {
            public override fun toString(): String =
                "Email"
        }
        public data object SmsOtpType :
            OtpType(value = "sms") {
            public override fun toString(): String =
                "Sms"
        }
        public data object VoiceOtpType :
            OtpType(value = "voice") {
            public override fun toString(): String =
                "Voice"
        }
        init {
            this.value = value
        }
    }
}
