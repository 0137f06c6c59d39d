/*
 * Queries the rendered features of the given layers inside a screen box and suspends until the
 * map's callback answers. The box comes from a lambda run with the MapboxMap as receiver inside
 * the runner's map-view task, so it is computed against the map at query time. Cancelling the
 * coroutine cancels the pending map task.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.requester

import com.mapbox.bindgen.Expected
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenBox
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.MapViewRunner
import unnamed.SuspendAction

class RequesterByScreenBox @AssistedInject constructor(
    private val taskRunner: MapViewRunner,
    @Assisted private val layers: List<String>,
    @Assisted private val screenBoxProducer: MapboxMap.() -> ScreenBox,
) : SuspendAction<Expected<String, List<QueriedRenderedFeature>>?> {
    override suspend fun execute() =
        taskRunner.withMapView("queryMapForFeatures by screenBox") { map ->
            suspendCancellableCoroutine<Expected<String, List<QueriedRenderedFeature>>> { continuation ->
                val task = with(map.mapboxMap) {
                    val options = RenderedQueryOptions(layers, null)

                    queryRenderedFeatures(
                        RenderedQueryGeometry(
                            screenBoxProducer()
                        ),
                        options
                    ) {
                        // No cancelled flag guards this resume, unlike the point requester.
                        continuation.resume(it)
                    }
                }

                // The task handle is available only once queryRenderedFeatures has returned, so
                // this is registered after the query starts.
                continuation.invokeOnCancellation {
                    task.cancel()
                }
            }
        }

    /**
     * Dagger supplies the runner; callers pass only the layers and the box lambda.
     */
    @AssistedFactory
    interface ScreenBoxRequesterFactory {
        fun create(
            layers: List<String>,
            screenBoxProducer: MapboxMap.() -> ScreenBox,
        ): RequesterByScreenBox
    }
}
