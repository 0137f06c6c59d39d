package net.quarotro.android.permissionhelper.location

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.coroutines.suspendCoroutine
import net.quarotro.android.location.LocationsPermission
import unnamed.LocationDialogState
import unnamed.LocationDialogState.FineGpsPermissionRequest
import unnamed.LocationDialogState.FineGpsPermissionsDenied
import unnamed.LocationDialogState.GpsPermissionRequest
import unnamed.LocationDialogState.GpsPermissionsDenied
import unnamed.LocationsPermissionSource
import unnamed.ContinuationResumer
import unnamed.SuspendCallback

/**
 * Handles location permission requests by determining the current [LocationsPermission] status
 * and taking appropriate action, such as showing a dialog or requesting the permission from the
 * underlying source.
 *
 * This class is designed to be used as a [SuspendCallback] to integrate with asynchronous
 * permission request flows.
 *
 * @property permissionStatus The State holding the current status of location permissions.
 * @property dialogState The MutableState that manages the visibility and content of permission-related dialogs.
 * @property permissionRequester The source responsible for actually requesting permissions from the system.
 */
class LocationPermissionRequestHandler(
    private val permissionStatus: State<LocationsPermission>,
    private val dialogState: MutableState<LocationDialogState?>,
    private val permissionRequester: LocationsPermissionSource
) : SuspendCallback {

    /**
     * Same permission branching as LocationPermissionHandler but without the location service
     * check. Callers must handle the service state themselves.
     */
    override suspend fun execute(): LocationsPermission {
        return when (permissionStatus.value) {
            // Callers are expected to invoke this only while permission is still missing.
            LocationsPermission.ALL_GRANTED -> error("Unreachable case")
            LocationsPermission.ALL_PERMANENT_DENIED -> {
                dialogState.value = GpsPermissionsDenied
                // No request is possible after a permanent denial. The status is returned
                // unchanged once the dialog is set.
                permissionStatus.value
            }
            LocationsPermission.FINE_PERMANENT_DENIED -> {
                dialogState.value = FineGpsPermissionsDenied
                permissionStatus.value
            }

            LocationsPermission.ALL_REQUIRED_WITH_RATIONALE -> {
                // A fresh flow is created for each call, so each dialog answers only its own
                // request. The null start value makes first() wait for the dialog's result.
                MutableStateFlow<LocationsPermission?>(null).let {
                    dialogState.value = GpsPermissionRequest(it::tryEmit)
                    // This suspends until the dialog emits. It does not return if the dialog never
                    // reports a result.
                    it.filterNotNull().first()
                }
            }

            LocationsPermission.FINE_REQUIRED_WITH_RATIONALE -> {
                MutableStateFlow<LocationsPermission?>(null).let {
                    dialogState.value = FineGpsPermissionRequest(it::tryEmit)
                    it.filterNotNull().first()
                }
            }

            LocationsPermission.FINE_REQUIRED,
            LocationsPermission.ALL_REQUIRED -> {
                // The coroutine resumes when the source passes the result to the subscriber. If no
                // result is delivered, the call never returns.
                suspendCoroutine {
                    permissionRequester.subscribe(ContinuationResumer(it))
                }
            }
        }
    }
}
