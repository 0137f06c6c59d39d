/*
 * Drives LocationPermissionController with a fake MultiplePermissionsState: two permission states
 * whose status the test can change, plus a counter of request launches. The state holder comes
 * from the app's LocationPermissionStateHolderFactory on an Unconfined scope. Calling subscribe
 * launches the request. Each updatePermission then reads the current statuses and moves the state
 * on, which is visible through both holder.locationState and controller.state. The single test
 * relies on this call order.
 */
package unnamed

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import kotlinx.coroutines.Dispatchers
import net.quarotro.android.LocationPermissionStateHolderFactory
import net.quarotro.android.location.LocationsPermission
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The home map's location prompt: the controller turns the platform's answers into the state the map's permission
 * sheet reads, through the state holder the app builds for it.
 */
@OptIn(ExperimentalPermissionsApi::class)
class LocationPermissionControllerTest {

    /**
     * status is mutable so that the test can change what the platform reports between updates.
     */
    private class Permission(override val permission: String, override var status: PermissionStatus) : PermissionState {
        override fun launchPermissionRequest() {}
    }

    private val coarse = Permission("android.permission.ACCESS_COARSE_LOCATION", PermissionStatus.Denied(false))
    private val fine = Permission("android.permission.ACCESS_FINE_LOCATION", PermissionStatus.Denied(false))
    private var requests = 0
    private val platform = object : MultiplePermissionsState {
        override val permissions = listOf(coarse, fine)
        // A permission counts as revoked whenever it is not granted, and all are granted only when
        // none is revoked.
        override val revokedPermissions get() = permissions.filter { it.status != PermissionStatus.Granted }
        override val allPermissionsGranted get() = revokedPermissions.isEmpty()
        // Fixed at false, so any rationale comes only from the Denied(true) status of a single
        // permission.
        override val shouldShowRationale = false
        override fun launchMultiplePermissionRequest() { requests++ }
    }
    /**
     * Dispatchers.Unconfined runs started work in the calling thread until its first suspension,
     * so each new state can be read right after the call.
     */
    private val holder = LocationPermissionStateHolderFactory().create(ContextCoroutineScope(Dispatchers.Unconfined))

    @Test
    fun askingThenRefusingTwiceIsPermanentAndFineIsAskedAfterCoarse() {
        val controller = LocationPermissionController(platform, holder)
        // Before anything is asked, the holder starts at ALL_REQUIRED.
        assertEquals(LocationsPermission.ALL_REQUIRED, holder.locationState.value)

        controller.subscribe {}
        // subscribe launches exactly one request.
        assertEquals(1, requests)
        controller.updatePermission()
        // A refusal without a rationale right after the request is taken as permanent.
        assertEquals(LocationsPermission.ALL_PERMANENT_DENIED, holder.locationState.value)

        coarse.status = PermissionStatus.Denied(true)
        controller.updatePermission()
        // Denied(true) on coarse turns the state into a request with rationale.
        assertEquals(LocationsPermission.ALL_REQUIRED_WITH_RATIONALE, holder.locationState.value)

        coarse.status = PermissionStatus.Granted
        controller.updatePermission()
        // With coarse granted and fine still denied, the first update asks for fine. The next
        // update, with nothing changed, marks fine as permanently denied, so the controller keeps
        // track of the earlier ask.
        assertEquals(LocationsPermission.FINE_REQUIRED, controller.state.value)
        controller.updatePermission()
        assertEquals(LocationsPermission.FINE_PERMANENT_DENIED, controller.state.value)

        fine.status = PermissionStatus.Granted
        controller.updatePermission()
        assertEquals(LocationsPermission.ALL_GRANTED, controller.state.value)
    }
}
