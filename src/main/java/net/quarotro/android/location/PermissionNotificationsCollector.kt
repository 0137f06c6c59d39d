/*
 * Maps each LocationsPermission value to a Boolean and forwards it downstream. Permission counts
 * as present when isAllGranted is true or the value is FINE_REQUIRED, FINE_REQUIRED_WITH_RATIONALE
 * or FINE_PERMANENT_DENIED.
 */
package net.quarotro.android.location

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LocationPermissionChecks

class PermissionNotificationsCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unchecked cast: a value that is not a LocationsPermission throws ClassCastException.
        val locationsPermission: LocationsPermission = value as LocationsPermission
        val hasPermission: Boolean = with(LocationPermissionChecks) { locationsPermission.isAllGranted } ||
            locationsPermission == LocationsPermission.FINE_REQUIRED ||
            locationsPermission == LocationsPermission.FINE_REQUIRED_WITH_RATIONALE ||
            locationsPermission == LocationsPermission.FINE_PERMANENT_DENIED

        downstream.emit(value = hasPermission)
    }
}
