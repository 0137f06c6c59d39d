package net.quarotro.android.parking.flows.startstop.cards.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import unnamed.StartStopCardCallbacks
import unnamed.StartStopCardState

/**
 * This version of the StartStopCard re-reads its state from [getState] every [durationMillis]
 * (one second by default) and is recomposed with the new state.
 */
@Composable
fun AnimatedStartStopCard(
    callbacks: StartStopCardCallbacks,
    modifier: Modifier = Modifier,
    durationMillis: Long = 1.seconds.inWholeMilliseconds,
    getState: () -> StartStopCardState
) {
    // Keyed on getState so a new lambda resets the state, and read at once so the first frame
    // already has a value.
    val state = remember(getState) { mutableStateOf(getState()) }

    LaunchedEffect(getState) {
        // Waits first because the initial value was just read above; the loop stops when the card
        // leaves composition or getState changes.
        delay(durationMillis)

        while (true) {
            state.value = getState()
            delay(durationMillis)
        }
    }

    StartStopCard(state = state.value, callbacks = callbacks, modifier = modifier)
}
