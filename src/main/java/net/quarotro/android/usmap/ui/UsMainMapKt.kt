/*
 * Hosts a Mapbox map in Compose and routes its callbacks through remembered holder objects. Each
 * recomposition writes the caller's latest lambdas into those holders. The map content, built
 * inside MapboxMap, keeps the same holder references, so it reads the current callbacks without
 * being rebuilt. The access token is assigned before MapboxMap composes. An effect keyed on Unit
 * runs the map-loaded handling against the same MapState the map uses. The task channel, the
 * holders and a composition-scoped coroutine scope are all handed to UsMapContent.
 */
package net.quarotro.android.usmap.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewmodel.compose.viewModel
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.MapState
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import unnamed.CallbackHolder
import unnamed.CameraEvent
import unnamed.CoreMapboxInitializer
import unnamed.MapCameraTracker
import unnamed.MapGesturesBinder
import unnamed.MapIdleObserver
import unnamed.MapTask
import unnamed.SingleEvent
import unnamed.ToggleState2
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Of the callbacks, only onMapViewRecreate and onMapLoad are required; a null onCameraMoved means
 * size changes are simply ignored.
 */
@Composable
fun UsMainMap(
    mapTasks: ReceiveChannel<SingleEvent<MapTask>>,
    onMapViewRecreate: (MapView) -> Unit,
    onMapLoad: suspend () -> Unit,
    modifier: Modifier = Modifier,
    coreMapboxInitializer: CoreMapboxInitializer = viewModel(),
    onMapClick: ((CameraEvent) -> Unit)? = null,
    onCameraChanged: ((Boolean) -> Unit)? = null,
    onMapIdle: (() -> Unit)? = null,
    onCameraMoved: ((IntSize) -> Unit)? = null,
    onMapTap: ((CameraState) -> Unit)? = null,
    onMapStyleLoaded: (() -> Unit)? = null,
) {
    val coroutineScope = rememberCoroutineScope()
    val mapState: MapState = provideInitialMapState()
    val viewport: MapViewportState = provideDefaultMapViewportState()
    // rememberUpdatedState lets the long-lived collector below always call the latest onMapLoad
    // without restarting the effect.
    // (rememberUpdatedState's own form, kept as the MutableState the map-loaded effect takes)
    val currentOnMapLoad = remember { mutableStateOf(onMapLoad) }.apply { value = onMapLoad }
    // Remembered so a single instance survives recompositions; UsMapContent holds these references
    // while the assignments below refresh their fields.
    val mapClickHolder = remember { MapGesturesBinder() }
    val cameraMoveHolder = remember { ToggleState2() }
    val mapIdleHolder = remember { MapIdleObserver() }
    val tapHolder = remember { MapCameraTracker() }
    val mapStyleLoadedHolder = remember { CallbackHolder() }

    // Plain assignment on every recomposition, with no stored value replayed, unlike the two
    // guarded holders.
    mapClickHolder.onMapCallback = onMapClick
    // A newly set listener immediately receives the last known value
    if (cameraMoveHolder.onChanged != onCameraChanged) {
        cameraMoveHolder.onChanged = onCameraChanged
        // A newly set listener immediately receives the last known value (the map-loaded flag that
        // MapViewSetup sets), so callers that recompose with a new lambda do not miss the current state.
        cameraMoveHolder.value?.let { onCameraChanged?.invoke(it) }
    }
    mapIdleHolder.onMapIdle = onMapIdle
    // References are compared, so a caller passing a fresh lambda on each recomposition gets the
    // last CameraState replayed every time.
    if (tapHolder.cameraChangedListener != onMapTap) {
        tapHolder.cameraChangedListener = onMapTap
        tapHolder.lastCameraState?.let { onMapTap?.invoke(it) }
    }
    mapStyleLoadedHolder.callback = onMapStyleLoaded

    // Assigned on every recomposition and before MapboxMap below composes, so the map starts with
    // the token in place.
    MapboxOptions.accessToken = coreMapboxInitializer.mapboxClient.accessToken

    // The key never changes, so only the block built on first composition runs; it reaches later
    // onMapLoad values through currentOnMapLoad.
    LaunchedEffect(Unit, MapLoadedEffect(mapState, currentOnMapLoad))

    // onSizeChanged reports the map's pixel size on first layout and on each later size change.
    MapboxMap(
        modifier = modifier
            .onSizeChanged { onCameraMoved?.invoke(it) },
        compass = {},
        scaleBar = {},
        mapViewportState = viewport,
        mapState = mapState,
        content = {
            with(UsMapContent(
                mapState = cameraMoveHolder,
                annotations = mapClickHolder,
                markers = mapIdleHolder,
                polygons = tapHolder,
                routes = mapStyleLoadedHolder,
                scope = coroutineScope,
                selection = mapTasks,
                onMapClick = onMapViewRecreate,
            )) { Content() }
        }
    )
}
