package unnamed

import com.mapbox.maps.plugin.LocationPuck
import kotlinx.coroutines.flow.StateFlow

/**
 * Abstraction over map [LocationPuck] controls.
 */
interface LocationTrackingController {
    /**
     * Observable flag for whether tracking is currently active.
     */
    val isTrackingEnabled: StateFlow<Boolean>

    suspend fun hasPermission(): Boolean

    suspend fun startTracking()

    fun stopTracking()

    suspend fun refreshPuck()

    suspend fun updateHeading(bearing: Double)

    suspend fun applyPuck(locationPuck: LocationPuck)

    /**
     * Must be called when the controller is no longer used.
     */
    fun release()
}
