/*
 * Builds a Mapbox MapView for a Context and finishes wiring it before handing it back. It sets the
 * global access token, creates the view with a start camera and a fixed plugin list, and styles
 * the location puck and accuracy ring. It then subscribes load and loading-error listeners, each
 * with a matching observer on the view's lifecycle, and attaches the three plugin binders. Finally
 * it launches onMapReady on the shared scope with the finished view.
 */
package net.quarotro.android.map.ui

import android.content.Context
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import unnamed.MapLoadedListener
import unnamed.MapLoadingErrorListener
import unnamed.CallbackHolder
import unnamed.CoreMapboxInitializer
import kotlinx.coroutines.CoroutineScope
import unnamed.LifecycleUtils
import unnamed.MapCameraTracker
import unnamed.MapDrawableIds
import unnamed.MapGesturesBinder
import unnamed.MapIdleObserver
import unnamed.MapLifecycleObserver
import unnamed.MapViewLifecycleObserver
import unnamed.ToggleState2
import unnamed.PositionOnMap
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

internal class MapViewFactory(
    private val camera: PositionOnMap,
    private val mapboxConfig: CoreMapboxInitializer,
    private val accuracyColor: Long,
    private val mapLoadedListener: ToggleState2,
    private val gesturePlugin: MapGesturesBinder,
    private val compassPlugin: MapCameraTracker,
    private val scaleBarPlugin: MapIdleObserver,
    private val mapLoadingErrorHandler: CallbackHolder,
    private val scope: CoroutineScope,
    private val onMapReady: (CoroutineScope, MapView) -> Unit,
) : (Context) -> MapView {
    override fun invoke(context: Context): MapView {
        val mapboxAccessToken = mapboxConfig.settings.accessToken
        // Both colours come from the same packed value. The border copy has alpha 0, so the ring's
        // edge is fully transparent while its fill keeps the given alpha.
        val ringColor = Color(accuracyColor.toULong()).toArgb()
        val ringBorderColor =
            Color(accuracyColor.toULong()).copy(alpha = 0f).toArgb()

        // Set globally before the MapView is constructed below, so the new view is created with
        // this token.
        MapboxOptions.setAccessToken(mapboxAccessToken)

        // The map opens centred on the stored longitude and latitude, zoomed to the position's
        // zoom.
        val initialCameraOptions = CameraOptions.Builder()
            .center(Point.fromLngLat(camera.longitude, camera.latitude))
            .zoom(camera.zoom)
            .build()

        // Only the plugins in this list are loaded. The gestures and location accessors used below
        // rely on their plugins being present here.
        val mapInitOptions = MapInitOptions(
            context = context,
            plugins = listOf(
                Plugin.Mapbox(MAPBOX_CAMERA_PLUGIN_ID),
                Plugin.Mapbox("MAPBOX_GESTURES_PLUGIN_ID"),
                Plugin.Mapbox("MAPBOX_LIFECYCLE_PLUGIN_ID"),
                Plugin.Mapbox("MAPBOX_ANNOTATION_PLUGIN_ID"),
                Plugin.Mapbox("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID"),
            ),
            cameraOptions = initialCameraOptions,
        )

        val mapView = MapView(
            context,
            mapInitOptions,
        ).apply {
            // Tilting the map by gesture is switched off, while the other gesture settings are
            // left unchanged.
            gestures.pitchEnabled = false
        }

        mapView.location.apply {
            locationPuck = LocationPuck2D(
                ImageHolder.from(MapDrawableIds.puck_top),
                ImageHolder.from(MapDrawableIds.puck_bottom),
            )
            accuracyRingColor = ringColor
            accuracyRingBorderColor = ringBorderColor
            showAccuracyRing = true
        }

        // The same ToggleState2 instance goes to the loaded listener and to the lifecycle observer
        // below, so both hold one shared object.
        mapView.mapboxMap.subscribeMapLoaded(MapLoadedListener(mapLoadedListener))
        // The lifecycle is looked up again for the error observer further down, and each observer
        // is registered on the lifecycle found for this view.
        val loadedLifecycle = with(LifecycleUtils) { mapView.findLifecycle() }
        loadedLifecycle
            .addObserver(MapViewLifecycleObserver(loadedLifecycle, mapView, mapLoadedListener))

        gesturePlugin.bindGestures(mapView)
        compassPlugin.attach(mapView)
        scaleBarPlugin.attach(mapView)

        mapView.mapboxMap.subscribeMapLoadingError(MapLoadingErrorListener(mapLoadingErrorHandler))
        val errorLifecycle = with(LifecycleUtils) { mapView.findLifecycle() }
        errorLifecycle
            .addObserver(MapLifecycleObserver(errorLifecycle, mapView, mapLoadingErrorHandler))

        // Launched rather than called, so onMapReady runs in the scope's coroutine and may not yet
        // have run when the view is returned.
        scope.launch {
            onMapReady(scope, mapView)
        }

        return mapView
    }

    companion object {
        private const val MAPBOX_CAMERA_PLUGIN_ID = "MAPBOX_CAMERA_PLUGIN_ID"
    }
}
