/*
 * Wraps the cards' charging-status callback: on a move into START_SUCCESSFUL it finds the
 * parking's charging entry in the view model and launches trackChargingStarted in the view model's
 * scope. It then forwards the status pair to onStatusChanged.
 */
package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import kotlinx.coroutines.launch
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus

internal class ChargingStartedTracker(
    private val viewModel: OngoingParkingsContainerViewModel,
    private val onStatusChanged: (previousStatus: ChargingStatus, newStatus: ChargingStatus) -> Unit
) : (ChargingStatus, ChargingStatus, Long) -> Unit {
    override fun invoke(
        prev: ChargingStatus,
        current: ChargingStatus,
        parkingId: Long
    ) {
        // The container reports a card's first status with UNKNOWN as the previous one, so a card
        // first seen already started is not tracked, and neither is a repeated START_SUCCESSFUL.
        if ((current == ChargingStatus.START_SUCCESSFUL)
            && prev != ChargingStatus.START_SUCCESSFUL && prev != ChargingStatus.UNKNOWN
        ) {
            val chargingState =
                viewModel.chargingState.value.firstOrNull { it.parkingId == parkingId }
            if (chargingState != null) {
                val card =
                    viewModel.chargingState.value.firstOrNull { it.parkingId == parkingId }
                if (card != null) {
                    viewModel.viewModelScope.launch {
                        // Tracking also needs the stored entry itself to report START_SUCCESSFUL,
                        // not only the callback's current value.
                        if (chargingState.status == ChargingStatus.START_SUCCESSFUL) trackChargingStarted(
                            viewModel,
                            parkingId,
                            chargingState,
                            card
                        )
                    }
                }
            }
        }
        // Runs whether or not tracking was launched.
        onStatusChanged(prev, current)
    }
}
