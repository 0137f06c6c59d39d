/*
 * Suspends while the permission callback runs, then invokes onPermissionGranted only if
 * LocationPermissionChecks reports the result as all granted; otherwise nothing happens.
 */
package net.quarotro.android.map.main.ui

import unnamed.LocationPermissionChecks
import unnamed.SuspendCallback

internal suspend fun awaitLocationPermission(
    onLocationAccuracyPermission: SuspendCallback,
    onPermissionGranted: () -> Unit
) {
    val locationPermission = onLocationAccuracyPermission.execute()

    if (
        with(LocationPermissionChecks) {
            locationPermission.isAllGranted
        }
    ) {
        onPermissionGranted.invoke()
    }
}
