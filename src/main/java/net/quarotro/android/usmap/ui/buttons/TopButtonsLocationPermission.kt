/*
 * Runs the permission request, then calls onGranted only if the result's isAllGranted check holds;
 * otherwise does nothing.
 */
package net.quarotro.android.usmap.ui.buttons

import unnamed.LocationPermissionChecks
import unnamed.SuspendCallback

internal suspend fun checkLocationPermission(permission: SuspendCallback, onGranted: () -> Unit) {

    if (with(LocationPermissionChecks) { permission.execute().isAllGranted }) {
        onGranted()
    }
}
