/*
 * Moves the Mapbox camera through MapViewRunner.withMapView, and each animated move suspends until
 * the animation reports how it ended. Animations are turned into coroutines with
 * suspendCancellableCoroutine and resume with FINISHED or CANCELLED. Cancelling the coroutine
 * hands the animation's cancelable to CancelOnErrorAction. Whenever withMapView yields null, the
 * animated methods return CANCELLED. updateCamera is the only method that sets the camera without
 * animating.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel

import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.toCameraOptions
import com.mapbox.turf.TurfTransformation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AnimationStoppedResumer
import unnamed.AnimatorCallbacks
import unnamed.CancelOnErrorAction
import unnamed.MapCameraAnimator
import unnamed.MapViewRunner
import unnamed.cameraOptions
import net.quarotro.android.mapcommoncomponents.common.AnimationStoppedState
import net.quarotro.android.mapcommoncomponents.common.extensions.flyCamera
import net.quarotro.android.mapcommoncomponents.common.extensions.flyToAndWait

internal class CameraCenterInternalImpl(
    private val taskRunner: MapViewRunner,
) : MapCameraAnimator {
    /**
     * Resumes with FINISHED when the ease ends and with CANCELLED when it is interrupted;
     * bearing is reset to north.
     */
    override suspend fun animateToPoint(point: Point): AnimationStoppedState =
        taskRunner.withMapView("easeToPoint") { mapView ->
            suspendCancellableCoroutine { continuation ->
                val animCancelable = mapView.mapboxMap.easeTo(
                    point.cameraOptions(bearing = 0.0),
                    null,
                    AnimatorCallbacks(
                        endAction = { continuation.resume(AnimationStoppedState.FINISHED) },
                        cancelAction = { continuation.resume(AnimationStoppedState.CANCELLED) }
                    )
                )
                // The ease's cancelable is registered so cancelling the suspended caller also
                // reaches the running animation.
                continuation.invokeOnCancellation(CancelOnErrorAction(animCancelable))
            }
        } ?: AnimationStoppedState.CANCELLED

    override suspend fun updateCamera(point: Point, zoom: Double?, bearing: Double?) {
        taskRunner.withMapView("moveToPoint") { mapView -> with(mapView) {
            // If the camera is already centred on the point, the block yields false and the zoom
            // and bearing arguments are not applied either.
            if (mapboxMap.cameraState.center == point) return@withMapView false

            val camera = point.cameraOptions(zoom = zoom, bearing = bearing)
            mapboxMap.setCamera(camera)

            gestures.apply {
                // The gesture focal point is set to the point's screen pixel, so pinch zoom and
                // rotate pivot on the new centre.
                setFocalPoint(mapboxMap.pixelForCoordinate(point))
            }

            return@withMapView true
        } }
    }

    /**
     * Delegates to flyToAndWait with the caller's zoom and returns the state it reports.
     */
    override suspend fun zoomTo(point: Point, zoom: Double): AnimationStoppedState =
        taskRunner.withMapView("zoomToPoint") {
            it.flyToAndWait(point, zoom)
        } ?: AnimationStoppedState.CANCELLED

    /**
     * Frames a circle of radius metres around the point, with 16 px padding on each side, and
     * never zooms past 18.
     */
    override suspend fun rotateTo(point: Point, radius: Double): AnimationStoppedState =
        taskRunner.withMapView("zoomWithBounds") { mapView -> with(mapView) {
            suspendCancellableCoroutine { continuation ->
                val padding = EdgeInsets(16.0, 16.0, 16.0, 16.0)
                val maxZoom = 18.0

                // The circle polygon's outer ring is fitted into the camera. An empty ring falls
                // back to the point alone. For a radius of 500, the zoom is chosen so the whole
                // ring fits inside the padding, capped at 18.
                val camera = mapboxMap.cameraForCoordinates(
                    TurfTransformation.circle(point, radius, "meters").coordinates()[0]
                        .ifEmpty { listOf(point) },
                    mapboxMap.cameraState.toCameraOptions(),
                    padding,
                    maxZoom,
                    null
                )

                // The fly animation resumes the continuation through AnimationStoppedResumer, and
                // its cancelable is tied to coroutine cancellation.
                continuation.invokeOnCancellation(
                    CancelOnErrorAction(flyCamera(
                        camera,
                        AnimationStoppedResumer(continuation)
                    ))
                )
            }
        } } ?: AnimationStoppedState.CANCELLED

    /**
     * Waits for a fly animation to a fixed zoom of 15.
     */
    override suspend fun animateToPointInstant(point: Point) =
        taskRunner.withMapView("flyToPoint") {
            it.flyToAndWait(point, 15.0)
        } ?: AnimationStoppedState.CANCELLED

    override suspend fun centerOn(point: Point) =
        taskRunner.withMapView("zoomToPoint") { mapView ->
            // Each call zooms in two levels past the current zoom, so repeated calls keep adding.
            suspendCancellableCoroutine {
                // The target is read from the live camera, so a zoom of 12.5 gives 14.5.
                val zoom = mapView.mapboxMap.cameraState.zoom + 2.0
                val camera = point.cameraOptions(zoom = zoom)
                val cancel = mapView.flyCamera(camera, AnimationStoppedResumer(it))
                it.invokeOnCancellation(CancelOnErrorAction(cancel))
            }
        } ?: AnimationStoppedState.CANCELLED

}
