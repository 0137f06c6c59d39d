/*
 * A suspending effect that hands the queued map tasks and the map view to processTasks in the
 * given scope, then reports the view as ready. The ready callback runs only after processTasks
 * returns.
 */
package net.quarotro.android.usmap.ui

import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.mapcommoncomponents.common.extensions.processTasks
import unnamed.MapTask
import unnamed.SingleEvent
import kotlinx.coroutines.channels.ReceiveChannel

internal class MapContentEffect(
    private val mapView: MapView,
    private val contentState: ReceiveChannel<SingleEvent<MapTask>>,
    private val onMapViewReady: (MapView) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.processTasks(mapView = mapView, tasks = contentState)
        onMapViewReady(mapView)
    }
}
