/*
 * Builds the set of countries offered for the current brand once, at construction, and then
 * answers membership checks against it. The brand picks one of two fixed lists, and two feature
 * flags can add Poland and Romania to the larger list. Flags are read only in init, so a flag
 * changed later has no effect on an existing instance.
 */
package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.flags.Country
import net.quarotro.mobile.one_app_brand.OneAppBrand

class CountryAvailability(val configBehavior: KeyValueStore, val flavor: BrandProvider) {
    /**
     * A HashSet, so lookups depend on Country's equals and hashCode; it is a public mutable set,
     * so entries can still be added or removed after init.
     */
    val countries = HashSet<Country>()

    init {
        // Quarotro, Pmnl and Ringgo share the European and Oceanian market list; every other brand
        // gets only the US and Canada.
        when (flavor.getBrand()) {
            OneAppBrand.Quarotro, OneAppBrand.Pmnl, OneAppBrand.Ringgo -> {
                countries.add(CountryRegistry.sweden)
                countries.add(CountryRegistry.denmark)
                countries.add(CountryRegistry.faroeIslands)
                countries.add(CountryRegistry.norway)
                countries.add(CountryRegistry.finland)
                countries.add(CountryRegistry.germany)
                countries.add(CountryRegistry.italy)
                countries.add(CountryRegistry.spain)
                countries.add(CountryRegistry.france)
                countries.add(CountryRegistry.austria)
                countries.add(CountryRegistry.australia)
                countries.add(CountryRegistry.netherlands)
                countries.add(CountryRegistry.belgium)
                countries.add(CountryRegistry.slovenia)
                countries.add(CountryRegistry.switzerland)
                countries.add(CountryRegistry.iceland)
                countries.add(CountryRegistry.newZealand)
                countries.add(CountryRegistry.portugal)
                countries.add(CountryRegistry.hungary)
                countries.add(CountryRegistry.slovakia)
                countries.add(CountryRegistry.czechia)

                // Poland is added only if the flag is on at construction time; Romania below
                // follows the same rule.
                if (configBehavior.hasFlag(CoreFeatureFlags.PolandMarketCountryEnabled)) {
                    countries.add(CountryRegistry.poland)
                }

                if (configBehavior.hasFlag(CoreFeatureFlags.RomaniaMarketCountryEnabled)) {
                    countries.add(CountryRegistry.romania)
                }
            }

            else -> {
                countries.add(CountryRegistry.unitedStates)
                countries.add(CountryRegistry.canada)
            }
        }
    }

    /**
     * Returns false for any country outside the brand's list, e.g. Canada for a Quarotro build.
     */
    fun isCountryAvailable(country: Country): Boolean {
        return countries.contains(country)
    }
}
