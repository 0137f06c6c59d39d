/*
 * Models an analytics event named "verify-code-submitted" whose six constructor values become
 * keyed parameters. Closed value sets are nested abstract classes whose data objects each carry a
 * fixed string through AnalyticsValue. Strings and booleans are wrapped in their own parameter
 * kinds, and the enum-like values become object properties.
 */
package unnamed

public class VerifyCodeSubmittedEvent(
    public val flowType: FlowType,
    public val marketCountry: String,
    public val initialType: InitialType,
    public val existingUser: Boolean,
    public val otpType: OtpType,
    public val entryMethod: EntryMethod,
) : ConfigSection {
    override val name: String
        get() = "verify-code-submitted"
    /**
     * Builds a new map on each call; each entry's key matches the name inside its parameter, and
     * the mutable map keeps the insertion order shown.
     */
    override fun properties(): Map<String, AnalyticsParam> =
        mutableMapOf<String, AnalyticsParam>().apply {
            put("flow", AnalyticsParam.ObjectProperty("flow", flowType))
            put("market-country", AnalyticsParam.StringProperty("market-country", marketCountry))
            put("initial-type", AnalyticsParam.ObjectProperty("initial-type", initialType))
            put("existing-user", AnalyticsParam.AnalyticsBooleanProperty("existing-user", existingUser))
            put("otp-type", AnalyticsParam.ObjectProperty("otp-type", otpType))
            put("entry-method", AnalyticsParam.ObjectProperty("entry-method", entryMethod))
        }

    /**
     * The wire value comes from the subclass chosen; for example, FlowType.Dual makes the flow
     * parameter report "dual".
     */
    public abstract class FlowType(
        override val value: String,
    ) : AnalyticsValue {
        public data object Single : FlowType("single")

        public data object Dual : FlowType("dual")

        public data object VerifyPhone : FlowType("verify-phone")
    }

    public abstract class InitialType(
        override val value: String,
    ) : AnalyticsValue {
        public data object Google : InitialType("google")

        public data object Email : InitialType("email")

        public data object Phone : InitialType("phone")
    }

    public abstract class OtpType(
        override val value: String,
    ) : AnalyticsValue {
        public data object Sms : OtpType("sms")

        public data object Voice : OtpType("voice")

        public data object Email : OtpType("email")
    }

    public abstract class EntryMethod(
        override val value: String,
    ) : AnalyticsValue {
        public data object Autopopulated : EntryMethod("autopopulated")

        public data object Manual : EntryMethod("manual")
    }
}
