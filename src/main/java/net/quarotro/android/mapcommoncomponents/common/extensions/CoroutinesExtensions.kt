/*
 * Drains a channel of one-shot map tasks and runs each one in its own child coroutine against the
 * given MapView, so a slow task does not hold up receiving the next.
 */
package net.quarotro.android.mapcommoncomponents.common.extensions

import com.mapbox.maps.MapView
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import unnamed.MapTask
import unnamed.SingleEvent
import kotlinx.coroutines.channels.ReceiveChannel

fun CoroutineScope.processTasks(
    mapView: MapView,
    tasks: ReceiveChannel<SingleEvent<MapTask>>
) {
    launch {
        // The loop ends once the channel is closed.
        for (singleEvent in tasks) {
            // Each task runs in its own child coroutine
            singleEvent.consume()?.let {
                launch {
                    it.block(mapView)
                }
            }
        }
    }
}
