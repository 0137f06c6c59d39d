package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel

class ChargingPlugListActions(
    val pluglistHost: PlugListViewModel,
    val selectionController: SelectionController,
    val commonState: ChargingFlowViewModel,
    val onDone: () -> Unit,
    val onAccepted: () -> Unit,
    val onCancel: () -> Unit,
    val onRetry: () -> Unit,
    val onSkipped: () -> Unit,
    val onFinished: () -> Unit,
) {
    fun finishAndNavigate() {
        // copy of the state; the mask marks which fields keep their current value
        pluglistHost.parkingAreaIdInput.update {
            // Mask 7340031 chooses which of the passed values replace current fields; the rest are
            // kept.
            PlugListState.copyWith(
                it, 0L, null, 0L, null, null, null, null, null, null, null, null, null, null, null, null,
                null, false, false, 7340031
            )
        }
        // Runs after the state reset so the next screen sees cleared input.
        onFinished()
    }

    fun onPlugStatus(plugStatus: PlugStatusInfo?) {
        // A second call while already active only finishes; status and callbacks are not repeated.
        if (commonState.isActive) {
            onDone()
            return
        }

        // A null status leaves the stored status as it is but still activates.
        if (plugStatus != null) {
            commonState.setPlugStatus(plugStatus)
        }

        commonState.isActive = true
        onAccepted()
    }
}
