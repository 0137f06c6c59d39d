package net.quarotro.android.parking.flows.set.ongoing.ui.timers

import android.content.Context
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import unnamed.TimerReminderModel
import unnamed.format
import unnamed.toTimeComponents

/**
 * Runs until cancelled, rewriting the remaining-time text once per second.
 */
suspend fun TimerRemindedLoop(
    context: Context,
    timer: TimerReminderModel,
    nowMillis: () -> Long,
    text: MutableState<String>
) {
    while (true) {
        // Clamped at zero, so once the end time has passed the text stays at zero instead of going
        // negative.
        val remaining = (timer.endTime - nowMillis()).coerceAtLeast(0L)
            .toTimeComponents()
            .format(context, false)

        text.value = remaining
        delay(1000L)
    }
}
