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
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.quarotro.android.mvvm.extensions.asStateFlow
import unnamed.ACNCameraPositionTemplate
import unnamed.CallbackHolder
import unnamed.CenterPaddingUpdater
import unnamed.CoreMapboxInitializer
import unnamed.LocalColorPalette
import unnamed.MapBoxUiSettings
import unnamed.MapCameraTracker
import unnamed.MapGesturesBinder
import unnamed.MapIdleObserver
import unnamed.MapboxViewCreatedCallback
import unnamed.ToggleState
import unnamed.observeLifecycleState

/**
 * Forwards each listener from the settings into MapBoxView and builds the view-ready callback from
 * the settings and the two map callbacks.
 */
@Composable
fun MapBoxUi(
    initialPosition: ACNCameraPositionTemplate,
    listeners: MapBoxUiSettings,
    onMapboxViewCreated: MapboxViewCreatedCallback,
    onMapboxLoadError: () -> Unit,
    modifier: Modifier = Modifier,
    centerPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
    onMapboxMapLoaded: ((MapboxMap) -> Unit)? = null
) {
    MapBoxView(
        initialPosition = initialPosition,
        onMapIdle = listeners.onMapIdle,
        onToggleChanged = listeners.onToggleChanged,
        onMapClick = listeners.onMapClick,
        onCameraChanged = listeners.onCameraChanged,
        onViewReady = remember(listeners, onMapboxMapLoaded, onMapboxViewCreated) {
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
    initialPosition: ACNCameraPositionTemplate,
    centerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    backgroundFill: androidx.compose.ui.graphics.Color = LocalColorPalette.current.mapOverlay.copy(alpha = 0.3f),
    onMapIdle: (() -> Unit)?,
    onToggleChanged: ((Boolean) -> Unit)?,
    onMapClick: ((Point) -> Unit)?,
    onCameraChanged: ((CameraState) -> Unit)?,
    onViewReady: ((CoroutineScope, MapView) -> Unit)?,
    onMapLoadError: (() -> Unit)?,
    mapboxInitializer: CoreMapboxInitializer = hiltViewModel(),
) {
    // These holders are remembered, so they outlive recomposition. The assignments after them run
    // on every composition, so the holders always call the newest lambdas.
    val scope: CoroutineScope = rememberCoroutineScope()
    val toggleState = remember { ToggleState() }
    val mapGestures = remember { MapGesturesBinder() }
    val cameraState = remember { MapCameraTracker() }
    val markersController = remember { MapIdleObserver() }
    val callbacks = remember { CallbackHolder() }
    toggleState.onToggleChanged = onToggleChanged
    // Replays the last known toggle value to the current listener.
    toggleState.appliedState?.let { state ->
        onToggleChanged?.invoke(state)
    }
    mapGestures.onMapClick = onMapClick
    // The lambdas are compared by reference. A new lambda instance counts as a new listener and
    // gets the last camera state again.
    if (cameraState.cameraChangedListener != onCameraChanged) {
        cameraState.cameraChangedListener = onCameraChanged
        // A newly attached listener gets the last known camera state right away.
        cameraState.lastCameraState?.let {
            onCameraChanged?.let { listener -> listener(it) }
        }
    }
    markersController.onMapIdle = onMapIdle
    callbacks.onMapLoadError = onMapLoadError
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // The factory is remembered against every holder, the scope and onViewReady. While none of
    // them change, the same factory instance is passed to AndroidView.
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
            MapViewFactory(
                initialPosition = initialPosition,
                coreMapboxUi = mapboxInitializer,
                backgroundFill = backgroundFill,
                toggleState = toggleState,
                mapGestures = mapGestures,
                cameraState = cameraState,
                markersController = markersController,
                callbacks = callbacks,
                scope = scope,
                onViewReady = onViewReady
            )
        },
        modifier = modifier,
        update = remember(centerPadding, density, layoutDirection) {
            CenterPaddingUpdater(
                centerPadding = centerPadding,
                density = density,
                layoutDirection = layoutDirection
            )
        }
    )
}

internal suspend fun onMapReady(onMapboxViewCreated: MapboxViewCreatedCallback) {
    onMapboxViewCreated.onCreated()
}

// Waits for the first lifecycle value of the map view, then hands the view to onViewReady.
internal suspend fun bindMapViewLifecycle(
    mapView: MapView,
    outerScope: CoroutineScope,
    scope: CoroutineScope,
    onViewReady: ((CoroutineScope, MapView) -> Unit)?,
) {
    // The state flow lives in outerScope. first() suspends only until the first mapped value
    // arrives, whether that value is true or false.
    observeLifecycleState(mapView)
        .asStateFlow(outerScope)
        .map { it == Lifecycle.State.STARTED }
        .first()
    // onViewReady receives scope, not outerScope, so any work it starts runs in scope.
    onViewReady?.invoke(scope, mapView)
}
