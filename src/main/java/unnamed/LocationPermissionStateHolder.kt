/*
 * Keeps the location-permission state in a MutableStateFlow that starts at ALL_REQUIRED and
 * exposes it as it is. A second flow is derived from it through PermissionNotificationsFlow and
 * shared in the given scope with initial value false, collected only while it has subscribers.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.location.PermissionNotificationsFlow
import net.quarotro.android.location.LocationsPermission
import kotlinx.coroutines.flow.MutableStateFlow

class LocationPermissionStateHolder(shareInScope: ContextCoroutineScope) : LocationPermissionHandler {
    val _permissions = MutableStateFlow(LocationsPermission.ALL_REQUIRED)
    override val locationState = _permissions
    override val permissionRequest =
        PermissionNotificationsFlow(locationState)
            .stateIn(shareInScope, SharingStarted.WhileSubscribed(), false)

    override fun setPermission(state: LocationsPermission) {
        _permissions.update { state }
    }

    interface Factory {
        fun create(shareInScope: ContextCoroutineScope): LocationPermissionStateHolder
    }
}
