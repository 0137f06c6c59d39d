/*
 * Shows a chip with the signed, formatted price increment, sliding it in from below whenever the
 * load state is not Idle. Text is derived only from IncrementData. The last text is kept in
 * remembered state so it stays on screen while a new value loads, and loading is requested
 * whenever no text is derived.
 */
package net.quarotro.android.parking.flows.set.update.updatepage.ui.priceincrement

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.abs
import kotlin.time.Clock
import unnamed.ContentState
import unnamed.LoadState2 as LoadState
import unnamed.rememberFormattedPrice
import unnamed.SmartLoadingProvider.Companion.rememberSmartLoading

@Composable
fun PriceIncrement(
    state: LoadState,
    clock: Clock,
    modifier: Modifier = Modifier,
    width: Dp = 92.dp,
) {
    val stateValue = when (val state = state) {
        is LoadState.IncrementData -> {
            // Zero gets no sign. The amount below is formatted from the absolute value, so -2.5
            // becomes "- " plus the formatted 2.5 and the sign is never doubled.
            val incrementSign = when {
                state.increment == 0.0 -> ""
                state.increment > 0.0  -> "+ "
                else                   -> "- "
            }
            val amount = rememberFormattedPrice(
                price = abs(state.increment),
                currencyCode = state.currency,
            )

            "$incrementSign$amount"
        }

        else                    -> null
    }

    var savedValue by remember { mutableStateOf(stateValue) }
    // Keyed on the Idle check, so this reruns only when the chip moves between Idle and non-Idle.
    // Leaving Idle drops text saved from the previous showing.
    LaunchedEffect(key1 = state != LoadState.Idle) {
        if (state != LoadState.Idle) {
            savedValue = null
        }
    }
    // Null never overwrites, so the last text stays while the next increment loads.
    LaunchedEffect(stateValue) {
        if (stateValue != null) {
            savedValue = stateValue
        }
    }

    val isLoading by rememberSmartLoading(clock = clock, minTimeOnScreenMillis = 0L, minDelayToShowMillis = 800L)
        .setRequested(stateValue == null)
        .collectAsStateWithLifecycle()

    // Loading wins over saved text. With neither, the chip shows nothing.
    val contentState = when {
        isLoading   -> ContentState.LoadingState
        savedValue != null -> ContentState.TextState(savedValue!!)
        else        -> ContentState.NothingState
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {

        AnimatedVisibility(
            label = "priceIncrementChip",
            visible = (state != LoadState.Idle),
            enter = fadeIn() + slideInVertically { fullHeight -> fullHeight },
            exit = fadeOut() + slideOutVertically { fullHeight -> fullHeight },
        ) {
            PriceIncrementChip(width = width, content = contentState)
        }

    }
}
