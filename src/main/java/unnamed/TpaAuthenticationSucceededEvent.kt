/*
 * Describes the analytics event "tpa-authentication-succeeded" and exposes its four constructor
 * values, stored unchanged, as an ordered map of typed params through properties(). Flow and
 * initial type are limited to objects of two nested sealed classes, whose value strings are
 * separate from their toString text.
 */
package unnamed

public class TpaAuthenticationSucceededEvent(
    flow: TpaFlowType,
    marketCountry: String,
    initialType: TpaInitialType,
    existingUser: Boolean,
) : ConfigSection {

    private val flow: TpaFlowType
    private val marketCountry: String
    private val initialType: TpaInitialType
    private val existingUser: Boolean

    public override val name: String
        get() = "tpa-authentication-succeeded"

    init {
        this.flow = flow
        this.marketCountry = marketCountry
        this.initialType = initialType
        this.existingUser = existingUser
    }

    /**
     * LinkedHashMap insertion order gives flow, market-country, initial-type, existing-user.
     * Unlike the OTP event, there are no otp-type or resend entries.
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
        return params
    }
    public sealed class TpaFlowType(value: String) : AnalyticsValue {

        public final override val value: String

        public data object TpaSingleFlow :
            TpaFlowType(value = "single") {
            public override fun toString(): String =
                "Single"
        }
        public data object TpaDualFlow :
            TpaFlowType(value = "dual") {
            public override fun toString(): String =
                "Dual"
        }
        init {
            this.value = value
        }
    }
    /**
     * Unlike TpaFlowType, value here is not a constructor argument but an overridable getter
     * returning "google". GoogleTpaInitialType, and any subtype that does not override it, reports
     * that same string.
     */
    public sealed class TpaInitialType : AnalyticsValue {

        public override val value: String
            get() = "google"

        public data object GoogleTpaInitialType :
            TpaInitialType() {
            public override fun toString(): String =
                "Google"
        }
    }
}
