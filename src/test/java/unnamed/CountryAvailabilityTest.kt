/*
 * Checks CountryAvailability for a brand and a set of enabled flags, which reach it through a
 * proxy KeyValueStore and an inline BrandProvider. The flag proxy answers hasFlag by whether the
 * flag is among those given, and throws on any other method, so a test fails if
 * CountryAvailability reads the store in any other way. Results are read per country through
 * isCountryAvailable and, in the last test, as the whole countries set.
 */
package unnamed

import java.lang.reflect.Proxy
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.mobile.one_app_brand.OneAppBrand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The market countries a brand offers (the start routing's supported-country check, the market picker). */
class CountryAvailabilityTest {

    private fun availability(brand: OneAppBrand, vararg on: CoreFeatureFlags): CountryAvailability {
        val flags = Proxy.newProxyInstance(KeyValueStore::class.java.classLoader, arrayOf(KeyValueStore::class.java)) { _, method, args ->
            if (method.name == "hasFlag") args[0] in on else throw UnsupportedOperationException(method.name)
        } as KeyValueStore
        return CountryAvailability(flags, object : BrandProvider {
            override fun getBrand() = brand
            override fun getBrandName() = brand.name
            override val appVersionName = "26.6.3"
            override val appVersionCode = 1
        })
    }

    @Test
    fun theEuropeanBrandsShareTheEuropeanAndOceanianMarketsButNotTheNorthAmericanOnes() {
        for (brand in listOf(OneAppBrand.Quarotro, OneAppBrand.Pmnl, OneAppBrand.Ringgo)) {
            val markets = availability(brand)
            for (country in listOf(CountryRegistry.sweden, CountryRegistry.netherlands, CountryRegistry.germany, CountryRegistry.australia, CountryRegistry.newZealand)) {
                // The message names the brand and the ISO code, so a failure shows which pair
                // broke.
                assertTrue("$brand ${country.iso}", markets.isCountryAvailable(country))
            }
            assertFalse(markets.isCountryAvailable(CountryRegistry.unitedStates))
            assertFalse(markets.isCountryAvailable(CountryRegistry.canada))
            assertFalse(markets.isCountryAvailable(CountryRegistry.greece))
        }
    }

    @Test
    fun polandAndRomaniaAreOpenedEachOnlyByItsOwnFlag() {
        val closed = availability(OneAppBrand.Quarotro)
        assertFalse(closed.isCountryAvailable(CountryRegistry.poland))
        assertFalse(closed.isCountryAvailable(CountryRegistry.romania))
        // Each flag opens only its own country: with just the Poland flag on, Romania stays
        // closed.
        val poland = availability(OneAppBrand.Quarotro, CoreFeatureFlags.PolandMarketCountryEnabled)
        assertTrue(poland.isCountryAvailable(CountryRegistry.poland))
        assertFalse(poland.isCountryAvailable(CountryRegistry.romania))
        // The Romania check uses Ringgo, so the flag is shown to work for a brand other than
        // Quarotro too.
        val romania = availability(OneAppBrand.Ringgo, CoreFeatureFlags.RomaniaMarketCountryEnabled)
        assertFalse(romania.isCountryAvailable(CountryRegistry.poland))
        assertTrue(romania.isCountryAvailable(CountryRegistry.romania))
    }

    @Test
    fun everyOtherBrandOffersOnlyTheUnitedStatesAndCanadaWhateverTheFlags() {
        val markets = availability(OneAppBrand.MitavikUSParkBoston, CoreFeatureFlags.PolandMarketCountryEnabled)
        // The set must equal exactly these two countries, even with the Poland flag on.
        assertEquals(setOf(CountryRegistry.unitedStates, CountryRegistry.canada), markets.countries)
    }
}
