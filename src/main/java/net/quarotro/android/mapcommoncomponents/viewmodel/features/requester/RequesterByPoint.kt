/*
 * Queries the rendered features of the given layers at one geographic point and turns the map's
 * callback into a suspending result. execute runs inside the runner's map-view task, converts the
 * point to a pixel, starts the query and suspends until the callback resumes it. Cancelling the
 * coroutine cancels the map task.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.requester

import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.MapViewRunner
import unnamed.SuspendAction

class RequesterByPoint @AssistedInject constructor(
    private val taskRunner: MapViewRunner,
    @Assisted private val layers: List<String>,
    @Assisted private val point: Point,
) : SuspendAction<Expected<String, List<QueriedRenderedFeature>>?> {

    override suspend fun execute() = taskRunner.withMapView("queryMapForFeatures by point") { map ->
        suspendCancellableCoroutine<Expected<String, List<QueriedRenderedFeature>>> { continuation ->
            // Keeps a late callback from resuming an already cancelled continuation.
            var cancelled = false
            val task = with(map.mapboxMap) {
                // Restricts the query to the listed layers; the null second argument passes no
                // filter.
                val options = RenderedQueryOptions(layers, null)

                // The point is projected when the query starts, so the pixel matches the camera at
                // that moment.
                queryRenderedFeatures(
                    RenderedQueryGeometry(
                        pixelForCoordinate(point)
                    ),
                    options,
                ) {
                    if (!cancelled) {
                        continuation.resume(it)
                    }
                }
            }

            // This is registered after the query starts because it needs the returned task handle.
            continuation.invokeOnCancellation {
                task.cancel()
                cancelled = true
            }
        }
    }

    /**
     * Dagger supplies the runner; callers pass only the layers and the point.
     */
    @AssistedFactory
    interface PointRequesterFactory {
        fun create(layers: List<String>, point: Point): RequesterByPoint
    }
}
