/*
 * Checks which ContentType the US map's zone sheet picks, and whether it shows its list. Location
 * service state, permission state and the hide-list flag are MutableStateFlows the test changes
 * directly. The other dependencies are reflection proxies that throw on any method they were not
 * given. Reading through state() first drains the Robolectric main looper, so the view model has
 * reacted to the latest inputs. change() edits uiState directly and reads the resulting
 * contentType. The tests show the order of precedence: location problems, then zoom, then super
 * zones, then an empty list.
 */
package net.quarotro.android.visibleareaslist.viewmodel

import android.location.Location
import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.location.LocationsPermission
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature
import net.quarotro.android.visibleareaslist.util.ContentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AnalyticsRecorderHolder
import unnamed.DelegatingTracker
import unnamed.DeviceLocationProvider
import unnamed.KeyValueStore
import unnamed.LocationPermissionHandler
import unnamed.ParkingAreaMapFeatureMapper
import unnamed.USMapContentSheetState
import unnamed.VisibleAreasDomainModel

/** Which message the US map's zone sheet shows instead of (or as) its list of zones on screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class USMapContentSheetViewModelTest {

    /**
     * Each of these three flows drives one input. Setting its value and calling state() is all a
     * test needs.
     */
    private val locationOn = MutableStateFlow(true)
    private val permission = MutableStateFlow(LocationsPermission.ALL_GRANTED)
    private val hideList = MutableStateFlow(false)

    /**
     * By default each method throws UnsupportedOperationException carrying its own name, so an
     * unexpected call says which method was hit.
     */
    private inline fun <reified T> stub(noinline answer: (String) -> Any? = { throw UnsupportedOperationException(it) }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val viewModel = USMapContentSheetViewModel(
        stub<ParkingAreaMapFeatureMapper>(),
        stub<KeyValueStore> { if (it == "observeFlag") hideList else throw UnsupportedOperationException(it) },
        object : DeviceLocationProvider {
            override val locations = MutableStateFlow<Location?>(null)
            override val locationsServiceEnabled = locationOn
        },
        stub<LocationPermissionHandler> { if (it == "getLocationState") permission else throw UnsupportedOperationException(it) },
        AnalyticsRecorderHolder(stub<DelegatingTracker>()),
    )

    private fun state(): USMapContentSheetState {
        // Draining the main looper lets the view model's collectors run. Without it, the value
        // read may not reflect the last change.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiStateFlow.value
    }

    private fun change(block: (USMapContentSheetState) -> USMapContentSheetState): ContentType {
        viewModel.uiState.update(block)
        return state().contentType
    }

    @Test
    fun zoomThenSuperZonesThenAnEmptyListDecideTheMessage() {
        // With location on, every permission granted and no areas, the sheet reports NoAreasFound.
        assertEquals(ContentType.NoAreasFound, state().contentType)
        assertEquals(ContentType.List, change { it.copy(visibleAreas = persistentListOf(VisibleAreasDomainModel(areaId = 7L))) })
        // Zoom 16.0 still asks to zoom in, while 16.5 shows the list, so the cut-off lies between
        // those two values.
        assertEquals(ContentType.ZoomIn, change { it.copy(zoom = 16.0) })
        assertEquals(ContentType.List, change { it.copy(zoom = 16.5) })
        // A super zone on screen outranks the list at zoom 16.5. Going back to zoom 12.0 shows
        // ZoomIn even with the super zone, so zoom is checked first.
        assertEquals(ContentType.TooManyZones, change { it.copy(superZonesOnScreen = persistentListOf(SuperZoneMapFeature(1L, 12))) })
        assertEquals(ContentType.ZoomIn, change { it.copy(zoom = 12.0) })
    }

    @Test
    fun locationProblemsComeFirstUntilTheirMessageIsDismissed() {
        // Zoom 12.0 is set up front so that, once the location messages are gone, the expected
        // fallback is ZoomIn.
        change { it.copy(visibleAreas = persistentListOf(VisibleAreasDomainModel(areaId = 7L)), zoom = 12.0) }
        permission.value = LocationsPermission.FINE_REQUIRED
        assertEquals(ContentType.PreciseLocationPermissions, state().contentType)
        permission.value = LocationsPermission.ALL_PERMANENT_DENIED
        // A permanent denial gives the general permission message, and FINE_REQUIRED gives the
        // precise one. A disabled location service then outranks both.
        assertEquals(ContentType.LocationPermissions, state().contentType)
        locationOn.value = false
        assertEquals(ContentType.SystemLocation, state().contentType)

        // A location message is expected to carry a dismiss action; the !! fails the test if it is
        // null.
        state().messageViewState.dismissButtonTap!!.invoke()
        assertEquals(ContentType.ZoomIn, state().contentType)
        // Dismissed for good: a later permission change brings no location message back.
        permission.value = LocationsPermission.ALL_REQUIRED
        assertEquals(ContentType.ZoomIn, state().contentType)
    }

    @Test
    fun theHideListFlagHidesTheZoneList() {
        // With the flag false at start the list is shown, and turning it on hides it without any
        // other input changing.
        assertEquals(true, state().shouldShowVisibleAreasList)
        hideList.value = true
        assertEquals(false, state().shouldShowVisibleAreasList)
    }
}
