package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import kotlinx.coroutines.delay
import unnamed.ClockUtils
import unnamed.OngoingParking
import kotlinx.coroutines.flow.FlowCollector

internal class SetOngoingDetailsTimerFlow(
    private val handler: SetOngoingDetailsHandlerImpl,
    private val session: OngoingParking
) {
    // Ticks every 5 seconds until three minutes have passed since the start, then ticks once more and stops.
    suspend operator fun invoke(
        collector: FlowCollector<Unit>
    ) {
        // The first tick goes out at once, before any delay.
        collector.emit(Unit)
        delay(5_000L)

        while (true) {
            // Elapsed time is re-read from the clock each pass, so ticking stops at the three
            // minute mark even if started early.
            if (ClockUtils.toEpochMillis(handler.clock) - session.startTime <= 180_000L) {
                collector.emit(Unit)
                delay(5_000L)
            } else {
                // One last tick after the window closes lets the state reflect the expired window.
                collector.emit(Unit)
                break
            }
        }
    }
}
