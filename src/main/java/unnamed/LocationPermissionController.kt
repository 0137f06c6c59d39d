/*
 * Turns the platform's coarse and fine location permission statuses into one LocationsPermission
 * value and hands it to the LocationPermissionHandler, whose locationState serves as this source's
 * state. Coarse is checked first, and fine is checked only once coarse is granted. Within this
 * class the value is recomputed only by updatePermission, which init runs once. subscribe stores
 * the callback and launches the platform request. The asked-once flags make a denial without
 * rationale count as required on the first check and as permanently denied on later checks.
 */
package unnamed

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionStatus
import net.quarotro.android.location.LocationsPermission
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalPermissionsApi::class)
class LocationPermissionController(
    val platformPermState: MultiplePermissionsState,
    val locationPermissionNotifications: LocationPermissionHandler
) : LocationsPermissionSource {

    var coarseAskedOnce = false
    var fineAskedOnce = false
    var callback: ((LocationsPermission) -> Unit)? = null
    /**
     * Backed by the handler, so values reach this flow only through the handler's setPermission.
     */
    override val state: StateFlow<LocationsPermission> = locationPermissionNotifications.locationState

    init {
        updatePermission()
    }

    override fun subscribe(callback: (LocationsPermission) -> Unit) {
        this.callback = callback
        platformPermState.launchMultiplePermissionRequest()
    }

    fun updatePermission() {
        // first throws NoSuchElementException when the coarse permission is not in the platform
        // state's list.
        val coarse = platformPermState.permissions
            .first { it.permission == "android.permission.ACCESS_COARSE_LOCATION" }

        val permission: LocationsPermission = when (val status = coarse.status) {
            is PermissionStatus.Denied -> if (status.shouldShowRationale) {
                LocationsPermission.ALL_REQUIRED_WITH_RATIONALE
            } else if (coarseAskedOnce) {
                // Example: the first check that finds coarse denied without rationale sets
                // coarseAskedOnce and gives ALL_REQUIRED, and the next such check gives
                // ALL_PERMANENT_DENIED.
                LocationsPermission.ALL_PERMANENT_DENIED
            } else {
                coarseAskedOnce = true
                LocationsPermission.ALL_REQUIRED
            }

            PermissionStatus.Granted -> {
                val fine = platformPermState.permissions
                    .first { it.permission == "android.permission.ACCESS_FINE_LOCATION" }
                when (val fineStatus = fine.status) {
                    is PermissionStatus.Denied -> if (fineStatus.shouldShowRationale) {
                        LocationsPermission.FINE_REQUIRED_WITH_RATIONALE
                    } else if (fineAskedOnce) {
                        LocationsPermission.FINE_PERMANENT_DENIED
                    } else {
                        fineAskedOnce = true
                        LocationsPermission.FINE_REQUIRED
                    }

                    PermissionStatus.Granted -> LocationsPermission.ALL_GRANTED
                }
            }
        }

        locationPermissionNotifications.setPermission(permission)
    }

    interface Factory {
        fun create(permissionState: MultiplePermissionsState): LocationPermissionController
    }
}
