/*
 * Turns the location service and permission status into one suspending result for callers of
 * execute. If the service is off or permissions are permanently denied, execute only sets
 * dialogState to the matching dialog and returns the unchanged status. In the rationale cases it
 * publishes a dialog that carries an emit callback, then suspends until that callback delivers a
 * status. In the plain required cases it suspends until the permission source resumes it.
 */
package net.quarotro.android.permissionhelper.location

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import net.quarotro.android.location.LocationsPermission
import unnamed.ContinuationResumer
import unnamed.LocationDialogState
import unnamed.LocationDialogState.FineGpsPermissionRequest
import unnamed.LocationDialogState.FineGpsPermissionsDenied
import unnamed.LocationDialogState.GpsPermissionRequest
import unnamed.LocationDialogState.GpsPermissionsDenied
import unnamed.LocationDialogState.LocationServiceOffDialog
import unnamed.LocationsPermissionSource
import unnamed.SuspendCallback

/**
 * A class for handling the UI interaction to acquire location permission and
 * enable location service.
 */
class LocationPermissionHandler(
    private val serviceEnabled: State<Boolean>,
    private val dialogState: MutableState<LocationDialogState?>,
    private val permissionStatus: State<LocationsPermission>,
    private val permissionRequester: LocationsPermissionSource
) : SuspendCallback {

    /**
     * Executes the logic to handle location permission requests.
     *
     * @return The current [LocationsPermission] status.
     */
    override suspend fun execute(): LocationsPermission {
        // The service check runs first, so a disabled service shows the service dialog even when
        // permissions are also missing.
        if (!serviceEnabled.value) {
            dialogState.value = LocationServiceOffDialog
            return permissionStatus.value
        }
        when (permissionStatus.value) {
            // error throws IllegalStateException, so calling execute with everything granted and
            // the service on fails instead of returning.
            LocationsPermission.ALL_GRANTED -> error("Unreachable case")
            LocationsPermission.ALL_PERMANENT_DENIED -> {
                dialogState.value = GpsPermissionsDenied
                return permissionStatus.value
            }

            LocationsPermission.FINE_PERMANENT_DENIED -> {
                dialogState.value = FineGpsPermissionsDenied
                return permissionStatus.value
            }

            LocationsPermission.ALL_REQUIRED_WITH_RATIONALE -> {
                // The flow starts at null, which lets the filterNotNull().first() below suspend
                // until the dialog calls tryEmit with a real status.
                val stateFlow: MutableStateFlow<LocationsPermission?> =
                    MutableStateFlow<LocationsPermission?>(null)
                dialogState.value = GpsPermissionRequest(
                    stateFlow::tryEmit
                )
                // This returns the first non-null value emitted, for example FINE_REQUIRED once
                // the user accepts the rationale.
                return stateFlow.filterNotNull().first()
            }

            LocationsPermission.FINE_REQUIRED_WITH_RATIONALE -> {
                val stateFlow: MutableStateFlow<LocationsPermission?> =
                    MutableStateFlow<LocationsPermission?>(null)
                dialogState.value = FineGpsPermissionRequest(
                    stateFlow::tryEmit
                )
                return stateFlow.filterNotNull().first()
            }

            LocationsPermission.FINE_REQUIRED,
            LocationsPermission.ALL_REQUIRED -> {
                // The coroutine stays suspended until the ContinuationResumer given to subscribe
                // resumes it with a status.
                return suspendCoroutine { continuation: Continuation<LocationsPermission> ->
                    permissionRequester.subscribe(ContinuationResumer(continuation))
                }
            }
        }
    }
}
