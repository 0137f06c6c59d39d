/*
 * Called with the previous and current charging status, it sets the held Compose state to true
 * only for a START_REQUEST to START_SUCCESSFUL step, and otherwise to false.
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import androidx.compose.runtime.MutableState

class ChargingStartDetector(private val startedState: MutableState<Boolean>) : (ChargingStatus, ChargingStatus) -> Unit {
    override fun invoke(previousStatus: ChargingStatus, currentStatus: ChargingStatus) {
        val isStarted = previousStatus == ChargingStatus.START_REQUEST && currentStatus == ChargingStatus.START_SUCCESSFUL
        // Every call overwrites the state, so the next status change after a start sets it back to
        // false.
        startedState.value = isStarted
    }
}
