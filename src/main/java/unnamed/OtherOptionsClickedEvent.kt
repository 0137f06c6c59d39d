package unnamed

/**
 * Sent from the welcome screen; flow tells the one- and two-PII sign-up flows apart.
 */
class OtherOptionsClickedEvent(
    val flow: Flow,
    val marketCountry: String,
) : ConfigSection {
    override val name = "other-options-clicked"

    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().also {
            it["flow"] = AnalyticsParam.ObjectProperty("flow", flow)
            it["market-country"] = AnalyticsParam.StringProperty("market-country", marketCountry)
        }
    }

    sealed class Flow(override val value: String) : AnalyticsValue {
        data object Standard : Flow("single")
        data object TwoPii : Flow("dual")
    }
}
