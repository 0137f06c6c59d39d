/*
 * Callback contract for map camera moves, zoom changes and resets.
 */
package unnamed

interface MapGestureListener {
    fun onCameraUpdate(isLocked: Boolean, isPhantomLocked: Boolean, isRotationLocked: Boolean, newLat: Long, newLng: Long)
    fun onZoom(newZoomLevel: Long)
    fun onReset()
}
