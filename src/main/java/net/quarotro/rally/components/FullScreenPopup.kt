/*
 * Shows a blocking full-screen dialog for a UiMessageState, then hides and dismisses it on a timer
 * once a message arrives. FullScreenPopup holds one shouldShow flag. Both animation helpers read
 * that flag and drive the graphics-layer offset and alpha of the whole surface, so the content
 * slides up and fades in together and reverses when hidden. The timer effect must clear shouldShow
 * first and then wait out the exit duration before calling onDismiss, so the exit animation ends
 * before the caller removes the popup.
 */
package net.quarotro.rally.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.IndicatorVisibilityContent
import unnamed.PopupAnimatedContent
import unnamed.SnackbarDurations
import unnamed.ThemeColors

/**
 * Converted to pixels with the current density; at density 2.0 this is a 96 px slide.
 */
val SlideOffsetDp = 48.dp

/**
 * Full-screen popup that slides and fades in. For a [UiMessageState.Message] it plays the
 * matching haptic feedback, stays for two seconds, then hides and calls [onDismiss].
 */
@Composable
fun FullScreenPopup(
    state: UiMessageState,
    onDismiss: () -> Unit = {}
) {
    // Holds the latest callback, so the timer effect, keyed only on state, calls it without
    // restarting.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    var shouldShow by remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    val hapticFeedback = LocalHapticFeedback.current

    val offset by animatedOffset(shouldShow, SnackbarDurations.Enter, SnackbarDurations.Exit)
    val opacity by animatedOpacity(shouldShow, SnackbarDurations.Enter, SnackbarDurations.Exit)

    // Restarts whenever state changes and cancels any pending wait; Loading returns early, so the
    // popup stays shown until a Message replaces it.
    LaunchedEffect(state) {
        when (state) {
            is UiMessageState.Loading -> return@LaunchedEffect

            is UiMessageState.Message -> {
                // Haptics run in a separate coroutine, so the two-second wait starts at once
                // instead of after the feedback.
                scope.launch {
                    when (state.type) {
                        PopupType.SUCCESS -> hapticSuccessFeedback(hapticFeedback)
                        PopupType.ERROR -> hapticErrorFeedback(hapticFeedback)
                    }
                }
                delay(2000L)
            }
        }
        shouldShow = false
        // Waits out the exit animation so onDismiss removes the dialog only after it has slid down
        // and faded out.
        delay(SnackbarDurations.Exit.durationMillis.toLong())
        currentOnDismiss()
    }

    // Back press and outside taps are disabled and onDismissRequest does nothing, so only the
    // timer closes the popup.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            securePolicy = SecureFlagPolicy.Inherit,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    translationY = offset
                    alpha = opacity
                }
                .background(ThemeColors.current.fullScreenPopup.surfaceBright),
            contentAlignment = Alignment.Center
        ) {
            // Each part gets the current state and draws only its own kind: the spinner and text
            // while loading, the icon and message once the message comes.
            AnimatedVisibility(visible = state is UiMessageState.Loading) {
                IndicatorVisibilityContent(state)
            }
            AnimatedVisibility(visible = state is UiMessageState.Message) {
                PopupAnimatedContent(state)
            }
        }
    }
}

// Vertical offset in pixels: starts shifted down by SlideOffsetDp and slides to 0 while visible.
@Composable
private fun animatedOffset(
    visible: Boolean,
    enterSpec: AnimationSpec<Float>,
    exitSpec: AnimationSpec<Float>
): State<Float> {
    val offsetPx = with(LocalDensity.current) { SlideOffsetDp.toPx() }
    // The initial value is read only at first composition; with visible true it starts at
    // offsetPx, so the first frame is already shifted down.
    val offset = remember { Animatable(if (visible) offsetPx else 0f) }
    LaunchedEffect(visible) {
        offset.animateTo(
            targetValue = if (visible) 0f else offsetPx,
            animationSpec = if (visible) enterSpec else exitSpec
        )
    }
    return offset.asState()
}

/**
 * Animates alpha from 0 to 1 while visible and back to 0 when hidden, using the matching spec;
 * onAnimationEnd runs after each finished animation, including the fade-in, but not when a change
 * of visible cancels the running effect mid-animation.
 */
@Composable
private fun animatedOpacity(
    visible: Boolean,
    enterSpec: AnimationSpec<Float>,
    exitSpec: AnimationSpec<Float>,
    onAnimationEnd: () -> Unit = {}
): State<Float> {
    val currentOnAnimationEnd by rememberUpdatedState(onAnimationEnd)
    val opacity = remember { Animatable(if (visible) 0f else 1f) }
    LaunchedEffect(visible) {
        opacity.animateTo(
            targetValue = if (visible) 1f else 0f,
            animationSpec = if (visible) enterSpec else exitSpec
        )
        currentOnAnimationEnd()
    }
    return opacity.asState()
}
