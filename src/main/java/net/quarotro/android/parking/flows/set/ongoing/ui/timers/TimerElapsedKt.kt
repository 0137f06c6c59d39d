package net.quarotro.android.parking.flows.set.ongoing.ui.timers

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.delay
import unnamed.OngoingTimerState
import unnamed.ParkingTimerContent
import unnamed.format
import unnamed.toTimeComponents

/**
 * For ongoing parking sessions, we want to see a timer counting up
 * with how much time has passed since the <code>parking actually started</code>.
 *
 */
@Composable
fun TimerElapsed(
    state: OngoingTimerState,
    getCurrentTime: () -> Long,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Elapsed time is clamped at zero, so a start time later than now shows a zero duration rather
    // than a negative one.
    val text = remember(getCurrentTime) {
        mutableStateOf(
            (getCurrentTime() - state.startTime)
                .coerceAtLeast(0)
                .toTimeComponents()
                .format(context, false)
        )
    }

    // Recomputes every second, and restarts when startTime or the time source changes. A new
    // getCurrentTime lambda also resets the remembered state above.
    LaunchedEffect(state.startTime, getCurrentTime) {
        while (true) {
            text.value = (getCurrentTime() - state.startTime)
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
