/*
 * Bundles a time-selection object and a tracker with two flags: readiness, exposed read-only, and
 * whether the wheel is active.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.parking.flows.charging.update.viewmodel.TimeSelectionImpl

public class ChargingUpdateState(
    @JvmField
    val mutator: TimeSelectionImpl,
    val wheelTracker: ChargingSessionTracker
) {
    private val mutableReady = MutableStateFlow(false)

    /**
     * Read-only view; only this class can set the value, which starts false.
     */
    val ready: StateFlow<Boolean> = mutableReady.asStateFlow()

    var isWheelActive = false
}
