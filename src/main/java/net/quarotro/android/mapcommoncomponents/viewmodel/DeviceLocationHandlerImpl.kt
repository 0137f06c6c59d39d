/*
 * Drives the map camera and location display from the device position. A boolean state flow,
 * turned on by stop() and off by release(), feeds a collector started in init. When the flow turns
 * true, that collector zooms to the device and then follows its position updates. When it turns
 * false, flatMapLatest cancels the running follow. The other methods are one-shot map-view tasks
 * run through taskRunner: reading the first location event to move the camera, setting the puck,
 * and installing the location provider.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.LocationPuck
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import com.mapbox.maps.plugin.locationcomponent.location
import net.quarotro.android.mapcommoncomponents.common.MapDeviceLocationProvider
import net.quarotro.android.mapcommoncomponents.common.extensions.deviceLocationEvents
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.LocationTrackingController
import unnamed.MapCameraAnimator
import unnamed.MapViewRunner

internal class DeviceLocationHandlerImpl(
    internal val cameraCenter: MapCameraAnimator,
    private val mapLocationProvider: MapDeviceLocationProvider.Factory,
    internal val errorRecorder: CrashlyticsLogger,
    private val taskRunner: MapViewRunner,
    private val scope: CoroutineScope
): LocationTrackingController {
    private val following = MutableStateFlow(false)
    override val observeEnabled: StateFlow<Boolean> = following

    init {
        // A StateFlow replays its current value on subscription, so drop(1) skips the initial
        // false. Because it also ignores repeated equal values, calling stop() twice does not
        // restart tracking.
        following
            .drop(1)
            .flatMapLatest { active ->
                if (!active) {
                    // Switching to an empty flow makes flatMapLatest cancel the tracking flow that
                    // was running, which ends following.
                    return@flatMapLatest emptyFlow<Unit>()
                }
                // This flow never emits. It exists only to run trackDeviceLocation until that
                // returns or is cancelled. The catch logs failures inside this inner flow, so the
                // outer collector keeps reacting to later toggles.
                flow<Unit> {
                    trackDeviceLocation()
                }.catch { error ->
                    errorRecorder.logExceptionWithMessage(
                        "LocationViewModelImpl, Location tracking failed",
                        error
                    )
                }
            }
            .launchIn(scope)
    }

    /**
     * If no device point is available, the zoom returns early, but following still starts
     * afterwards.
     */
    private suspend fun trackDeviceLocation() {
        zoomToDevicePosition(15.0)
        taskRunner.withMapView("followToIndicatorPositionUpdates") {
            FollowToIndicatorPositionUpdates(this)(it)
        }
    }

    override suspend fun zoomToDevicePosition(zoom: Double) {
        // This suspends until the first device location event arrives. A null result from
        // withMapView makes the method return without moving the camera.
        val point: Point = taskRunner.withMapView("getCurrentDevicePositions") {
            it.deviceLocationEvents().first()
        } ?: return
        cameraCenter.zoomTo(
            point = point,
            zoom = zoom,
        )
    }

    // Despite its name this turns following on (the recenter click, driving mode and the first
    // map open call it); release() turns it off.
    override fun stop() {
        following.value = true
    }

    override suspend fun applyPuck(puck: LocationPuck) {
        taskRunner.withMapView("setDeviceLocationPuck") {
            it.location.locationPuck = puck
        }
    }

    override suspend fun flyToDevicePosition() {
        // Uses the same first-event lookup as zoomToDevicePosition, but jumps without animation
        // and keeps the current zoom.
        val point: Point = taskRunner.withMapView("getCurrentDevicePositions") {
            it.deviceLocationEvents().first()
        } ?: return
        cameraCenter.animateToPointInstant(point)
    }

    override fun release() {
        following.value = false
    }

    override suspend fun doSetLocationProvider() {
        // The provider is created with this handler's scope, so its lifetime is tied to that
        // scope.
        val locationProvider = mapLocationProvider.create(scope)
        taskRunner.withMapView("doSetLocationProvider") {
            it.location.setLocationProvider(locationProvider)
        }
    }

    override suspend fun moveToDevicePosition() {
        val point = taskRunner.withMapView("getCurrentDevicePositions") {
            it.deviceLocationEvents().first()
        } ?: return
        // Zoom 15.0 matches the tracking start zoom, and a bearing of 0.0 turns the map north up.
        cameraCenter.updateCamera(point = point, zoom = 15.0, bearing = 0.0)
    }
}
