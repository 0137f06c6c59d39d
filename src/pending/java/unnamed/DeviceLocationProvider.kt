package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes separate light and dark values, each wrapped in a StateFlow.
 */
interface DeviceLocationProvider {
    fun getLight(): StateFlow
    fun getDark(): StateFlow
}
