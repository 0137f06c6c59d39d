/*
 * Shows a countdown card whose state is polled rather than observed. getState is read once when
 * the state holder is created, then re-read every delayMillis inside a LaunchedEffect. Each result
 * is written into Compose state, which recomposes CountdownScreen.
 */
package net.quarotro.android.parking.flows.parkbyorder.cards.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import unnamed.CountdownScreen
import unnamed.CountdownState
import unnamed.ParkByOrderSessionsCallbacks

@ExperimentalTime
@Composable
fun AnimatedParkByOrderCard(
    callbacks: ParkByOrderSessionsCallbacks,
    clock: Clock,
    modifier: Modifier = Modifier,
    delayMillis: Long = 1_000,
    getState: () -> CountdownState,
) {
    // Keyed on getState, so a new lambda instance resets the held state and restarts the polling
    // effect.
    val stateWrapper =
        remember(getState) {
            mutableStateOf(
                value = getState(),
            )
        }
    LaunchedEffect(getState) {
        var state: CountdownState
        // Loops until the effect is cancelled, which happens when getState changes or the card
        // leaves composition; with the default 1000 ms the card refreshes about once a second.
        do {
            delay(delayMillis)
            state = getState()
            stateWrapper.value = state
        } while (true)
    }
    CountdownScreen(
        state = stateWrapper.value,
        clock = clock,
        callbacks = callbacks,
        modifier = modifier,
    )
}
