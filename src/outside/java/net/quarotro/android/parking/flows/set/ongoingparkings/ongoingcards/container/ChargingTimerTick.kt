package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Ticker that waits one second between checks and emits only when at
 * least one charging session is present.
 */
internal fun chargingTimerTickFlow(
    viewModel: OngoingParkingsContainerViewModel,
): Flow<Unit> = flow {
    // Runs until the collector is cancelled; the session list is read afresh on each pass.
    while (true) {
        delay(1_000L)
        // Ticks without sessions are dropped, so collectors see nothing while no charging is
        // active.
        if (viewModel.chargingRepo.sessionsState().sessions.value.isNotEmpty()) emit(Unit)
    }
}
