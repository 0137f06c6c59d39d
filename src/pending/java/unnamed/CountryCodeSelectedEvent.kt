package unnamed

internal class CountryCodeSelectedEvent(
    val source: SelectorType,
    val selectedCountry: String,
) : ConfigSection {
    override val name: String
        get() = "country-code-selected"

    /**
     * Both properties are always sent; selectedCountry is passed as given.
     */
    override fun properties(): Map<String, EventProperty> =
        mapOf(
            "selector-type" to EventProperty.SourceAttributeValue("selector-type", source),
            "selected-country" to EventProperty.StringAttributeValue("selected-country", selectedCountry),
        )

    /**
     * Selector types are sent as fixed strings that analytics reports depend on.
     */
    sealed class SelectorType(override val value: String) : AnalyticsProperty {
        data object PhoneCountry : SelectorType("phone-country")

        data object MarketCountry : SelectorType("market-country")

        data object GenericCountry : SelectorType("generic-country")
    }
}
