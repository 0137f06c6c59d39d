/*
 * Renders BottomBar with state pulled from a getter and refreshed on a timer while the composable
 * stays in composition.
 */
package net.quarotro.android.parking.flows.set.cards.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import unnamed.BottomBar
import unnamed.SetEndTimeCardState
import unnamed.TimeSelectionCallbacks

@Composable
public fun AnimatedSetEndTimeCard(
    callbacks: TimeSelectionCallbacks,
    modifier: Modifier = Modifier,
    delayMillis: Long = 1.seconds.inWholeMilliseconds,
    getState: () -> SetEndTimeCardState
) {
    // Keyed on getState, so passing a different, unequal function makes a fresh read here and also
    // restarts the effect below.
    val state = remember(getState) { mutableStateOf(getState()) }
    // Re-reads the state on every tick so the shown end time keeps moving.
    LaunchedEffect(getState) {
        while (true) {
            // The first re-read comes one full delay after composition, 1000 ms by default; the
            // loop ends when the effect's coroutine is cancelled.
            delay(delayMillis)
            state.value = getState()
        }
    }

    BottomBar(
        state.value,
        callbacks,
        modifier,
    )
}
