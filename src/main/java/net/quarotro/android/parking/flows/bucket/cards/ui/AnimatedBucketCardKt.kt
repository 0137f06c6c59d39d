/*
 * Shows a bucket card whose state comes from getState once on first composition and again after
 * each interval, so the card updates itself over time. A picked duration goes to the callbacks'
 * onDuration.
 */
package net.quarotro.android.parking.flows.bucket.cards.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import unnamed.BucketCardState
import unnamed.ForwardingTickListener
import unnamed.SelectionComponents

@Composable
fun AnimatedBucketCard(
    callbacks: ForwardingTickListener,
    selectedDuration: Long,
    modifier: Modifier = Modifier,
    durationMillis: Long = 1.seconds.inWholeMilliseconds,
    getState: () -> BucketCardState,
) {
    // Keyed on getState, so a new lambda instance resets the state and restarts the refresh loop
    // below.
    val state = remember(getState) { mutableStateOf(getState()) }

    // Refreshes the card state once per interval for as long as the card is shown
    LaunchedEffect(getState) {
        while (true) {
            // The loop keeps the durationMillis it started with, so a new value alone does not
            // restart it.
            delay(durationMillis)
            state.value = getState()
        }
    }

    val value = state.value
    SelectionComponents.BucketCard(value, selectedDuration, callbacks::onDuration, modifier)
}
