/*
 * Drives a combined search screen by holding the query, screen visibility, area number and
 * coordinates as state flows and passing them to a SearchResultViewModel. A retry signal, the
 * visibility flag and the debounced query are combined. Each emission either starts a new search
 * or, while the screen is hidden, resets the results to loading. Recents from the repository
 * become list items headed by a section title. Those items are merged with the search model's list
 * state into one uiState, which UI callbacks also update for query edits, section toggles,
 * analytics and recent deletion.
 */
package net.quarotro.android.combinedsearch.compose.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import net.quarotro.android.combinedsearch.compose.ui.searchresults.TitleKey
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.flags.Country
import net.quarotro.android.parkingarearepo.ParkingAreaType
import unnamed.ApplicationViewModel
import unnamed.CombinedSearchUiState
import unnamed.CountryRegistry
import unnamed.AnalyticsRecorderHolder13
import unnamed.KeyValueStore
import unnamed.ListState
import unnamed.PositionOnMap
import unnamed.RecentCoordinates
import unnamed.RecentItem
import unnamed.RecentDeleteEvent
import unnamed.RecentsRepository
import unnamed.SearchDependencies
import unnamed.SearchResultItem
import unnamed.SearchScreenClosedEvent

class CombinedSearchViewModel(
    app: Application,
    private val searchResultViewModel: SearchResultViewModel,
    private val recentsRepo: RecentsRepository,
    private val recentsParser: SearchDependencies,
    internal val configBehavior: KeyValueStore,
    internal val tracker: AnalyticsRecorderHolder13
) : ApplicationViewModel(app) {

    /**
     * While false, the search pipeline sets the result state to LoadingState instead of searching.
     */
    internal val searchScreenVisible = MutableStateFlow(false)
    /**
     * Starts as an empty string so the combined pipeline can emit once at startup. Nulls are
     * filtered out before the combine, so setting null keeps the last non-null query in effect.
     */
    val searchQuery = MutableStateFlow<String?>("")
    /**
     * This and the coordinates are read with .value only when a search runs, so changing them
     * alone does not start a new search.
     */
    internal val searchAreaNumber = MutableStateFlow<String?>(null)
    internal val searchCoordinates = MutableStateFlow<PositionOnMap?>(null)

    fun onSearchRequestChanged(request: String?) {
        searchQuery.update { request }
    }

    /**
     * A null query counts as empty, so "abc" records "3" and null records "0".
     */
    fun onSearchCanceled() {
        tracker.analyticsRecorder.track(
            SearchScreenClosedEvent(characters = searchQuery.value.orEmpty().length.toString())
        )
    }

    /**
     * RECENTS starts collapsed only when both flags are set; otherwise no section has a stored
     * state.
     */
    val uiState = MutableStateFlow(
        CombinedSearchUiState(
            onSearchRequestChanged = ::onSearchRequestChanged,
            onSearchCanceled = ::onSearchCanceled,
            expandedSections = if (
                configBehavior.hasFlag(CoreFeatureFlags.ExperimentRecentsDynamicListSizeEnabled) &&
                configBehavior.hasFlag(CoreFeatureFlags.RecentsOnSearchEnabled)
            ) {
                persistentMapOf(TitleKey.RECENTS to false)
            } else {
                persistentMapOf()
            }
        )
    )

    /**
     * The single extra buffer slot lets a retry signal wait while the collector is still busy.
     */
    private val processSearchResultStateAction = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )

    /**
     * A retry makes the combine emit again with the current visibility and query, which repeats
     * the last search.
     */
    fun retrySearch() {
        viewModelScope.launch {
            processSearchResultStateAction.emit(Unit)
        }
    }

    /**
     * This is read inside the results combine, so a change takes effect only when the search state
     * or the recents next emit.
     */
    var recentsVisible = false

    init {
        // onStart supplies the first retry value, so combine does not wait for a real retry. With
        // debounce(300), typing "a" and then "ab" within 300 ms searches only "ab".
        combine(
            processSearchResultStateAction.onStart { emit(Unit) },
            searchScreenVisible,
            searchQuery.filterNotNull().debounce(300)
        ) { _, shouldShowResult, query ->
            if (shouldShowResult) {
                // The area number and coordinates are sampled at this moment.
                searchResultViewModel.processSearchRequest(
                    query = query,
                    sourceTag = searchAreaNumber.value,
                    position = searchCoordinates.value
                )
            } else {
                searchResultViewModel.state.value = ListState.LoadingState
            }
        }.launchIn(viewModelScope)

        val recentResults = recentsRepo.recentsFlow
            .map { recentList: List<RecentItem> ->
                mutableListOf<SearchResultItem>().apply {
                    // An empty recents list yields no items, not even the section title.
                    if (!recentList.isNullOrEmpty()) {
                        add(SearchResultItem.SectionTitleItem("Recents", TitleKey.RECENTS))
                        addAll(
                            recentList.mapIndexed { index, area ->
                                SearchResultItem.ParkingAreaItem(
                                    id = area.id,
                                    title = if (recentsParser.configBehavior.hasFlag(CoreFeatureFlags.RevertSearchAreaNumberFunctionalityEnabled)) {
                                        // With the revert flag set, the plain area number is
                                        // always used as the title.
                                        area.areaNumber.toString()
                                    } else {
                                        // The signage code is preferred when non-empty; for
                                        // example, a null or "" code falls back to the area
                                        // number.
                                        area.signageAreaCode.takeIf { !it.isNullOrEmpty() } ?: area.areaNumber.toString()
                                    }.orEmpty(),
                                    subtitle = area.areaName.orEmpty(),
                                    badge = area.areaDisplayPoint?.let {
                                        RecentCoordinates(
                                            latitude = it.latitude,
                                            longitude = it.longitude
                                        )
                                    },
                                    areaType = ParkingAreaType.fromValue(area.areaType),
                                    spaceCount = Country.findByIso(area.countryCode, CountryRegistry.sweden).nameResId,
                                    triggerTrackingEvent = { recentsParser.onRecentClicked(area, index) }
                                )
                            }
                        )
                    }
                }
            }
        // Emits on every change to either the search state or the recents, so the screen shows the
        // newest of both.
        combine(
            searchResultViewModel.state,
            recentResults
        ) {
                searchState: ListState,
                recentResults: List<SearchResultItem>
            ->
            // When recents are shown, the latest recents replace those carried by the search results
            val finalState = if (recentsVisible && searchState is ListState.ItemsWithRecents) {
                // Search items are kept, and the carried recents are replaced with the freshly
                // mapped ones.
                ListState.ItemsWithRecents(
                    items = searchState.items,
                    recentsItems = recentResults
                )
            } else searchState
            uiState.update { it.copy(resultsPage = finalState) }
        }.launchIn(viewModelScope)
    }

    /** Stores whether the section under [titleKey] is shown expanded. */
    fun onSectionToggled(titleKey: TitleKey, expanded: Boolean) {
        // The map is copied before the put, so an existing entry for titleKey is overwritten and
        // other sections keep their values.
        uiState.update { it.copy(expandedSections = it.expandedSections.toPersistentMap().put(titleKey, expanded)) }
    }

    fun onRecentDeleteClicked(parkingAreaItem: SearchResultItem.ParkingAreaItem) {
        viewModelScope.launch {
            // The delete event is tracked before the repository call, so it is still recorded if
            // the deletion fails.
            tracker.analyticsRecorder.track(RecentDeleteEvent())
            recentsRepo.deleteRecent(parkingAreaItem.id)
        }
    }
}
