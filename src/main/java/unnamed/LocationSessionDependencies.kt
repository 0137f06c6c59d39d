package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.homemap.viewmodel.publishLastKnowDevicePosition

/**
 * @property deviceLocationProvider Provides access to the device's location.
 * @property sessionStorage Session storage.
 */
class LocationSessionDependencies(
    val deviceLocationProvider: DeviceLocationProvider,
    val sessionStorage: KeyValueStore2,
) {
    /**
     * Keeps the session storage's last known position up to date with each known device location
     * while the scope lives.
     */
    fun publishLastKnowDevicePosition(scope: CoroutineScope) {
        deviceLocationProvider.locations
            .filterNotNull()
            .onEach { publishLastKnowDevicePosition(this, it) }
            .launchIn(scope)
    }
}
