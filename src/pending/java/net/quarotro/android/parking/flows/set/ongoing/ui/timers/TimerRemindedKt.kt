package net.quarotro.android.parking.flows.set.ongoing.ui.timers

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlin.ranges.coerceAtLeast
import unnamed.DurationUtil
import unnamed.ParkingTimerContent
import unnamed.ReminderTimerState
import unnamed.TimeFormatter

/**
 * Shows the time left until the end time of the given state.
 *
 */
@Composable
fun TimerRemined(
    state: ReminderTimerState,
    getCurrentTime: () -> Long,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Remaining time is clamped at zero, so once endTime has passed the timer shows a zero
    // duration instead of a negative one.
    val text = remember(getCurrentTime) {
        mutableStateOf(
            (state.endTime - getCurrentTime())
                .coerceAtLeast(0)
                .let { DurationUtil.durationFromMillis(it) }
                .let { TimeFormatter.formatDuration(it, context, false) }
        )
    }

    // Recomputes only when endTime or the time source changes. Ticking depends on the caller
    // supplying a new getCurrentTime.
    LaunchedEffect(state.endTime, getCurrentTime) {
        text.value = (state.endTime - getCurrentTime())
            .coerceAtLeast(0)
            .let { DurationUtil.durationFromMillis(it) }
            .let { TimeFormatter.formatDuration(it, context, false) }
    }


    // When the formatted text is empty, the crossfade target flips and the content is left blank.
    Crossfade(
        targetState = text.value.isEmpty(),
        modifier = modifier,
        label = "Confirmation timer end time crossfade to spinner",
    ) {
        if (text.value.isNotEmpty()) {
            ParkingTimerContent(text)
        }
    }
}
