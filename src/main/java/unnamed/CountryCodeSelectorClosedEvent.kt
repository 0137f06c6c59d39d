/*
 * Describes an analytics event fired when a country selector screen closes; properties() reports
 * which selector it was, using the value string of one of the three CountrySelectorType2 objects.
 */
package unnamed

class CountryCodeSelectorClosedEvent(
	val selectorType: CountrySelectorType2,
) : ConfigSection {
	override val name: String
		get() = "country-code-selector-screen-closed"

	override fun properties(): Map<String, AnalyticsParam> =
		LinkedHashMap<String, AnalyticsParam>().apply {
			put("selector-type", AnalyticsParam.ObjectProperty("selector-type", selectorType))
		}

	sealed class CountrySelectorType2(
		override val value: String
	) : AnalyticsValue {
		data object PhoneCountry : CountrySelectorType2("phone-country")
		data object MarketCountry : CountrySelectorType2("market-country")
		data object GenericCountry : CountrySelectorType2("generic-country")
	}
}
