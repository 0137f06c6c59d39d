/*
 * Polls a state supplier every delayMillis and renders the latest value as a parking card, so
 * ParkingStateContent recomposes whenever the held state changes.
 */
package net.quarotro.android.parking.flows.tapaccess.cards.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import unnamed.TapAccessCardState
import kotlin.time.Duration.Companion.seconds

@Composable
internal fun AnimatedTapAccessCard(
    callbacks: TapAccessParkingStateCallbacks,
    modifier: Modifier = Modifier,
    delayMillis: Long = 1.seconds.inWholeMilliseconds,
    getState: () -> TapAccessCardState,
) {
    val transitionState = remember(getState) { mutableStateOf(getState()) }

    // Keyed on getState, so a new supplier lambda restarts the loop; the loop runs until the
    // composable leaves composition.
    LaunchedEffect(getState) {
        while (true) {
            delay(delayMillis)
            transitionState.value = getState()
        }
    }
    ParkingStateContent(state = transitionState.value, callbacks = callbacks, modifier = modifier)
}
