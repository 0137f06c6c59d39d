/*
 * Polls a state supplier and passes the latest value to SelectorContent, which reports selections
 * to callbacks.onSelect.
 */
package net.quarotro.android.parking.flows.anpr.cards.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import unnamed.AnprCardCallbacks
import unnamed.AnprCardState
import unnamed.SelectorContent

@Composable
fun AnimatedAnprCard(
    callbacks: AnprCardCallbacks,
    modifier: Modifier = Modifier,
    intervalMillis: Long = 1000L,
    getState: () -> AnprCardState,
) {
    // Keyed on getState, so a new supplier instance rebuilds this state and restarts the loop
    // below.
    val state = remember(getState) { mutableStateOf(getState()) }
    // Re-reads the state after every interval for as long as the card is shown.
    LaunchedEffect(getState) {
        while (true) {
            // Waiting before reading makes the first refresh come one interval (1000 ms by
            // default) after the initial read, and cancellation during this wait ends the loop.
            delay(intervalMillis)
            state.value = getState()
        }
    }

    SelectorContent(
        state = state.value,
        onSelect = callbacks::onSelect,
        modifier = modifier
    )
}
