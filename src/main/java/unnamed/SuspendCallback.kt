package unnamed

import net.quarotro.android.location.LocationsPermission

interface SuspendCallback {
    /**
     * Runs the location permission request and returns the resulting permission state.
     */
    suspend fun execute(): LocationsPermission
}
