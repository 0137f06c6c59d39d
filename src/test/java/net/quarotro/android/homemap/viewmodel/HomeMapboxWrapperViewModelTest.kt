/*
 * Builds HomeMapboxWrapperViewModel with most dependencies as proxies that throw on any call. The
 * test therefore fails if the shared-location path touches them. The session state is served from
 * the share flow, and the ongoing-parkings loader flow is fixed at true; only share changes during
 * the test. Each read of showBlockingLoading first drains the main looper, where MainScope runs
 * its work under Robolectric.
 */
package net.quarotro.android.homemap.viewmodel

import android.location.Location
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.laimiux.lce.UC
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Coordinates
import unnamed.DeviceLocationProvider
import unnamed.LoadingOngoingParkingsHandler
import unnamed.LocationSessionDependencies
import unnamed.MenuButtonTracking
import unnamed.MenuTrackingDependencies
import unnamed.OngoingParkingServiceTracker
import unnamed.SessionStateProvider
import unnamed.SingleEvent
import unnamed.SoeHolder

/** The home map's blocking loader while a map location shared into the app is looked up. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeMapboxWrapperViewModelTest {

    /**
     * The value the session state provider hands out: null means no shared location, and
     * UC.loading() means one is being looked up.
     */
    private val share = MutableStateFlow<UC<SingleEvent<Coordinates>>?>(null)

    /**
     * Each call on the returned object throws UnsupportedOperationException with the method name.
     */
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    /**
     * A hand-written location provider with no fix and location services on.
     */
    private val location = object : DeviceLocationProvider {
        override val locations = MutableStateFlow<Location?>(null)
        override val locationsServiceEnabled = MutableStateFlow(true)
    }

    private val scope = MainScope()

    private val viewModel = HomeMapboxWrapperViewModel(
        MenuTrackingDependencies(stub(), stub(), MenuButtonTracking(stub()), location, stub()),
        SessionStateProvider { share },
        LocationSessionDependencies(location, stub()),
        SoeHolder(),
        AddMopHelperImpl(stub(), stub(), stub()),
        scope,
        stub(),
        stub(),
        stub(),
        ShowBlockingLoadingHandlerImpl(scope, object : LoadingOngoingParkingsHandler {
            // Held at true, yet the test expects no loader at the start, so this flow alone does
            // not make showBlockingLoading true.
            override val parkings = MutableStateFlow(true)
        }),
        OngoingParkingServiceTracker(stub()),
        stub(),
        SavedStateHandle(mapOf("is_deep_link_flag" to true)),
    )

    /**
     * Runs every queued main-looper task, so state updates posted through MainScope are applied
     * before the read.
     */
    private fun loading(): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value.showBlockingLoading
    }

    @Test
    fun aSharedLocationBeingLookedUpShowsTheLoader() {
        assertFalse(loading())
        // A lookup in progress shows the loader, and setting share back to null hides it again.
        share.value = UC.loading()
        assertTrue(loading())
        share.value = null
        assertFalse(loading())
    }
}
