/*
 * Defines an analytics event for a country selector screen view, with the selector variant that
 * was shown as its only property.
 */
package unnamed

/**
 * Reports when a country selector screen is viewed, together with its [CountrySelectorType].
 */
class CountrySelectorScreenSeen(
    val selectorType: CountrySelectorType
) : ConfigSection {
    override val name: String
        get() = "country-code-selector-screen-seen"

    /**
     * Builds a new map on each call, using the same key as the name of the property it wraps.
     */
    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf<String, AnalyticsParam>().apply {
        put("selector-type", AnalyticsParam.ObjectProperty("selector-type", selectorType))
    }

    abstract class CountrySelectorType(final override val value: String) : AnalyticsValue {

        data object GenericCountry : CountrySelectorType("generic-country")

        data object MarketCountry : CountrySelectorType("market-country")

        data object PhoneCountry : CountrySelectorType("phone-country")
    }
}
