/*
 * Exposes location permission state and a permission-request flag as StateFlows, and lets callers
 * set the permission.
 */
package unnamed

import net.quarotro.android.location.LocationsPermission
import kotlinx.coroutines.flow.StateFlow

interface LocationPermissionHandler {

    val locationState: StateFlow<LocationsPermission>

    val permissionRequest: StateFlow<Boolean>

    fun setPermission(locationsPermission: LocationsPermission)
}
