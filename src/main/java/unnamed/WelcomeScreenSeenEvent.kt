/*
 * Event "welcome-screen-seen", reporting the flow type as an object property and the market
 * country as a string.
 */
package unnamed

class WelcomeScreenSeenEvent(
    private val flow: FlowType,
    private val marketCountry: String,
) : ConfigSection {

    override val name = "welcome-screen-seen"

    override fun properties() =
        mapOf(
            "flow" to AnalyticsParam.ObjectProperty("flow", flow),
            "market-country" to AnalyticsParam.StringProperty("market-country", marketCountry),
        )

    /**
     * Each value is lowercase ("single", "dual") while toString is capitalised, so the two give
     * different text.
     */
    sealed class FlowType(override val value: String) : AnalyticsValue {
        data object SingleFlow : FlowType(value = "single") {
            override fun toString() = "Single"
        }

        data object DualFlow : FlowType(value = "dual") {
            override fun toString() = "Dual"
        }
    }
}
