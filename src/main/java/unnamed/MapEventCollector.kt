/*
 * Collects a flow of visibility flags and tracks a map-seen event through the view model's tracker
 * each time true arrives.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import net.quarotro.android.homemap.ui.map.MapContentViewModel

class MapEventCollector<T>(
    val map: MapContentViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Boolean value makes this cast throw.
        val isVisible = value as Boolean
        if (isVisible) {
            map.tracker.track(
                MapSeenSerializer()
            )
        }
    }
}
