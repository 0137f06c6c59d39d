/*
 * Describes a login-succeeded analytics event whose properties map holds only the fields that are
 * not null. Each present field is stored under a key that matches the parameter's own name.
 * Countries become StringProperty entries, while the flow and initial type become ObjectProperty
 * entries that wrap the nested sealed values.
 */
package unnamed

class LoginSucceededEvent(
    val operatingCountry: String?,
    val loginFlow: LoginFlow?,
    val marketCountry: String?,
    val initialType: InitialLoginType?,
) : ConfigSection {
    /**
     * Builds a new map on each call, in field order. With all four fields null the map is empty.
     * With only marketCountry set to "SE", it holds one entry, under "market-country".
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val destination = mutableMapOf<String, AnalyticsParam>()
        val operatingCountry = operatingCountry
        if (operatingCountry != null) {
            destination["operating-country"] = AnalyticsParam.StringProperty(
                "operating-country",
                operatingCountry
            )
        }

        val flow = loginFlow
        if (flow != null) {
            destination["flow"] = AnalyticsParam.ObjectProperty("flow", flow)
        }

        val marketCountry = marketCountry
        if (marketCountry != null) {
            destination["market-country"] = AnalyticsParam.StringProperty(
                "market-country",
                marketCountry
            )
        }

        val initialType = initialType
        if (initialType != null) {
            destination["initial-type"] = AnalyticsParam.ObjectProperty(
                "initial-type",
                initialType
            )
        }

        return destination
    }

    override val name: String get() {
        return "login-succeeded"
    }

    /**
     * Each object carries the string value that is reported under the flow key.
     */
    sealed class LoginFlow(override val value: String) : AnalyticsValue {
        data object Single : LoginFlow("single")
        data object Dual : LoginFlow("dual")

    }

    /**
     * Each object carries the string value that is reported under the initial-type key.
     */
    sealed class InitialLoginType(override val value: String) : AnalyticsValue {
        data object Email : InitialLoginType("email")
        data object Google : InitialLoginType("google")
        data object Phone : InitialLoginType("phone")

    }
}
