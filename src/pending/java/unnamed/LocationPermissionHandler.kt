package unnamed

import net.quarotro.android.location.LocationsPermission

interface LocationPermissionHandler {

    /**
     * Current location state exposed to observers.
     */
    val locationState: ValueHolder9

    val permissionRequest: StateFlowWrapper

    /**
     * Records the permission outcome reported by the caller.
     */
    fun setPermission(locationsPermission: LocationsPermission)
}
