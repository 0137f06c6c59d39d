/*
 * Drives a real CountrySelectorViewModel through handleAction and reads viewState afterwards. Both
 * dispatchers are unconfined, so each action has taken effect when runBlocking returns. Country
 * names are resolved through Robolectric's application resources. The tracker proxy records the
 * first argument of each track call in `tracked`.
 */
package net.quarotro.android.countrypicker.ui

import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.quarotro.android.flags.Country
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CountryRegistry
import unnamed.CountrySelectorScreenSeen
import unnamed.DelegatingTracker

/** The country picker (phone, market and vehicle country): its order, search, preselection and what it reports. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CountrySelectorViewModelTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val tracked = mutableListOf<Any?>()
    /**
     * The handler returns null for every method, recording only calls to track.
     */
    private val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DelegatingTracker::class.java)) { _, m, args ->
        if (m.name == "track") tracked += args[0]
        null
    } as DelegatingTracker
    /**
     * The two dispatcher arguments are unconfined.
     */
    private val viewModel = CountrySelectorViewModel(Dispatchers.Unconfined, Dispatchers.Unconfined, tracker)

    private fun act(action: CountryPickerAction) = runBlocking { viewModel.handleAction(action) }

    private fun names(countries: List<Country>) = countries.map { resources.getString(it.nameResId) }

    @Test
    fun theCountriesAreListedByNameWithTheGivenCodePreselectedOnlyWhenSelectionIsOn() {
        // Selection on, code "SE", phone picker.
        act(CountryPickerAction.ScreenLoaded(true, "SE", CountrySelectorType.PHONE_COUNTRY, resources))
        val state = viewModel.viewState.value
        // Every registry country is listed.
        assertEquals(CountryRegistry.countries.size, state.countries.size)
        // The list order equals its names sorted, so the countries are ordered by localised name.
        assertEquals(names(state.countries).sorted(), names(state.countries))
        // The preselected country is the registry's own Sweden object.
        assertSame(CountryRegistry.sweden, state.selectedCountry)
        assertEquals(false, state.isLoading)
        // Loading the phone picker reports one screen-seen event of type PhoneCountry.
        assertEquals(CountrySelectorScreenSeen.CountrySelectorType.PhoneCountry, (tracked.single() as CountrySelectorScreenSeen).selectorType)

        // With selection off, nothing is preselected even though a code is given.
        act(CountryPickerAction.ScreenLoaded(false, "se", CountrySelectorType.VEHICLE_COUNTRY, resources))
        assertNull(viewModel.viewState.value.selectedCountry)
        // The vehicle picker is not reported.
        assertEquals(1, tracked.size)
    }

    @Test
    fun theSearchKeepsTheCountriesWhoseNameHoldsTheTrimmedQueryIgnoringCaseAndABlankOneAll() {
        // Market picker with no preset code.
        act(CountryPickerAction.ScreenLoaded(false, null, CountrySelectorType.MARKET_COUNTRY, resources))
        val sweden = resources.getString(CountryRegistry.sweden.nameResId)
        // Three letters from inside Sweden's name, upper-cased and padded with spaces.
        act(CountryPickerAction.UpdateSearch(resources, " ${sweden.substring(1, 4).uppercase()} "))
        val found = names(viewModel.viewState.value.countries)
        assertTrue(sweden in found)
        // Every remaining name contains those letters when case is ignored.
        assertTrue(found.all { it.contains(sweden.substring(1, 4), ignoreCase = true) })
        // A whitespace-only query brings back the whole list.
        act(CountryPickerAction.UpdateSearch(resources, "  "))
        assertEquals(CountryRegistry.countries.size, viewModel.viewState.value.countries.size)
    }
}
