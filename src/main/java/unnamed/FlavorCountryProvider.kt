/*
 * Maps the brand from the BrandProvider to a country, reading the brand again on each access.
 * Quarotro gives Sweden, Pmnl the Netherlands, Ringgo the United Kingdom, and any other brand the
 * United States.
 */
package unnamed

import net.quarotro.android.flags.Country
import net.quarotro.mobile.one_app_brand.OneAppBrand

class FlavorCountryProvider(val flavor: BrandProvider) : CountryProvider {
    override val country: Country
        get() = when (flavor.getBrand()) {
            OneAppBrand.Quarotro -> CountryRegistry.sweden
            OneAppBrand.Pmnl -> CountryRegistry.netherlands
            OneAppBrand.Ringgo -> CountryRegistry.unitedKingdom
            else -> CountryRegistry.unitedStates
        }
}
