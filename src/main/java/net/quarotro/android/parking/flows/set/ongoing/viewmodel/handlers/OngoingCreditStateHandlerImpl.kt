/*
 * Keeps a credits state for the ongoing parking's user and area, refetched whenever the parking
 * changes.
 */
package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.common.credits.CreditsStateHandler
import unnamed.CreditsState
import unnamed.FlowProvider

class OngoingCreditStateHandlerImpl(
    ongoingParkingProvider: FlowProvider,
    private val stateHandler: CreditsStateHandler,
    private val sharedViewModelScope: CoroutineScope,
) {
    val credits = ongoingParkingProvider.state
        .mapLatest { onGoing -> stateHandler.fetchCredits(onGoing.parkingUserId, onGoing.areaId) }
        .stateIn(
            sharedViewModelScope,
            SharingStarted.WhileSubscribed(),
            CreditsState.Loading,
        )
}
