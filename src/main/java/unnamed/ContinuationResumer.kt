/*
 * Adapts a suspended continuation into a one-argument callback, so that invoking it with a
 * permission resumes the continuation with that value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.quarotro.android.location.LocationsPermission

class ContinuationResumer(
    val continuation: Continuation<LocationsPermission>
) : Function1<LocationsPermission, Unit> {

    override operator fun invoke(permission: LocationsPermission) {
        continuation.resume(permission)
    }
}
