/*
 * Offers location permission both as a StateFlow of the current value and through a subscribed
 * callback.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.location.LocationsPermission

interface LocationsPermissionSource {
  val state: StateFlow<LocationsPermission>
  fun subscribe(callback: (LocationsPermission) -> Unit)
}
