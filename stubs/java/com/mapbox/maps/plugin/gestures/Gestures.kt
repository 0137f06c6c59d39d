// Stand-in for the gestures plugin of the Mapbox Maps SDK for Android (com.mapbox.maps.plugin.gestures), which
// Maven Central does not serve. It keeps the gesture settings and the app's listeners and now detects the touches
// on the MapView through the served gestures library (com.mapbox.android.gestures' AndroidGesturesManager): taps,
// long presses, double taps, moves, pinches and rotations call the listeners as the real plugin does and move the
// camera unless a listener consumed the gesture or the gesture is turned off.
package com.mapbox.maps.plugin.gestures

import android.view.MotionEvent
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.RotateGestureDetector
import com.mapbox.android.gestures.StandardGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.ln

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun interface OnMapLongClickListener {
    fun onMapLongClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

interface OnScaleListener {
    fun onScaleBegin(detector: StandardScaleGestureDetector)
    fun onScale(detector: StandardScaleGestureDetector)
    fun onScaleEnd(detector: StandardScaleGestureDetector)
}

interface OnRotateListener {
    fun onRotateBegin(detector: RotateGestureDetector)
    fun onRotate(detector: RotateGestureDetector)
    fun onRotateEnd(detector: RotateGestureDetector)
}

class GesturesPlugin internal constructor(private val mapView: MapView, private val map: MapboxMap) {
    var rotateEnabled = true
    var pinchToZoomEnabled = true
    var scrollEnabled = true
    /**
     * Nothing in this stub reads pitchEnabled or quickZoomEnabled, so no two-finger shove tilts
     * the map and no double-tap-and-drag zooms it; the Mapbox plugin handles both gestures under
     * these switches.
     */
    var pitchEnabled = true
    var doubleTapToZoomInEnabled = true
    var quickZoomEnabled = true
    private var focalPoint: ScreenCoordinate? = null

    private val clickListeners = CopyOnWriteArrayList<OnMapClickListener>()
    private val longClickListeners = CopyOnWriteArrayList<OnMapLongClickListener>()
    private val moveListeners = CopyOnWriteArrayList<OnMoveListener>()
    private val scaleListeners = CopyOnWriteArrayList<OnScaleListener>()
    private val rotateListeners = CopyOnWriteArrayList<OnRotateListener>()

    fun getFocalPoint(): ScreenCoordinate? = focalPoint
    fun setFocalPoint(point: ScreenCoordinate?) { focalPoint = point }

    fun getSettings(): GesturesSettings = GesturesSettings(rotateEnabled, pinchToZoomEnabled, scrollEnabled, pitchEnabled,
        doubleTapToZoomInEnabled, quickZoomEnabled, focalPoint)

    fun applySettings(settings: GesturesSettings) {
        rotateEnabled = settings.rotateEnabled
        pinchToZoomEnabled = settings.pinchToZoomEnabled
        scrollEnabled = settings.scrollEnabled
        pitchEnabled = settings.pitchEnabled
        doubleTapToZoomInEnabled = settings.doubleTapToZoomInEnabled
        quickZoomEnabled = settings.quickZoomEnabled
        focalPoint = settings.focalPoint
    }

    fun updateSettings(block: GesturesSettings.Builder.() -> Unit) {
        applySettings(getSettings().toBuilder().apply(block).build())
    }

    fun addOnMapClickListener(listener: OnMapClickListener) { clickListeners.add(listener) }
    fun removeOnMapClickListener(listener: OnMapClickListener) { clickListeners.remove(listener) }
    fun addOnMapLongClickListener(listener: OnMapLongClickListener) { longClickListeners.add(listener) }
    fun removeOnMapLongClickListener(listener: OnMapLongClickListener) { longClickListeners.remove(listener) }
    fun addOnMoveListener(listener: OnMoveListener) { moveListeners.add(listener) }
    fun removeOnMoveListener(listener: OnMoveListener) { moveListeners.remove(listener) }
    fun addOnScaleListener(listener: OnScaleListener) { scaleListeners.add(listener) }
    fun removeOnScaleListener(listener: OnScaleListener) { scaleListeners.remove(listener) }
    fun addOnRotateListener(listener: OnRotateListener) { rotateListeners.add(listener) }
    fun removeOnRotateListener(listener: OnRotateListener) { rotateListeners.remove(listener) }

    private val gesturesManager = AndroidGesturesManager(mapView.context).apply {
        setStandardGestureListener(object : StandardGestureDetector.SimpleStandardOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                clickListeners.any { it.onMapClick(coordinate(e)) }
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                longClickListeners.any { it.onMapLongClick(coordinate(e)) }
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                if (!doubleTapToZoomInEnabled) return false
                // The zoom jumps by one at once, while the Mapbox plugin animates its double-tap
                // zoom.
                map.setCamera(CameraOptions.Builder()
                    .anchor(focalPoint ?: ScreenCoordinate(e.x.toDouble(), e.y.toDouble()))
                    .zoom(map.cameraState.zoom + 1).build())
                return true
            }
        })
        setMoveGestureListener(object : MoveGestureDetector.OnMoveGestureListener {
            override fun onMoveBegin(detector: MoveGestureDetector): Boolean {
                if (!scrollEnabled) return false
                moveListeners.forEach { it.onMoveBegin(detector) }
                return true
            }

            override fun onMove(detector: MoveGestureDetector, distanceX: Float, distanceY: Float): Boolean {
                if (moveListeners.any { it.onMove(detector) }) return true
                val center = map.pixelForCoordinate(map.cameraState.center)
                val target = ScreenCoordinate(center.x + distanceX, center.y + distanceY)
                map.setCamera(CameraOptions.Builder().center(map.coordinateForPixel(target)).build())
                return true
            }

            // The release velocity is ignored, so a fast pan stops dead instead of flinging on as
            // it does in the Mapbox plugin; the velocities at the ends of scale and rotate below
            // are ignored the same way.
            override fun onMoveEnd(detector: MoveGestureDetector, velocityX: Float, velocityY: Float) {
                moveListeners.forEach { it.onMoveEnd(detector) }
            }
        })
        setStandardScaleGestureListener(object : StandardScaleGestureDetector.StandardOnScaleGestureListener {
            override fun onScaleBegin(detector: StandardScaleGestureDetector): Boolean {
                if (!pinchToZoomEnabled) return false
                scaleListeners.forEach { it.onScaleBegin(detector) }
                return true
            }

            override fun onScale(detector: StandardScaleGestureDetector): Boolean {
                scaleListeners.forEach { it.onScale(detector) }
                val focus = detector.focalPoint
                map.setCamera(CameraOptions.Builder()
                    .anchor(focalPoint ?: ScreenCoordinate(focus.x.toDouble(), focus.y.toDouble()))
                    .zoom(map.cameraState.zoom + ln(detector.scaleFactor.toDouble()) / ln(2.0)).build())
                return true
            }

            override fun onScaleEnd(detector: StandardScaleGestureDetector, velocityX: Float, velocityY: Float) {
                scaleListeners.forEach { it.onScaleEnd(detector) }
            }
        })
        setRotateGestureListener(object : RotateGestureDetector.OnRotateGestureListener {
            override fun onRotateBegin(detector: RotateGestureDetector): Boolean {
                if (!rotateEnabled) return false
                rotateListeners.forEach { it.onRotateBegin(detector) }
                return true
            }

            override fun onRotate(detector: RotateGestureDetector, degreesSinceLast: Float, degreesSinceStart: Float): Boolean {
                rotateListeners.forEach { it.onRotate(detector) }
                val focus = detector.focalPoint
                map.setCamera(CameraOptions.Builder()
                    .anchor(focalPoint ?: ScreenCoordinate(focus.x.toDouble(), focus.y.toDouble()))
                    .bearing(map.cameraState.bearing + degreesSinceLast).build())
                return true
            }

            override fun onRotateEnd(detector: RotateGestureDetector, velocityX: Float, velocityY: Float, angularVelocity: Float) {
                rotateListeners.forEach { it.onRotateEnd(detector) }
            }
        })
    }

    private fun coordinate(e: MotionEvent): Point = map.coordinateForPixel(ScreenCoordinate(e.x.toDouble(), e.y.toDouble()))

    internal fun onTouchEvent(event: MotionEvent): Boolean =
        gesturesManager.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN

    companion object {
        internal fun of(mapboxMap: MapboxMap): GesturesPlugin =
            mapboxMap.plugins[Plugin.MAPBOX_GESTURES_PLUGIN_ID] as? GesturesPlugin
                ?: throw IllegalStateException("The map has no gestures plugin")
    }
}

val MapView.gestures: GesturesPlugin get() = gesturesPlugin()

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) = GesturesPlugin.of(this).addOnMapClickListener(listener)
fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) = GesturesPlugin.of(this).removeOnMapClickListener(listener)
fun MapboxMap.addOnMapLongClickListener(listener: OnMapLongClickListener) = GesturesPlugin.of(this).addOnMapLongClickListener(listener)
fun MapboxMap.removeOnMapLongClickListener(listener: OnMapLongClickListener) = GesturesPlugin.of(this).removeOnMapLongClickListener(listener)
fun MapboxMap.addOnMoveListener(listener: OnMoveListener) = GesturesPlugin.of(this).addOnMoveListener(listener)
fun MapboxMap.removeOnMoveListener(listener: OnMoveListener) = GesturesPlugin.of(this).removeOnMoveListener(listener)
fun MapboxMap.addOnScaleListener(listener: OnScaleListener) = GesturesPlugin.of(this).addOnScaleListener(listener)
fun MapboxMap.removeOnScaleListener(listener: OnScaleListener) = GesturesPlugin.of(this).removeOnScaleListener(listener)
fun MapboxMap.addOnRotateListener(listener: OnRotateListener) = GesturesPlugin.of(this).addOnRotateListener(listener)
fun MapboxMap.removeOnRotateListener(listener: OnRotateListener) = GesturesPlugin.of(this).removeOnRotateListener(listener)

/** For callers that use the static form of the extension functions. */
object GesturesUtils {
    @JvmStatic fun getGestures(mapView: MapView): GesturesPlugin = mapView.gestures
    @JvmStatic fun addOnMapClickListener(map: MapboxMap, listener: OnMapClickListener) = map.addOnMapClickListener(listener)
    @JvmStatic fun removeOnMapClickListener(map: MapboxMap, listener: OnMapClickListener) = map.removeOnMapClickListener(listener)
    @JvmStatic fun addOnMapLongClickListener(map: MapboxMap, listener: OnMapLongClickListener) = map.addOnMapLongClickListener(listener)
    @JvmStatic fun removeOnMapLongClickListener(map: MapboxMap, listener: OnMapLongClickListener) = map.removeOnMapLongClickListener(listener)
    @JvmStatic fun addOnMoveListener(map: MapboxMap, listener: OnMoveListener) = map.addOnMoveListener(listener)
    @JvmStatic fun removeOnMoveListener(map: MapboxMap, listener: OnMoveListener) = map.removeOnMoveListener(listener)
    @JvmStatic fun addOnScaleListener(map: MapboxMap, listener: OnScaleListener) = map.addOnScaleListener(listener)
    @JvmStatic fun removeOnScaleListener(map: MapboxMap, listener: OnScaleListener) = map.removeOnScaleListener(listener)
    @JvmStatic fun addOnRotateListener(map: MapboxMap, listener: OnRotateListener) = map.addOnRotateListener(listener)
    @JvmStatic fun removeOnRotateListener(map: MapboxMap, listener: OnRotateListener) = map.removeOnRotateListener(listener)
}
