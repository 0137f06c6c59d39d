package unnamed

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel

class ChargingPlugListActions(
    val chargingPlugListHost: PlugListViewModel,
    val commonState: ChargingFlowViewModel,
    val onDone: () -> Unit,
    val onAccepted: () -> Unit,
    val onCancel: () -> Unit,
    val onRetry: () -> Unit,
    val onSkipped: () -> Unit,
    val onFinished: () -> Unit,
) {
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
