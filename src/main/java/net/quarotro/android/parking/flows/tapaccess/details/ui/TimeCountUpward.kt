/*
 * Shows a count-up timer of time elapsed since startTime, centered over a 340dp spinning loader.
 * Timer derives elapsed milliseconds as the clock's current epoch millis minus startTime, clamped
 * at zero, then turns them into time components and formatted text. The first text is computed
 * synchronously in remember so the first frame is filled, and a LaunchedEffect then recomputes it
 * on a fixed delay that defaults to 1000 ms.
 */
package net.quarotro.android.parking.flows.tapaccess.details.ui

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.time.Clock
import unnamed.ParkingTimerContent
import unnamed.SpinningLoader
import unnamed.format
import unnamed.toEpochMillis
import unnamed.toTimeComponents
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime

@ExperimentalTime
@Composable
fun TimeCountUpwardContent(
    startTime: Long,
    clock: Clock,
    modifier: Modifier = Modifier,
    maxDuration: Long = 1.seconds.inWholeMilliseconds,
) {
    val context = LocalContext.current
    // Box children draw in order, so the centered timer column sits on top of the loader.
    Box(
        modifier = modifier
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SpinningLoader(
            modifier = Modifier
                .size(340.dp),
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Timer(
                startTime = startTime,
                clock = clock,
                context = context,
                maxDuration = maxDuration,
            )
        }
    }
}

@ExperimentalTime
@Composable
fun Timer(
    startTime: Long,
    clock: Clock,
    context: Context,
    maxDuration: Long,
    modifier: Modifier = Modifier,
) {
    // Computed once and not keyed on startTime, so a new startTime only shows once the effect
    // below restarts and overwrites the text. Example: startTime 10000 with the clock at 75000
    // gives 65000 ms, while a clock at 9000 gives -1000, clamped to 0.
    val textState: MutableState<String> = remember {
        val endTime = clock.toEpochMillis()
        val durationMillis = (endTime - startTime).coerceAtLeast(minimumValue = 0)
        val duration = durationMillis.toTimeComponents()
        mutableStateOf(
            value = duration.format(
                context,
                false
            )
        )
    }
    // Refreshes the elapsed time text every maxDuration milliseconds.
    LaunchedEffect(key1 = startTime) {
        // The loop ends only when the coroutine is cancelled, which happens when Timer leaves
        // composition or when startTime changes and the effect restarts.
        while (true) {
            val endTime = clock.toEpochMillis()
            val durationMillis = (endTime - startTime).coerceAtLeast(minimumValue = 0)
            val duration = durationMillis.toTimeComponents()
            textState.value = duration.format(
                context,
                false
            )
            // Waiting after the update means each restart writes fresh text at once, and
            // cancellation takes effect at this suspension point.
            delay(maxDuration)
        }
    }
    // Switches on whether the text is empty and passes that flag to ParkingTimerContent as
    // showSpinner, along with the shared text state.
    Crossfade(
        targetState = textState.value.isEmpty(),
        modifier = modifier,
        label = "Confirmation timer end time crossfade to spinner",
    ) { showSpinner ->
        ParkingTimerContent(textState, showSpinner)
    }
}
