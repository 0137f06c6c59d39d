/*
 * Models which location dialog or permission prompt to show. The two request variants carry a
 * callback for the permission result.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference
import net.quarotro.android.location.LocationsPermission

sealed interface LocationDialogState {
    data object LocationServiceOffDialog : LocationDialogState
    class GpsPermissionRequest(onRequestResult: (LocationsPermission) -> Unit) : LocationDialogState {
        /**
         * The cast throws ClassCastException unless the function passed in is an
         * AdaptedFunctionReference.
         */
        val callback: AdaptedFunctionReference = onRequestResult as AdaptedFunctionReference
    }
    class FineGpsPermissionRequest(onRequestResult: (LocationsPermission) -> Unit) : LocationDialogState {
        val callback: AdaptedFunctionReference = onRequestResult as AdaptedFunctionReference
    }
    data object GpsPermissionsDenied : LocationDialogState
    data object FineGpsPermissionsDenied : LocationDialogState
}
