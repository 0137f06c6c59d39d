/*
 * Analytics event for a finished sign-up. It turns the flow, market country, initial type and
 * optional consent type into a property map, whose keys match the names inside each param. Each
 * nested sealed class offers a fixed set of singleton values, and each value carries a lowercase
 * value string and a capitalized toString.
 */
package unnamed

public class SignUpSucceededEvent(
    public val flow: FlowType,
    public val marketCountry: String,
    public val initialType: InitialType,
    public val consentType: ConsentType?,
) : ConfigSection {

    override val name: String
        get() = "sign-up-succeeded"

    override fun properties(): Map<String, AnalyticsParam> {
        // Built fresh on every call, so repeated calls give independent maps holding the same
        // entries.
        val params = mutableMapOf<String, AnalyticsParam>()
        params["flow"] = AnalyticsParam.ObjectProperty("flow", flow)
        params["market-country"] = AnalyticsParam.StringProperty("market-country", marketCountry)
        params["initial-type"] = AnalyticsParam.ObjectProperty("initial-type", initialType)
        // A null consentType omits the consent-type key rather than storing a null entry, so the
        // map holds three or four entries.
        consentType?.let {
            params["consent-type"] = AnalyticsParam.ObjectProperty("consent-type", it)
        }
        return params
    }

    /**
     * For example, EmailInitialType has value "email", while its toString returns "Email".
     */
    public sealed class InitialType(override val value: String) : AnalyticsValue {

        public data object EmailInitialType : InitialType(value = "email") {
            override fun toString(): String {
                return "Email"
            }
        }

        public data object PhoneInitialType : InitialType(value = "phone") {
            override fun toString(): String {
                return "Phone"
            }
        }

        public data object GoogleInitialType : InitialType(value = "google") {
            override fun toString(): String {
                return "Google"
            }
        }
    }

    public sealed class FlowType(override val value: String) : AnalyticsValue {

        public data object DualFlow : FlowType(value = "dual") {

            override fun toString(): String {
                return "Dual"
            }
        }

        public data object SingleFlow : FlowType(value = "single") {

            override fun toString(): String {
                return "Single"
            }
        }
    }

    public sealed class ConsentType(override val value: String) : AnalyticsValue {

        public data object ExplicitConsent : ConsentType(value = "explicit") {

            override fun toString(): String {
                return "Explicit"
            }
        }

        public data object ImplicitConsent : ConsentType(value = "implicit") {

            override fun toString(): String {
                return "Implicit"
            }
        }
    }
}
