/*
 * Suspends as the WaitAction requires, then emits a single Unit to the collector so the caller's
 * flow can continue.
 */
package net.quarotro.android.parking.ongoingparkingservice.service.impl

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.WaitAction

internal suspend fun OngoingParkingServiceImpl.delayIfNeeded(
    action: WaitAction,
    collector: FlowCollector<Unit>,
) {
    when (action) {
        WaitAction.ProceedNow -> { /* proceed immediately */
        }

        is WaitAction.StartWithDelay -> {
            // Waits 120 seconds when longDelay is set, otherwise 20, and then logs that timeout.
            if (action.longDelay) delay(120_000L) else delay(20_000L)
            errorRecorder.log("OngoingParkingService. Timeout waiting for started parking reached.")
        }
    }
    collector.emit(Unit)
}
