/*
 * Holds a time-selection object, an update tracker and a boolean state, plus a plain touched flag.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.parking.flows.set.update.viewmodel.TimeSelectionImpl

class WheelStateHolder(
    val mutator: TimeSelectionImpl,
    val wheelTracker: UpdateTrackerHolder
) {
    /**
     * Starts false; state exposes it as a read-only view.
     */
    val stateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val state: StateFlow<Boolean> = stateFlow.asStateFlow()

    var wheelTouched = false
}
