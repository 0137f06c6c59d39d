/*
 * Gates a callback on location permission: the suspend invoke waits for the location source's
 * result, checks it inside the LocationPermissionChecks scope, and fires the callback on the
 * calling coroutine only after that check passes.
 */
package net.quarotro.android.map.find.ui

import kotlinx.coroutines.CoroutineScope
import unnamed.SuspendCallback as GetCurrentLocationSource
import unnamed.LocationPermissionChecks

/**
 * Awaits the location permission state and runs [onPermissionGranted] when it is granted.
 */
internal class FindContentLocationPermissionCheck(
    private val locationSource: GetCurrentLocationSource,
    private val onPermissionGranted: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val permission = locationSource.execute()
        val granted = with(LocationPermissionChecks) { permission.isAllGranted }
        // When not all permissions are granted, the call returns silently with no retry.
        if (granted) {
            onPermissionGranted()
        }
    }
}
