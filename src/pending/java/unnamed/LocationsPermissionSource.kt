package unnamed

import net.quarotro.android.location.LocationsPermission

/**
 * Exposes the current permission state and lets callers register for changes to it.
 */
interface LocationsPermissionSource {
  val state: StateHolder<LocationsPermission>
  fun subscribe(callback: (LocationsPermission) -> Unit)
}
