/*
 * Bridges a callback to a coroutine: invoking it resumes the stored continuation successfully with
 * the given permission.
 */
package unnamed

import kotlin.coroutines.Continuation
import net.quarotro.android.location.LocationsPermission

class PermissionResultCallback2(
    private val continuation: Continuation<LocationsPermission>,
) : (LocationsPermission) -> Unit {
    override fun invoke(permission: LocationsPermission) {
        continuation.resumeWith(kotlin.Result.success(permission))
    }
}
