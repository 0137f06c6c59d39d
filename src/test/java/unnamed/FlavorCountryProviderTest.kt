/*
 * Builds FlavorCountryProvider over a stub BrandProvider and reads its country for each brand.
 * Each result is compared by identity with an entry of CountryRegistry.
 */
package unnamed

import net.quarotro.mobile.one_app_brand.OneAppBrand
import org.junit.Assert.assertSame
import org.junit.Test

/** The market a brand's app starts in before the user picks one. */
class FlavorCountryProviderTest {

    /**
     * The version name and code are fixed; only the brand differs between calls.
     */
    private fun countryOf(brand: OneAppBrand) = FlavorCountryProvider(object : BrandProvider {
        override fun getBrand() = brand
        override fun getBrandName() = brand.name
        override val appVersionName = "1"
        override val appVersionCode = 1
    }).country

    @Test
    fun theEuropeanBrandsStartInTheirHomeMarkets() {
        // assertSame requires the registry's own country objects, not equal copies.
        assertSame(CountryRegistry.sweden, countryOf(OneAppBrand.Quarotro))
        assertSame(CountryRegistry.netherlands, countryOf(OneAppBrand.Pmnl))
        assertSame(CountryRegistry.unitedKingdom, countryOf(OneAppBrand.Ringgo))
    }

    @Test
    fun everyOtherBrandStartsInTheUnitedStates() {
        for (brand in listOf(OneAppBrand.Pmus, OneAppBrand.MitavikUSParkBoston, OneAppBrand.MitavikUSParkMaui)) {
            // The brand name is passed as the failure message, so a failure names the brand that
            // broke.
            assertSame(brand.name, CountryRegistry.unitedStates, countryOf(brand))
        }
    }
}
