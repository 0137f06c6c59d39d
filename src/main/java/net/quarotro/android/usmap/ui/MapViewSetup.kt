/*
 * Wires a newly created map view to the screen's helpers and then starts its task processing. When
 * invoked with the view, it registers map-loaded and loading-error listeners, adds lifecycle
 * observers, binds gestures and the two attach-style binders, and adjusts location component
 * settings. Last, it launches MapContentEffect.
 */
package net.quarotro.android.usmap.ui

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.LocationComponentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.MapLoadedListener
import unnamed.MapLoadingErrorListener
import unnamed.CallbackHolder
import unnamed.LifecycleUtils
import unnamed.LocationSettingsConfigurator
import unnamed.MapCameraTracker
import unnamed.MapGesturesBinder
import unnamed.MapIdleObserver
import unnamed.MapTask
import unnamed.MapLifecycleObserver
import unnamed.MapViewLifecycleObserver
import unnamed.SingleEvent
import kotlinx.coroutines.channels.ReceiveChannel
import unnamed.ToggleState2

internal class MapViewSetup(
    private val mapLoadedHandler: ToggleState2,
    private val mapViewBinder: MapGesturesBinder,
    private val mapPluginBinder: MapIdleObserver,
    private val mapComponentBinder: MapCameraTracker,
    private val mapLoadingErrorHandler: CallbackHolder,
    private val scope: CoroutineScope,
    private val contentState: ReceiveChannel<SingleEvent<MapTask>>,
    private val onMapViewReady: (MapView) -> Unit,
) : suspend (CoroutineScope, MapView) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope, mapView: MapView) {
        mapView.mapboxMap.subscribeMapLoaded(MapLoadedListener(mapLoadedHandler))
        val lifecycle = with(LifecycleUtils) { mapView.findLifecycle() }
        // The observer gets the same mapLoadedHandler as the loaded listener above, so both act on
        // one shared object.
        lifecycle.addObserver(MapViewLifecycleObserver(lifecycle, mapView, mapLoadedHandler))
        mapViewBinder.bindGestures(mapView)
        mapPluginBinder.attach(mapView)
        mapComponentBinder.attach(mapView)
        // The error listener and the observer two lines below both wrap mapLoadingErrorHandler,
        // and the lifecycle is fetched again for that second observer.
        mapView.mapboxMap.subscribeMapLoadingError(MapLoadingErrorListener(mapLoadingErrorHandler))
        val errorLifecycle = with(LifecycleUtils) { mapView.findLifecycle() }
        errorLifecycle.addObserver(MapLifecycleObserver(errorLifecycle, mapView, mapLoadingErrorHandler))
        LocationComponentUtils.getLocationComponent(mapView).updateSettings(LocationSettingsConfigurator(1))

        // tasks run in the captured scope, not in the effect's own scope
        scope.launch(block = MapContentEffect(mapView, contentState, onMapViewReady))
    }
}
