package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.flags.Country
import net.quarotro.mobile.one_app_brand.OneAppBrand

/**
 * Countries are fixed when the instance is built; later flag changes are not seen until a new
 * instance is made.
 */
class CountryAvailability(val configBehavior: KeyValueStore, val flavor: BrandProvider) {
    val countries = HashSet<Country>()

    init {
        // Quarotro, Pmnl and Ringgo share the European and Oceanian market list; every other brand
        // gets only the US and Canada.
        when (flavor.brand) {
            OneAppBrand.Quarotro, OneAppBrand.Pmnl, OneAppBrand.Ringgo -> {
                countries.add(CountryRegistry.sweden)
                countries.add(CountryRegistry._dk)
                countries.add(CountryRegistry._fo)
                countries.add(CountryRegistry._no)
                countries.add(CountryRegistry._fi)
                countries.add(CountryRegistry._de)
                countries.add(CountryRegistry._it)
                countries.add(CountryRegistry._es)
                countries.add(CountryRegistry._fr)
                countries.add(CountryRegistry._at)
                countries.add(CountryRegistry._au)
                countries.add(CountryRegistry.netherlands)
                countries.add(CountryRegistry._be)
                countries.add(CountryRegistry._si)
                countries.add(CountryRegistry._ch)
                countries.add(CountryRegistry._is)
                countries.add(CountryRegistry._nz)
                countries.add(CountryRegistry._pt)
                countries.add(CountryRegistry._hu)
                countries.add(CountryRegistry._sk)
                countries.add(CountryRegistry._cz)

                // Poland and Romania are added only when their feature flag is on at construction
                // time.
                if (configBehavior.hasFlag(CoreFeatureFlags.PolandMarketCountryEnabled)) {
                    countries.add(CountryRegistry._pl)
                }

                if (configBehavior.hasFlag(CoreFeatureFlags.RomaniaMarketCountryEnabled)) {
                    countries.add(CountryRegistry._ro)
                }
            }

            else -> {
                countries.add(CountryRegistry.unitedStates)
                countries.add(CountryRegistry._ca)
            }
        }
    }

    /**
     * Membership check against the set built in init; a country outside it returns false.
     */
    fun isCountryAvailable(country: Country): Boolean {
        return countries.contains(country)
    }
}
