package net.quarotro.android.parking.flows.set.ongoing.ui.timers

import android.content.Context
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import unnamed.OngoingTimerState
import unnamed.format
import unnamed.toTimeComponents

/**
 * Runs until cancelled, rewriting the elapsed-time text once per second.
 */
suspend fun TimerElapsedLoop(
    context: Context,
    nowMillis: () -> Long,
    timer: OngoingTimerState,
    text: MutableState<String>
) {
    while (true) {
        // Clamped at zero, so a start time in the future shows no time rather than a negative
        // duration.
        val parked = (nowMillis() - timer.startTime).coerceAtLeast(0L)
            .toTimeComponents()
            .format(context, false)

        text.value = parked
        delay(1000L)
    }
}
