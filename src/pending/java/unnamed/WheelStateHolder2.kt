package unnamed

import kotlinx.coroutines.flow.asStateFlow

import net.quarotro.android.parking.flows.startstop.update.viewmodel.StateMutator
import kotlinx.coroutines.flow.MutableStateFlow

class WheelStateHolder2(
    val mutator: StateMutator,
    val wheelTracker: WheelTracker
) {
    var isEnabled: Boolean = false

    /**
     * Starts as false until the state is updated.
     */
    private val _state = MutableStateFlow(false)
    val state = _state.asStateFlow()
}
