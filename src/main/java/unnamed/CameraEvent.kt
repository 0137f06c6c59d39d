/*
 * Models map camera events as a sealed hierarchy, so a when over them can be exhaustive. Every
 * event carries a CameraState; Tap adds a Point and ZoomChanged adds an integer zoom level.
 */
package unnamed

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraState

sealed class CameraEvent(val cameraState: CameraState) {
    class Tap(cameraState2: CameraState, val point: Point): CameraEvent(cameraState2)
    class Panning(cameraState2: CameraState): CameraEvent(cameraState2)
    class Rotating(cameraState2: CameraState): CameraEvent(cameraState2)
    class Dragging(cameraState2: CameraState): CameraEvent(cameraState2)
    class ZoomChanged(val zoomLevel: Int, cameraState2: CameraState): CameraEvent(cameraState2)
    class Idle(cameraState2: CameraState): CameraEvent(cameraState2)
}
