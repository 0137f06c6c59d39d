/*
 * Shows the time elapsed since startTimeMillis as formatted text that refreshes about once per
 * second. It also crossfades the timer content depending on whether that text is empty. The state
 * is filled in right away on first composition and then rewritten by a coroutine loop keyed on the
 * same two inputs, so a new start time or clock resets both.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.ui.composable

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.delay
import unnamed.ParkingTimerContent
import unnamed.format
import unnamed.toTimeComponents

@Composable
fun TimerElapsed(
    startTimeMillis: Long,
    getCurrentTime: () -> Long,
    modifier: Modifier,
) {
    val context = LocalContext.current

    // The first value is computed during composition so the first frame already has text.
    // coerceAtLeast(0) clamps a start time in the future to zero, e.g. start 5000 and now 3000
    // gives 0, not -2000.
    val seconds = remember(startTimeMillis, getCurrentTime) {
        mutableStateOf(
            (getCurrentTime() - startTimeMillis).coerceAtLeast(0)
                .toTimeComponents()
                .format(context, false)
        )
    }

    // Refresh the elapsed text once per second.
    LaunchedEffect(startTimeMillis, getCurrentTime) {
        // The loop ends only when the effect leaves composition or its keys change, which cancels
        // it at the delay call.
        while (true) {
            seconds.value = (getCurrentTime() - startTimeMillis).coerceAtLeast(0)
                .toTimeComponents()
                .format(context, false)
            delay(1000)
        }
    }

    // The target state is true only when the formatted text is empty, and it reaches
    // ParkingTimerContent as `it` together with the state holder itself.
    Crossfade(
        targetState = seconds.value.isEmpty(),
        modifier = modifier,
        label = "Confirmation timer end time crossfade to spinner"
    ) {
        ParkingTimerContent(seconds, it)
    }
}
