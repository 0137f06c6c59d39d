/*
 * Draws a selectable chip from a ChipState and pulses it when its highlight turns on after the
 * first composition. A remembered Animatable drives the chip's scale, and a remembered flag
 * records whether the effect has run before. Tapping gives long-press haptic feedback and then
 * hands the current state to the optional callback.
 */
package net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import unnamed.SelectableChip

@Composable
fun MinMaxChip(
    state: ChipState,
    modifier: Modifier = Modifier,
    onSelected: ((ChipState) -> Unit)? = null
) {
    val chipScale = remember {
        Animatable(1f)
    }

    val hasEverHadHighlight = remember {
        mutableStateOf(false)
    }

    // The effect restarts on each highlight change; a chip composed already highlighted stays
    // still, while a later false-to-true change pulses.
    LaunchedEffect(state.chipHighlight) {
        // Skip the animation when the chip is not highlighted or on the very first run.
        if (!state.chipHighlight || !hasEverHadHighlight.value) {
            // Later highlight changes are animated
            hasEverHadHighlight.value = true

            return@LaunchedEffect
        }

        // The chip grows to 130% over 100 ms.
        chipScale.animateTo(1.3f, animationSpec = tween(delayMillis = 0, durationMillis = 100))
        // A damping ratio of 0.5 is below 1, so the spring overshoots and bounces slightly on its
        // way back to normal size.
        chipScale.animateTo(1f, spring(0.5f, 1500f))

        hasEverHadHighlight.value = true
    }

    val hapticFeedback = LocalHapticFeedback.current

    // The same animated value scales both axes, so the chip grows evenly from its center.
    SelectableChip(state.chipText,
        modifier.scale(chipScale.value, chipScale.value),
        state.chipHighlight, {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onSelected?.invoke(state)
        })
}
