/*
 * Builds the analytics event for a chosen country, reporting the country and which selector it was
 * picked from.
 */
package unnamed

internal class CountryCodeSelectedEvent(
    val source: SelectorType,
    val selectedCountry: String,
) : ConfigSection {
    override val name: String
        get() = "country-code-selected"

    /**
     * Each map key repeats the name passed into its parameter object.
     */
    override fun properties(): Map<String, AnalyticsParam> =
        mapOf(
            "selector-type" to AnalyticsParam.ObjectProperty("selector-type", source),
            "selected-country" to AnalyticsParam.StringProperty("selected-country", selectedCountry),
        )

    /**
     * Each selector's value is the string reported under "selector-type".
     */
    sealed class SelectorType(override val value: String) : AnalyticsValue {
        data object PhoneCountry : SelectorType("phone-country")

        data object MarketCountry : SelectorType("market-country")

        data object GenericCountry : SelectorType("generic-country")
    }
}
