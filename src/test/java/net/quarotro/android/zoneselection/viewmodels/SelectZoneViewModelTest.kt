/*
 * Checks how SelectZoneViewModel.updateZones merges the map's parking areas with the child areas
 * of on-screen super zones. A fake ParkingAreaApi2 records each child-area lookup and answers with
 * whatever the children lambda returns or throws at that moment. After each update the main looper
 * is drained and uiState is read by reflection. The tests cover the order of the merged list, one
 * lookup for all zones together, and what a failed lookup does to the list and the flags.
 */
package net.quarotro.android.zoneselection.viewmodels

import android.os.Looper
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.combinedsearch.compose.repository.CombinedSearchBarRepository
import net.quarotro.android.combinedsearch.compose.repository.CombinedSearchResultsResponse
import net.quarotro.android.combinedsearch.compose.repository.SuperZoneChildArea
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.DelegatingTracker
import unnamed.ParkingAreaApi2
import unnamed.ParkingAreaListItem
import unnamed.SelectZoneState
import unnamed.SelectZoneTracker

/** The zone list of the select-zone sheet: the map's areas and its super zones' coded children, in code order. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SelectZoneViewModelTest {

    /**
     * The superZoneIds string of each child-area lookup, in order.
     */
    private val askedZones = mutableListOf<String>()

    /**
     * children is called afresh on every lookup, so a test can switch between success and failure
     * across updates.
     */
    private fun viewModel(children: () -> List<SuperZoneChildArea>): SelectZoneViewModel {
        val api = object : ParkingAreaApi2 {
            override suspend fun searchParkingAreas(lat: Double?, lon: Double?, searchText: String?, countryCode: String?,
                filterAddressTitle: Boolean?, isGalileoRedesign: Boolean?, enablePrefixedAreaNoSearch: Boolean?,
                sortByDistance: Boolean?): Response<CombinedSearchResultsResponse> = throw UnsupportedOperationException()
            // Each lookup records its ids before answering. An exception thrown by children
            // escapes from here instead of producing a response.
            override suspend fun getChildAreasBySuperZones(superZoneIds: String): Response<List<SuperZoneChildArea>> {
                askedZones += superZoneIds
                return Response.success(children())
            }
        }
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DelegatingTracker::class.java)) { _, _, _ -> null } as DelegatingTracker
        return SelectZoneViewModel(CombinedSearchBarRepository(api), SelectZoneTracker(tracker))
    }

    // uiState is internal: the test compile has no friend paths.
    @Suppress("UNCHECKED_CAST")
    private fun SelectZoneViewModel.state(): SelectZoneState =
        (javaClass.methods.first { it.name.startsWith("getUiState") }.invoke(this) as MutableStateFlow<SelectZoneState>).value

    /**
     * The update is followed by draining the main looper, so the returned state already reflects
     * the lookup's outcome.
     */
    private fun SelectZoneViewModel.update(areas: List<ParkingAreaMapFeature>, zones: List<SuperZoneMapFeature>): SelectZoneState {
        updateZones(areas, zones)
        shadowOf(Looper.getMainLooper()).idle()
        return state()
    }

    /**
     * Only this area has a signage code ("B12"); the next one has none.
     */
    private val coded = ParkingAreaMapFeature(id = 1L, areaNo = 12L, orderId = 1L, signageAreaCode = "B12")
    private val uncoded = ParkingAreaMapFeature(id = 2L, areaNo = 13L, orderId = 2L)
    /**
     * Two super zones with ids 10 and 11, both sent in a single lookup.
     */
    private val zones = listOf(SuperZoneMapFeature(10L, 2), SuperZoneMapFeature(11L, 1))

    @Test
    fun mapAreasAndTheCodedChildrenOfSuperZonesAreListedTogetherInCodeOrder() {
        // Zone 10 has a child coded "A7", while zone 11's child has no code and does not appear in
        // the list below.
        val vm = viewModel { listOf(SuperZoneChildArea(10L, 20L, null, "A7"), SuperZoneChildArea(11L, 21L, null, null)) }
        val state = vm.update(listOf(coded, uncoded), zones)
        // The list is sorted by code: the uncoded map area (code "") comes first, then "A7", then
        // "B12". The third value is the parent super zone id for a child and null for a map area.
        assertEquals(
            listOf(ParkingAreaListItem(2L, "", null), ParkingAreaListItem(20L, "A7", 10L), ParkingAreaListItem(1L, "B12", null)),
            state.combinedAreas,
        )
        assertEquals(listOf(false, false), listOf(state.isLoading, state.hasError))
        // Both super zone ids go out in one lookup as the text "10,11".
        assertEquals(listOf("10,11"), askedZones)
    }

    @Test
    fun aFailedSuperZoneLookupShowsTheErrorEndsLoadingAndListsNothing() {
        var fail = false
        val vm = viewModel { if (fail) throw IOException("offline") else emptyList() }
        // With no children returned, only the coded map area is listed.
        assertEquals(1, vm.update(listOf(coded), zones).combinedAreas.size)
        fail = true
        // When the lookup throws, the list is emptied even though a map area was given. Loading
        // ends and hasError is set.
        val state = vm.update(listOf(coded), zones)
        assertEquals(emptyList<ParkingAreaListItem>(), state.combinedAreas)
        assertEquals(listOf(false, true), listOf(state.isLoading, state.hasError))
    }
}
