/*
 * Builds a real SearchResultViewModel over a hand-made search API, a brand proxy and a config
 * proxy, runs one query at a time to completion and checks the ListState it ends in and the
 * arguments the API received. Each API call records its eight arguments in `asked` and answers
 * with whatever `sections` holds at that moment. A test can therefore change the answer by setting
 * `sections` before a search. `viewModel` only wires the parts together, and `search` drives a
 * query and reads the state afterwards.
 */
package net.quarotro.android.combinedsearch.compose.viewmodels

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import net.quarotro.android.combinedsearch.compose.repository.CombinedSearchBarRepository
import net.quarotro.android.combinedsearch.compose.repository.CombinedSearchResultsResponse
import net.quarotro.android.combinedsearch.compose.repository.SearchResultLocation
import net.quarotro.android.combinedsearch.compose.repository.Section
import net.quarotro.android.combinedsearch.compose.repository.SectionItem
import net.quarotro.android.combinedsearch.compose.repository.SuperZoneChildArea
import net.quarotro.mobile.one_app_brand.OneAppBrand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response
import unnamed.BrandProvider
import unnamed.BuildConfigChecker
import unnamed.CrashlyticsLogger
import unnamed.KeyValueStore
import unnamed.ListState
import unnamed.ParkingAreaApi2
import unnamed.PositionOnMap
import unnamed.PositionOnMapImpl
import unnamed.SearchResultItem

/** What the search bar's result list shows for a query and the server's sections, and what it asks the server. */
class SearchResultViewModelTest {

    /**
     * Each entry is one API call's arguments in declaration order: lat, lon, search text, country
     * code, then the four boolean flags. Tests compare against asked.last() or asked.single().
     */
    private val asked = mutableListOf<List<Any?>>()
    /**
     * Read at call time rather than at construction, so a change between two searches alters the
     * next answer; the starting null is passed into the response as it is.
     */
    private var sections: List<Section>? = null

    private fun viewModel(brand: OneAppBrand): SearchResultViewModel {
        val api = object : ParkingAreaApi2 {
            override suspend fun searchParkingAreas(
                lat: Double?, lon: Double?, searchText: String?, countryCode: String?, filterAddressTitle: Boolean?,
                isGalileoRedesign: Boolean?, enablePrefixedAreaNoSearch: Boolean?, sortByDistance: Boolean?,
            ): Response<CombinedSearchResultsResponse> {
                // Recorded before answering, so a call counts even if the view model then rejects
                // the response.
                asked += listOf(lat, lon, searchText, countryCode, filterAddressTitle, isGalileoRedesign, enablePrefixedAreaNoSearch, sortByDistance)
                return Response.success(CombinedSearchResultsResponse(sections))
            }
            // Any call to the super-zone child-area lookup fails the test, so the paths exercised
            // here must not reach it.
            override suspend fun getChildAreasBySuperZones(superZoneIds: String): Response<List<SuperZoneChildArea>> = throw AssertionError()
        }
        // JDK dynamic proxy whose handler returns the test's brand for getBrand and null for any
        // other method.
        val brands = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrandProvider::class.java)) { _, m, _ ->
            if (m.name == "getBrand") brand else null
        } as BrandProvider
        // Any method declared to return a primitive boolean gets false, so every flag read through
        // this store is off; other methods get null.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as KeyValueStore
        // Click callbacks do nothing here; these tests look only at list contents and API
        // arguments.
        val tracker = object : SearchResultViewModel.ResultClickListener {
            override fun onPlaceSelected(sectionIndex: Int, itemIndex: Int, place: SectionItem.Place) = Unit
            override fun onParkingAreaSelected(sectionIndex: Int, itemIndex: Int, parkingArea: SectionItem.ParkingArea) = Unit
        }
        // Not reached on these paths: only a failed search is logged.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            // Makes the first declared constructor callable regardless of its visibility, then
            // passes null for each of its parameters.
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        }
        return SearchResultViewModel(
            CrashlyticsLogger(crashlytics),
            object : SearchResultsParser.ResultsParserFactory {
                // A new parser per query length, each sharing the same no-op listener and all-off
                // config.
                override fun createParser(queryLength: Int) = SearchResultsParser(tracker, config, queryLength)
            },
            CombinedSearchBarRepository(api),
            BuildConfigChecker(brands),
        )
    }

    /**
     * runBlocking returns only after processSearchRequest finishes, so state.value read next
     * belongs to this query. The country code is always "SE", and with no position lat and lon
     * reach the API as null.
     */
    private fun SearchResultViewModel.search(query: String, position: PositionOnMap? = null): ListState {
        runBlocking { processSearchRequest(query, "SE", position) }
        return state.value
    }

    /**
     * Sample place used as the only row of the "Places" section in the second test.
     */
    private val place = SectionItem.Place("p1", "Central Station", "Stockholm", SearchResultLocation(59.3, 18.0))

    @Test
    fun noSectionsIsEmptyForAQueryButTheRecentsListWithoutOne() {
        // `sections` is still null for the first two searches.
        val viewModel = viewModel(OneAppBrand.Quarotro)
        // With no sections, a non-empty query ends in the shared EmptyState object, and assertSame
        // checks identity rather than equality.
        assertSame(ListState.EmptyState, viewModel.search("odenplan"))
        // An empty query instead gives the recents variant, with no items.
        assertEquals(emptyList<SearchResultItem>(), (viewModel.search("") as ListState.ItemsWithRecents).items)
        // From here the server answers with an empty, non-null section list.
        sections = emptyList()
        // Blank text is sent as no text, yet is still a query.
        assertEquals(emptyList<SearchResultItem>(), (viewModel.search("  ") as ListState.ItemsState).items)
        // Trace: no position gives null, null; the blank text is sent as null; then "SE". For the
        // Quarotro brand with every flag off, the flags are true, true, false, false.
        assertEquals(listOf(null, null, null, "SE", true, true, false, false), asked.last())
    }

    @Test
    fun foundSectionsAreListedInOrderAndAUsBrandAsksWithItsAreaFlags() {
        sections = listOf(Section("Places", listOf(place)), Section("More", emptyList()))
        val viewModel = viewModel(OneAppBrand.Pmus)
        // The position's first two values become lat 59.3 and lon 18.0; the API has no parameters
        // for the other two.
        val items = (viewModel.search("cent", PositionOnMapImpl(59.3, 18.0, 15.0, 0.0)) as ListState.ItemsState).items
        // Expected rows: the "Places" title, its one place, then the "More" title. The empty
        // section still contributes its title row.
        assertEquals(
            listOf("Places", "Central Station", "More"),
            items.map { (it as? SearchResultItem.SectionTitleItem)?.title ?: (it as SearchResultItem.PlaceItem).title },
        )
        // For the Pmus brand the last two flags are also true; single() shows that exactly one API
        // call was made.
        assertEquals(listOf(59.3, 18.0, "cent", "SE", true, true, true, true), asked.single())
    }
}
