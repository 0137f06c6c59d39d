/*
 * Loads a style URL into the map through a map-view task runner and suspends until the
 * style-loaded callback hands back the style.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.style

import com.mapbox.maps.Style
import kotlin.coroutines.suspendCoroutine
import unnamed.MapViewRunner

/**
 * This class is responsible for loading styles on [MapView]'s (mapboxMap).
 */
class StyleLoader2(private val taskRunner: MapViewRunner) {

    suspend fun loadStyle(styleUrl: String): Style? {
        return taskRunner.withMapView("loadStyleToMapboxView") {
            // The coroutine stays suspended until StyleLoadedCallback resumes it, so a listener
            // that never fires leaves the caller waiting.
            suspendCoroutine { continuation ->
                it.mapboxMap.loadStyle(styleUrl, StyleLoadedCallback(continuation))
            }
        }
    }
}
