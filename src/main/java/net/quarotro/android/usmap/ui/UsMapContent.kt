/*
 * Bundles the state, helper objects, coroutine scope, event channel and click handler that the map
 * view needs. It hands all of them to MapViewSetup inside a Mapbox MapEffect. Content is an
 * extension on MapboxMapScope, so it can be called only inside a Mapbox map composable.
 */
package net.quarotro.android.usmap.ui

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapScope
import unnamed.CallbackHolder
import kotlinx.coroutines.CoroutineScope
import unnamed.MapCameraTracker
import unnamed.MapGesturesBinder
import unnamed.MapIdleObserver
import unnamed.MapTask
import unnamed.SingleEvent
import kotlinx.coroutines.channels.ReceiveChannel
import com.mapbox.maps.MapView
import unnamed.ToggleState2

class UsMapContent(
    val mapState: ToggleState2,
    val annotations: MapGesturesBinder,
    val markers: MapIdleObserver,
    val polygons: MapCameraTracker,
    val routes: CallbackHolder,
    val scope: CoroutineScope,
    val selection: ReceiveChannel<SingleEvent<MapTask>>,
    val onMapClick: (MapView) -> Unit
) {
    @Composable
    fun MapboxMapScope.Content(){
        // With the constant Unit key, the effect starts once on entering composition and is not
        // restarted on recomposition, even when these fields change.
        MapEffect(
            Unit, MapViewSetup(
                mapState, annotations, markers, polygons, routes, scope, selection, onMapClick
            )
        )
    }
}
