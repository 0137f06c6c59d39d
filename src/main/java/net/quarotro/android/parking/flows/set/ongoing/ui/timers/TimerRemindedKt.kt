package net.quarotro.android.parking.flows.set.ongoing.ui.timers

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.delay
import kotlin.ranges.coerceAtLeast
import unnamed.ParkingTimerContent
import unnamed.format
import unnamed.toTimeComponents
import unnamed.TimerReminderModel

/**
 * Shows the time left until the end time of the given state.
 *
 */
@Composable
fun TimerReminded(
    state: TimerReminderModel,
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
                .toTimeComponents()
                .format(context, false)
        )
    }

    // Recomputes every second, and restarts when endTime or the time source changes.
    LaunchedEffect(state.endTime, getCurrentTime) {
        while (true) {
            text.value = (state.endTime - getCurrentTime())
                .coerceAtLeast(0)
                .toTimeComponents()
                .format(context, false)
            delay(1000L)
        }
    }


    // The crossfade's target is whether the text is still empty: a spinner then shows over the
    // hidden text (ParkingTimerContent).
    Crossfade(
        targetState = text.value.isEmpty(),
        modifier = modifier,
        label = "Confirmation timer end time crossfade to spinner",
    ) { loading ->
        ParkingTimerContent(text, loading)
    }
}
