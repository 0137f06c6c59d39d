package net.quarotro.android.countrypicker.ui

import android.content.res.Resources
import kotlinx.coroutines.CoroutineDispatcher
import net.quarotro.android.flags.Country
import unnamed.BaseViewModel2
import unnamed.CountryCodeSelectedEvent
import unnamed.CountryRegistry
import unnamed.CountrySelectorScreenSeen
import unnamed.CountrySelectorViewState
import unnamed.DelegatingTracker

/**
 * Lists the known countries sorted by their localized names, filters them by the search query and
 * reports the pick as an effect; the screen's caller decides what the pick means.
 */
class CountrySelectorViewModel(
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
    private val tracker: DelegatingTracker,
) : BaseViewModel2<CountrySelectorViewState, CountryPickerAction, CountryPickerEffect>(
    dispatcher, actionDispatcher
) {
    /** Every country in name order; the view state holds the ones matching the query. */
    private var allCountries: List<Country> = emptyList()

    init {
        subscribeActions()
    }

    override fun createInitialState(): CountrySelectorViewState = CountrySelectorViewState(isLoading = true)

    override suspend fun handleAction(action: CountryPickerAction) {
        when (action) {
            is CountryPickerAction.ScreenLoaded -> {
                screenSeenType(action.type)?.let { tracker.track(CountrySelectorScreenSeen(it)) }
                allCountries = CountryRegistry.countries.sortedWith(Country.ResourceNameComparator(action.resources))
                // The given code is shown as selected only when the caller allows a selection.
                val selected = if (action.selectionEnabled) {
                    allCountries.firstOrNull { it.iso.equals(action.selectedCountryCode, ignoreCase = true) }
                } else {
                    null
                }
                updateViewState {
                    copy(countries = matching(action.resources, query), selectedCountry = selected, isLoading = false)
                }
            }

            is CountryPickerAction.UpdateSearch -> updateViewState {
                copy(query = action.query, countries = matching(action.resources, action.query))
            }

            is CountryPickerAction.SelectCountry -> {
                selectedType(action.type)?.let { tracker.track(CountryCodeSelectedEvent(it, action.country.iso)) }
                effectFlow.emit(CountryPickerEffect.CountrySelected(action.country))
            }

            is CountryPickerAction.NavigateBack -> effectFlow.emit(CountryPickerEffect.NavigateBack)
        }
    }

    /** The countries whose localized name contains the query, ignoring case; all for a blank query. */
    private fun matching(resources: Resources, query: String): List<Country> {
        if (query.isBlank()) return allCountries
        return allCountries.filter { resources.getString(it.nameResId).contains(query.trim(), ignoreCase = true) }
    }

    /** The vehicle country selector has no analytics type. */
    private fun screenSeenType(type: CountrySelectorType): CountrySelectorScreenSeen.CountrySelectorType? = when (type) {
        CountrySelectorType.PHONE_COUNTRY -> CountrySelectorScreenSeen.CountrySelectorType.PhoneCountry
        CountrySelectorType.MARKET_COUNTRY -> CountrySelectorScreenSeen.CountrySelectorType.MarketCountry
        CountrySelectorType.GENERIC_COUNTRY -> CountrySelectorScreenSeen.CountrySelectorType.GenericCountry
        CountrySelectorType.VEHICLE_COUNTRY -> null
    }

    private fun selectedType(type: CountrySelectorType): CountryCodeSelectedEvent.SelectorType? = when (type) {
        CountrySelectorType.PHONE_COUNTRY -> CountryCodeSelectedEvent.SelectorType.PhoneCountry
        CountrySelectorType.MARKET_COUNTRY -> CountryCodeSelectedEvent.SelectorType.MarketCountry
        CountrySelectorType.GENERIC_COUNTRY -> CountryCodeSelectedEvent.SelectorType.GenericCountry
        CountrySelectorType.VEHICLE_COUNTRY -> null
    }
}
