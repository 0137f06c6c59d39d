/*
 * Contract for device-location tracking on a map: a StateFlow saying whether tracking is on,
 * suspend calls that zoom, fly or move to the device position or set the puck and provider, and
 * stop and release.
 */
package unnamed

import com.mapbox.maps.plugin.LocationPuck
import kotlinx.coroutines.flow.StateFlow

/**
 * Abstraction over map [LocationPuck] controls.
 */
interface LocationTrackingController {
    val observeEnabled: StateFlow<Boolean>

    suspend fun zoomToDevicePosition(zoom: Double)

    fun stop()

    suspend fun applyPuck(puck: LocationPuck)

    suspend fun flyToDevicePosition()

    fun release()

    suspend fun doSetLocationProvider()

    suspend fun moveToDevicePosition()
}
