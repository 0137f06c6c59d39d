/*
 * Once a second, writes into progress the share of the parking period still left, re-reading the
 * state's start and end times on each pass, until its coroutine is cancelled.
 */
package net.quarotro.android.parking.flows.set.ongoing.ui.timers

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay
import unnamed.SetOngoingDetailsState

suspend fun TimeCountdownLoop(
    progress: MutableFloatState,
    state: SetOngoingDetailsState,
    nowMillis: () -> Long,
) {
    while (true) {
        val startTimeMillis = state.startTime
        val endTimeMillis = state.endTime
        val totalDuration = endTimeMillis - startTimeMillis
        val elapsed = nowMillis() - startTimeMillis
        // For example, start 0, end 3600000 and now 900000 give 1 − 0.25 = 0.75. Times before the
        // start or after the end are clamped to 1 or 0.
        progress.floatValue = 1f - (elapsed.toFloat() / totalDuration).coerceIn(0f, 1f)
        delay(1000L)
    }
}
