/*
 * Shows snackbars: RallySnackbarHost reads the current visuals and type from its host state,
 * schedules an auto-dismiss and a delayed haptic for each snackbar, and hands the visuals to
 * SnackbarHost. SnackbarHost keeps a remembered holder whose item list it rebuilds whenever the
 * shown snackbar changes, wrapping each key in a fade transition and composing the content for
 * every item inside one Box.
 */
package net.quarotro.rally.components.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import net.quarotro.rally.components.hapticErrorFeedback
import net.quarotro.rally.components.hapticSuccessFeedback
import unnamed.FadeInFadeOutAnimationItem
import unnamed.ItemHolder
import unnamed.NudgeArrowHost
import unnamed.SnackbarTypeContent
import unnamed.SnackbarDurations

const val INITIAL_INDEX: Int = 0
val SHORT_DURATION_MILLIS: Long = TimeUnit.SECONDS.toMillis(4)
val LONG_DURATION_MILLIS: Long = TimeUnit.SECONDS.toMillis(10)

@Composable
fun SnackbarHost(
    snackbarData: NudgeArrowHost?,
    content: @Composable (NudgeArrowHost) -> Unit
) {
    val state = remember { ItemHolder<NudgeArrowHost?>() }
    // When the shown snackbar changes, the previous items are kept so they can animate out.
    if (snackbarData != state.current) {
        state.current = snackbarData
        // Existing keys are kept and the new one is appended once; for example, items A with new
        // data B give A, B, then null gives A, B, null, which filterNotNull reduces to A, B, so
        // this block never removes an item.
        val keys = state.items.fastMap { it.key }.toMutableList()
        if (!keys.contains(snackbarData)) {
            keys.add(snackbarData)
        }
        state.items.clear()
        keys.filterNotNull().fastForEach { key ->
            state.items.add(
                FadeInFadeOutAnimationItem(key) { children ->
                    SnackbarHostContent(key, snackbarData, state, children)
                }
            )
        }
    }
    Box(Modifier) {
        state.scope = currentRecomposeScope
        state.items.fastForEach { item ->
            key(item.key) {
                // Each item is keyed by its snackbar so its transition state stays with it as the
                // list changes; the key is non-null because nulls were filtered out when the items
                // were built.
                item.transition {
                    content(item.key!!)
                }
            }
        }
    }
}

@Composable
fun RallySnackbarHost(
    hostState: RallySnackbarHostState,
) {
    val snackbarData = hostState.visuals
    val snackbarType = hostState.snackbarType
    val hapticFeedback = LocalHapticFeedback.current
    // Dismisses the snackbar once its duration has elapsed.
    LaunchedEffect(snackbarData) {
        // Keyed on the data, so a new snackbar cancels the previous timer before it can dismiss
        // anything.
        if (snackbarData != null) {
            delay(snackbarData.nudgeState.duration.millis)
            snackbarData.dismiss()
        }
    }
    // Plays the snackbar's haptic effect after a short delay.
    LaunchedEffect(snackbarData) {
        if (snackbarData == null) {
            return@LaunchedEffect
        }
        delay(SnackbarDurations.hapticDelayMillis)
        when (snackbarData.nudgeState.hapticEffect) {
            RallySnackbarHapticEffect.SUCCESS -> hapticSuccessFeedback(hapticFeedback)
            RallySnackbarHapticEffect.ERROR -> hapticErrorFeedback(hapticFeedback)
        }
    }
    SnackbarHost(hostState.visuals) { data ->
        SnackbarTypeContent(snackbarType)(data)
    }
}
