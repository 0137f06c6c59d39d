/*
 * Checks BakedNpalViewModel's bottom-sheet peek height as the map centre, highlight and location
 * state change, and the MapSheetSwipedEvent it tracks when the sheet moves between anchors. The
 * view model reads the map centre from the centre flow through StateFlowProvider3. Each zoomTo
 * emits a new position and idles the main looper so the view model reacts before the check. Tests
 * also edit viewModel.state directly to set the highlight, the location flags and the list of
 * nearby areas.
 */
package net.quarotro.android.npal.viewmodels

import android.app.Application
import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.npal.styling.AnchorsNPAL
import net.quarotro.android.npal.styling.BottomSheetPeekHeights
import net.quarotro.android.parkingarearepo.ParkingAreaType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AnalyticsTracker
import unnamed.KeyValueStore
import unnamed.MapSheetSwipedEvent
import unnamed.NpalParkingListItem
import unnamed.OnEnabledChangedListener
import unnamed.PositionOnMap
import unnamed.PositionOnMapImpl
import unnamed.ResultCallback6
import unnamed.StateFlowProvider3

/** The map's nearby-parking sheet: how high it peeks for the map's zoom and location, and what a swipe of it reports. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BakedNpalViewModelTest {

    /**
     * Null until the first zoomTo. The swipe test never sets it.
     */
    private val centre = MutableStateFlow<PositionOnMapImpl?>(null)
    private val tracked = mutableListOf<MapSheetSwipedEvent>()

    private val viewModel = run {
        // Every Boolean read gives false and every other call gives null. A proxy cannot return
        // null from a method with a primitive return type.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as KeyValueStore
        // Records each tracked event. The cast holds only while these tests track nothing but
        // MapSheetSwipedEvent.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, args ->
            if (m.name == "track") tracked += args[0] as MapSheetSwipedEvent
            null
        } as AnalyticsTracker
        BakedNpalViewModel(
            RuntimeEnvironment.getApplication(), tracker,
            object : StateFlowProvider3 { override fun getStateFlow() = centre },
            object : ResultCallback6 { override fun onResult(result: PositionOnMap?) = Unit },
            object : OnEnabledChangedListener { override fun onEnabledChanged(enabled: Boolean) = Unit },
            CoroutineScope(Job()), config,
        )
    }

    private fun zoomTo(zoom: Double) {
        // Only the third argument, the zoom, changes between calls.
        centre.value = PositionOnMapImpl(59.3, 18.0, zoom, 0.0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val peek get() = viewModel.state.value.bottomSheetPeekHeight

    @Test
    fun theListPeeksOnlyWhenZoomedInWithLocationOrTheHighlightAndOtherwiseTheMessage() {
        // From the starting state, zoom 14 gives the list peek and zoom 13.9 gives the message, so
        // the threshold lies between the two.
        zoomTo(14.0)
        assertEquals(BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT_NEW_NPAL, peek)
        zoomTo(13.9)
        assertEquals(BottomSheetPeekHeights.MESSAGE_PEEK_HEIGHT, peek)
        // Without the highlight, even zoom 15 shows only the message while location is off.
        viewModel.state.update { it.copy(isHighlightEnabled = false) }
        zoomTo(15.0)
        assertEquals(BottomSheetPeekHeights.MESSAGE_PEEK_HEIGHT, peek)
        viewModel.state.update { it.copy(locationPermissionsGranted = true, isLocationEnabled = true) }
        // After the direct state edit, updatePeekHeight is called so the peek is recomputed from
        // the new flags.
        viewModel.updatePeekHeight()
        assertEquals(BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT_NEW_NPAL, peek)
    }

    @Test
    fun aSwipeReportsItsAnchorsAndWhatTheSheetShows() {
        // Swipes from COLLAPSED to EXPANDED, anchors that are reported as Bottom and Top, and
        // summarises the last tracked event.
        fun swipe(): String {
            viewModel.onBottomSheetPositionChanged(AnchorsNPAL.COLLAPSED, AnchorsNPAL.EXPANDED)
            return tracked.last().let { "${it.contentType} ${it.listItemCount} ${it.fromPosition} ${it.toPosition}" }
        }
        // Without location permission, the content is LocationPermissions with no items.
        assertEquals("LocationPermissions 0 Bottom Top", swipe())
        viewModel.state.update { it.copy(locationPermissionsGranted = true, isLocationEnabled = true) }
        // With location on but no areas, the content is NoAreasFound.
        assertEquals("NoAreasFound 0 Bottom Top", swipe())
        val area = NpalParkingListItem(null, 1L, 4001L, "Odenplan", ParkingAreaType.ON_STREET, "Op", null, null, false, 120, "SEK")
        // Two items with distinct ids give a count of 2.
        viewModel.state.update { it.copy(nearbyParkings = persistentListOf(area, area.copy(id = 2L))) }
        assertEquals("VisibleAreaList 2 Bottom Top", swipe())
        // After setDismissed the content reports ZoomIn, and the MEDIUM anchor is reported as
        // Middle.
        viewModel.setDismissed()
        viewModel.onBottomSheetPositionChanged(AnchorsNPAL.MEDIUM, AnchorsNPAL.COLLAPSED)
        assertEquals(listOf("ZoomIn", "Middle", "Bottom"), tracked.last().let { listOf(it.contentType, it.fromPosition, it.toPosition).map(Any::toString) })
    }
}
