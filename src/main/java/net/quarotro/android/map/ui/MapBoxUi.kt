/*
 * Hosts a Mapbox MapView inside Compose and wires outside callbacks into it. MapBoxUi splits a
 * ChargingDataSources bundle into the separate callbacks that MapBoxView takes. MapBoxView keeps
 * one remembered holder per concern and rewrites their callback fields on every recomposition,
 * while the same holder instances go to MapViewFactory once. The update block reapplies camera
 * padding whenever the padding, density or layout direction change. bindMapViewLifecycle and
 * onMapReady are suspend helpers for handing over a ready view.
 */
package net.quarotro.android.map.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.quarotro.android.mvvm.extensions.asStateFlow
import unnamed.CallbackHolder
import unnamed.CameraEvent
import unnamed.ChargingDataSources
import unnamed.CoreMapboxInitializer
import unnamed.LifecycleUtils
import unnamed.LocalColorPalette
import unnamed.MapCameraTracker
import unnamed.MapGesturesBinder
import unnamed.MapIdleObserver
import unnamed.MapReadyListener
import unnamed.PositionOnMap
import unnamed.ToggleState2

@Composable
fun MapBoxUi(
    initialPosition: PositionOnMap,
    listeners: ChargingDataSources,
    onMapboxViewCreated: MapReadyListener,
    onMapboxLoadError: () -> Unit,
    modifier: Modifier = Modifier,
    centerPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
    onMapboxMapLoaded: ((MapboxMap) -> Unit)? = null
) {
    MapBoxView(
        initialPosition = initialPosition,
        onMapIdle = listeners.repository,
        onToggleChanged = listeners.notifier,
        onMapClick = listeners.requests,
        onCameraChanged = listeners.session,
        onViewReady = remember(listeners, onMapboxMapLoaded, onMapboxViewCreated) {
            // Remembered with the listeners and both ready callbacks as keys, so a new lambda is
            // built only when one of them changes, not on every recomposition.
            CommonViewModelLambda(
                listeners,
                onMapboxMapLoaded,
                onMapboxViewCreated
            )
        },
        onMapLoadError = { onMapboxLoadError() },
        modifier = modifier,
        centerPadding = centerPadding
    )
}

@SuppressLint("NonRallyColorUsage")
@Composable
fun MapBoxView(
    initialPosition: PositionOnMap,
    centerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    backgroundFill: androidx.compose.ui.graphics.Color = LocalColorPalette.current.primary.copy(alpha = 0.3f),
    onMapIdle: (() -> Unit)?,
    onToggleChanged: ((Boolean) -> Unit)?,
    onMapClick: ((CameraEvent) -> Unit)?,
    onCameraChanged: ((CameraState) -> Unit)?,
    onViewReady: ((CoroutineScope, MapView) -> Unit)?,
    onMapLoadError: (() -> Unit)?,
    mapboxInitializer: CoreMapboxInitializer = hiltViewModel(),
) {
    // The scope belongs to this composition and is passed to MapViewFactory together with the
    // holders below.
    val scope: CoroutineScope = rememberCoroutineScope()
    // Each holder is created once and survives recomposition. Swapping its fields below changes
    // which lambda it holds without building a new instance.
    val toggleState = remember { ToggleState2() }
    val mapGestures = remember { MapGesturesBinder() }
    val cameraState = remember { MapCameraTracker() }
    val markersController = remember { MapIdleObserver() }
    val callbacks = remember { CallbackHolder() }
    // The listener is compared first so that an unchanged listener is not handed the same value
    // again on every recomposition. A null stored value or a null listener replays nothing.
    if (toggleState.onChanged != onToggleChanged) {
        toggleState.onChanged = onToggleChanged
        // Replays the last known toggle value to a newly attached listener.
        toggleState.value?.let { state ->
            onToggleChanged?.invoke(state)
        }
    }
    // The gesture, idle and error callbacks are simply overwritten on each pass, with no replay of
    // earlier events.
    mapGestures.onMapCallback = onMapClick
    if (cameraState.cameraChangedListener != onCameraChanged) {
        cameraState.cameraChangedListener = onCameraChanged
        // A newly attached listener gets the last known camera state right away.
        cameraState.lastCameraState?.let {
            onCameraChanged?.let { listener -> listener(it) }
        }
    }
    markersController.onMapIdle = onMapIdle
    callbacks.callback = onMapLoadError
    // These are read here because the update lambda runs outside composition and cannot read
    // composition locals itself.
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    AndroidView(
        factory = remember(
            initialPosition,
            mapboxInitializer,
            backgroundFill,
            toggleState,
            mapGestures,
            cameraState,
            markersController,
            callbacks,
            scope,
            onViewReady
        ) {
            // The colour's packed ULong value is passed on as a Long. The wrapper reads
            // onViewReady when it is called, and because onViewReady is a remember key, a new
            // onViewReady also yields a new factory lambda.
            MapViewFactory(
                initialPosition,
                mapboxInitializer,
                backgroundFill.value.toLong(),
                toggleState,
                mapGestures,
                cameraState,
                markersController,
                callbacks,
                scope,
                { viewScope, mapView -> onViewReady?.invoke(viewScope, mapView) }
            )
        },
        modifier = modifier,
        update = remember(centerPadding, density, layoutDirection) {
            { mapView: MapView ->
                // The camera's padding moves the map's centre into the part the padding leaves.
                with(density) {
                    // Each side is converted from dp to px. For example, 16.dp of top padding at
                    // density 2.0 becomes 32.0. Left and right are resolved through the layout
                    // direction, so in a right-to-left layout the end padding lands on the left.
                    mapView.mapboxMap.setCamera(
                        CameraOptions.Builder().padding(
                            EdgeInsets(
                                centerPadding.calculateTopPadding().toPx().toDouble(),
                                centerPadding.calculateLeftPadding(layoutDirection).toPx().toDouble(),
                                centerPadding.calculateBottomPadding().toPx().toDouble(),
                                centerPadding.calculateRightPadding(layoutDirection).toPx().toDouble()
                            )
                        ).build()
                    )
                }
            }
        }
    )
}

/**
 * Forwards directly to the listener's onReady, with no extra state or checks.
 */
internal suspend fun onMapReady(onMapboxViewCreated: MapReadyListener) {
    onMapboxViewCreated.onReady()
}

// Waits for the first lifecycle value of the map view, then hands the view to onViewReady.
internal suspend fun bindMapViewLifecycle(
    mapView: MapView,
    outerScope: CoroutineScope,
    scope: CoroutineScope,
    onViewReady: ((CoroutineScope, MapView) -> Unit)?,
) {
    // The lifecycle is turned into a state flow held in outerScope. first() resumes on its first
    // mapped value, whether that value is true or false.
    with(LifecycleUtils) { mapView.findLifecycle() }
        .asStateFlow(outerScope)
        .map { it == Lifecycle.State.STARTED }
        .first()
    // The listener receives scope, not outerScope, so any work it launches follows the caller's
    // scope rather than the one holding the lifecycle flow.
    onViewReady?.invoke(scope, mapView)
}
