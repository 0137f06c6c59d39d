// Stand-in for the Jetpack Compose extension of the Mapbox Maps SDK for Android
// (com.mapbox.maps.extension.compose), which Maven Central does not serve: the MapboxMap composable hosts the
// stand-in MapView, applies the MapState and MapViewportState handed to it, and runs MapEffect blocks with the view.
package com.mapbox.maps.extension.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapLoaded
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import com.mapbox.maps.plugin.gestures.gestures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Map settings and map events of one MapboxMap composable. */
class MapState {
    var gesturesSettings: GesturesSettings by mutableStateOf(GesturesSettings())

    private val loaded = MutableSharedFlow<MapLoaded>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Emits each time the map finishes loading a style. */
    val mapLoadedEvents: SharedFlow<MapLoaded> = loaded

    internal fun attach(mapView: MapView) = mapView.mapboxMap.subscribeMapLoaded { loaded.tryEmit(it) }
}

/** The scope of the map's content lambda. */
class MapboxMapScope internal constructor()

internal val LocalMapView = staticCompositionLocalOf<MapView?> { null }

@Composable
fun MapboxMap(
    modifier: Modifier = Modifier,
    compass: @Composable MapCompassScope.() -> Unit = {},
    scaleBar: @Composable MapScaleBarScope.() -> Unit = {},
    mapViewportState: MapViewportState = remember { MapViewportState() },
    mapState: MapState = remember { MapState() },
    content: (@Composable MapboxMapScope.() -> Unit)? = null,
) {
    val context = LocalContext.current
    val mapView = remember { MapView(context, MapInitOptions(context, cameraOptions = mapViewportState.cameraOptions)) }
    DisposableEffect(mapView, mapState) {
        val subscription = mapState.attach(mapView)
        onDispose { subscription.cancel() }
    }
    DisposableEffect(mapView, mapViewportState) {
        val subscription = mapViewportState.attach(mapView)
        onDispose { subscription.cancel() }
    }
    val gestures = mapState.gesturesSettings
    LaunchedEffect(mapView, gestures) { mapView.gestures.applySettings(gestures) }
    AndroidView(factory = { mapView }, modifier = modifier)
    CompositionLocalProvider(LocalMapView provides mapView) {
        MapCompassScope.compass()
        MapScaleBarScope.scaleBar()
        content?.invoke(remember { MapboxMapScope() })
    }
    DisposableEffect(mapView) { onDispose { mapView.onDestroy() } }
}

/** Runs the block with the map's MapView whenever key1 changes. */
@Composable
fun MapEffect(key1: Any?, block: suspend CoroutineScope.(MapView) -> Unit) {
    val mapView = LocalMapView.current ?: return
    LaunchedEffect(key1, mapView) { block(mapView) }
}
