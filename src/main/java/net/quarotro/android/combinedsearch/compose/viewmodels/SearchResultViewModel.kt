/*
 * Runs a parking-area search and publishes the outcome as a ListState in a MutableStateFlow that
 * starts in LoadingState. processSearchRequest is the entry point: it sets LoadingState, calls
 * loadResult, and sends WebApiErrorException or IOException to handleError. loadResult asks the
 * repository for results. It then either sets EmptyState or flattens every section into one item
 * list, using a parser made for the query length.
 */
package net.quarotro.android.combinedsearch.compose.viewmodels

import java.io.IOException

import net.quarotro.android.combinedsearch.compose.repository.CombinedSearchBarRepository
import net.quarotro.android.combinedsearch.compose.repository.SectionItem
import net.quarotro.android.epclient.exceptions.WebApiErrorException

import unnamed.BuildConfigChecker
import unnamed.CrashlyticsLogger
import unnamed.ListState
import unnamed.OneAppBrandUtils
import unnamed.PositionOnMap
import kotlinx.coroutines.flow.MutableStateFlow

class SearchResultViewModel(
    val errorRecorder: CrashlyticsLogger,
    val resultsParserFactory: SearchResultsParser.ResultsParserFactory,
    private val repo: CombinedSearchBarRepository,
    appVersion: BuildConfigChecker
) {

    // Whether the current brand is a US brand; sent for both area flags of the search
    private val versionSupported: Boolean = OneAppBrandUtils.isUsBrand(appVersion.repository.getBrand())

    private val _state = MutableStateFlow<ListState>(ListState.LoadingState)
    val state = _state

    /**
     * Reports the section and item indices of a chosen place or parking area; SearchResultsParser
     * holds one as its tracker.
     */
    interface ResultClickListener {
        fun onPlaceSelected(sectionIndex: Int, itemIndex: Int, place: SectionItem.Place)
        fun onParkingAreaSelected(
            sectionIndex: Int,
            itemIndex: Int,
            parkingArea: SectionItem.ParkingArea
        )
    }

    suspend fun loadResult(query: String, sourceTag: String?, position: PositionOnMap?) {
        when {
            else -> {
                val response = repo.getParkingAreaSearchResults(
                    position?.latitude,
                    position?.longitude,
                    query.ifBlank { null },
                    sourceTag,
                    true,
                    versionSupported,
                    versionSupported
                )

                // Only a query with text becomes EmptyState, so a blank query with no sections
                // falls through to an empty item list.
                if (response.sections.isNullOrEmpty() && query.isNotBlank()) {
                    _state.value = ListState.EmptyState
                } else {
                    val resultsParser = resultsParserFactory.createParser(query.length)

                    val items = buildList {
                        response.sections?.let {
                            // Each section gets the next index (0, 1, 2, and so on), taken as the
                            // lazy sequence reaches that section during toList.
                            var seqNum = 0
                            addAll(
                                it.asSequence().flatMap {
                                    resultsParser.getItemsFromSection(it, seqNum++)
                                }.toList()
                            )
                        }
                    }.toList()

                    // Only the exact empty string gives ItemsWithRecents, with no recents, while a
                    // query of spaces gives ItemsState.
                    _state.value = if (query.isEmpty()) {
                        ListState.ItemsWithRecents(items, recentsItems = emptyList())
                    } else {
                        ListState.ItemsState(items)
                    }
                }
            }
        }
    }

    suspend fun processSearchRequest(query: String, sourceTag: String?, position: PositionOnMap?) {
        try {
            _state.value = ListState.LoadingState
            loadResult(query, sourceTag, position)
        } catch (exception: WebApiErrorException) {
            handleError(exception)
        } catch (exception: IOException) {
            handleError(exception)
        }
    }

    private fun handleError(exception: Exception) {
        errorRecorder.logExceptionWithMessage("SearchResultViewModel, processSearchRequest", exception)

        // Errors that isNetworkError accepts give IdleState, other API errors give EmptyState, and
        // anything else gives ReadyState.
        when {
            WebApiErrorException.isNetworkError(exception) -> _state.value = ListState.IdleState
            exception is WebApiErrorException -> _state.value = ListState.EmptyState
            else -> _state.value = ListState.ReadyState
        }
    }
}
