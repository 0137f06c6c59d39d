/*
 * Moves the map camera to the device's position by reading location data from the map view and
 * handing it to DestinationLocator. Each read runs through taskRunner.withMapView under a log
 * prefix and applies a one-shot command object to the map view. Both zoom methods first await
 * those reads and return without moving the camera when a value is null.
 */
package net.quarotro.android.usmap.viewmodel.location

import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.mapcommoncomponents.common.MapDeviceLocationProvider
import net.quarotro.android.mapcommoncomponents.location.DestinationType
import unnamed.CameraController
import unnamed.DestinationLocator
import unnamed.MapViewRunner

internal class USDeviceLocationHandlerImpl(
    private val moveCameraCenter: DestinationLocator,
    private val mapLocationProvider: MapDeviceLocationProvider.Factory,
    private val taskRunner: MapViewRunner,
    private val scope: CoroutineScope,
) : CameraController {

    override suspend fun zoomToDevicePosition(zoomLevel: Double) {
        // The elvis return leaves before zoomToPoint when no position is known; zoomLevel is
        // passed as the bounds radius.
        moveCameraCenter.zoomToPoint(
            destination = getCurrentDevicePositions() ?: return,
            boundsRadius = zoomLevel,
            destinationType = DestinationType.DEVICE
        )
    }

    override suspend fun setLocationProvider() {
        // The factory receives the handler's scope, and the provider it returns is installed on
        // the map view afterwards.
        doSetLocationProvider(
            mapLocationProvider.create(scope = scope)
        )
    }

    private suspend fun doSetLocationProvider(provider: MapDeviceLocationProvider) {
        taskRunner.withMapView(logPrefix = "doSetLocationProvider") { mapView ->
            DoSetLocationProvider(provider)(mapView)
        }
    }

    // Runs under the same task tag as getCurrentDevicePositions
    override suspend fun getDevicePosition(userLocationFlowCollector: UserLocationFlowCollector) {
        taskRunner.withMapView(logPrefix = "getCurrentDevicePositions") { mapView ->
            GetDevicePosition(userLocationFlowCollector)(mapView)
        }
    }

    override suspend fun getCurrentDevicePositions(): Point? =
        taskRunner.withMapView(logPrefix = "getCurrentDevicePositions") { mapView ->
            GetCurrentDevicePositions()(mapView)
        }

    override suspend fun zoomToUserLocationBounds() {
        // Position is read before accuracy, so two map tasks run in sequence; the accuracy becomes
        // the bounds radius, and either null aborts.
        moveCameraCenter.zoomWithBounds(
            destination = getCurrentDevicePositions() ?: return,
            boundsRadius = getDeviceLocationAccuracy() ?: return,
            destinationType = DestinationType.DEVICE
        )
    }

    private suspend fun getDeviceLocationAccuracy(): Double? =
        taskRunner.withMapView(logPrefix = "getDeviceLocationAccuracy") { mapView ->
            GetDeviceLocationAccuracy()(mapView)
        }
}
