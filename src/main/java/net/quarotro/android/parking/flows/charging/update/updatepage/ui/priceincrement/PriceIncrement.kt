/*
 * Shows a chip that slides in with the signed price increment from an IncrementState. The Data
 * case becomes a sign followed by the formatted absolute amount. A remembered cache holds the last
 * non-null label, so the chip still shows text while it animates out after the state turns Idle. A
 * loading provider decides whether the chip shows loading, the cached text or nothing.
 */
package net.quarotro.android.parking.flows.charging.update.updatepage.ui.priceincrement

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.abs
import kotlin.time.Clock
import net.quarotro.android.parking.flows.set.update.updatepage.ui.priceincrement.PriceIncrementChip
import androidx.compose.ui.unit.dp
import unnamed.ContentState
import unnamed.IncrementState
import unnamed.rememberFormattedPrice
import unnamed.SmartLoadingProvider.Companion.rememberSmartLoading

@Composable
fun PriceIncrement(
    state: IncrementState,
    clock: Clock,
    modifier: Modifier = Modifier,
    padding: Float = 92f,
) {

    val data = (state as? IncrementState.Data)
	val label = when {
		data == null -> null
		else -> {
			val value = data.increment
			// The sign is built apart from the amount, so the formatter only sees the absolute
			// value: -1.5 becomes "- " plus the formatted 1.5, and exactly 0.0 gets no sign at
			// all.
			val sign = when {
				value == 0.0 -> ""
				value > 0 -> "+ "
				else -> "- "
			}
			val formattedAbs = rememberFormattedPrice(
				abs(value),
				data.currency
			)
			sign + formattedAbs
		}
    }

	val visible = state != IncrementState.Idle
	val cachedLabel = remember { mutableStateOf(label) }
	// Reset cached label whenever the chip becomes visible again
	LaunchedEffect(visible) {
	    if (visible) {
	        // Clearing on reappearance keeps the label from the chip's previous appearance from
	        // showing before a new one arrives.
	        cachedLabel.value = null
	    }
	}
	// Capture last non-null label
	LaunchedEffect(label) {
	    if (label != null) {
	        cachedLabel.value = label
	    }
	}
	// Loading state while no label is available yet
	val waiting = label == null
	// The loading provider is requested only while no label exists, so a Data state stops the
	// request.
	val isFetching by rememberSmartLoading(clock, 0L, 800L).setRequested(waiting).collectAsStateWithLifecycle()
	val chipLabel = when {
	    // Loading wins over cached text, and NothingState covers a null cache with no loading.
	    isFetching -> ContentState.LoadingState
	    cachedLabel.value != null -> ContentState.TextState(cachedLabel.value ?: "")
	    else -> ContentState.NothingState
	}

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() +
                    slideInHorizontally { -it },
            exit = fadeOut() +
                    slideOutHorizontally { -it },
            label = "priceIncrementChip"
        ) {
            PriceIncrementChip(padding.dp, chipLabel)
        }
    }
}
