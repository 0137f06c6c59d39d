/*
 * Forwards each Mapbox map tap to the MapGesturesBinder as a CameraEvent.Tap that carries the
 * current camera state and the tapped point.
 */
package unnamed

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.OnMapClickListener

class MapClickListener(
    val clickSink: MapGesturesBinder,
    val map: MapboxMap,
) : OnMapClickListener {
    override fun onMapClick(point: Point): Boolean {
        clickSink.notifyListener(CameraEvent.Tap(map.cameraState, point))
        // Returning false leaves the click unconsumed, so other map click listeners still receive
        // it.
        return false
    }
}
