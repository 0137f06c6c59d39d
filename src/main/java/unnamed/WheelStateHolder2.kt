/*
 * Groups a TimeSelectionImpl and ParkingTrackerInputHolder with a plain isEnabled flag and a
 * Boolean StateFlow that starts false and is writable only within the module.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow

import net.quarotro.android.parking.flows.startstop.update.viewmodel.TimeSelectionImpl
import kotlinx.coroutines.flow.MutableStateFlow

class WheelStateHolder2(
    val mutator: TimeSelectionImpl,
    val wheelTracker: ParkingTrackerInputHolder
) {
    var isEnabled: Boolean = false

    internal val _state = MutableStateFlow(false)
    val state = _state.asStateFlow()
}
