/*
 * Keeps the map camera following the location indicator: each indicator position event recenters
 * the camera on that point, passing null for both other arguments. Failures are logged, not
 * rethrown.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel

import com.mapbox.maps.MapView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.mapcommoncomponents.common.extensions.indicatorPositionEvents

internal class FollowToIndicatorPositionUpdates(
    private val handler: DeviceLocationHandlerImpl
) {
    /**
     * collect() suspends for as long as the flow keeps emitting, so the calling coroutine stays
     * busy.
     */
    suspend operator fun invoke(mapView: MapView) {
        mapView
            .indicatorPositionEvents()
            .onEach { point -> handler.cameraCenter.updateCamera(point, null, null) }
            .catch {
                handler.errorRecorder.logExceptionWithMessage(
                    "DeviceLocationHandler, followToIndicator",
                    it
                )
            }
            .collect()
    }

}
