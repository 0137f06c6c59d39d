/*
 * Fades a snackbar: a remembered Animatable is animated to 1 with the enter spec or to 0 with the
 * exit spec whenever visible changes, and once either animation completes, the callback held in a
 * state box is invoked.
 */
package net.quarotro.rally.components.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import unnamed.SnackbarDurations
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.AnimationSpec

internal suspend fun animateOpacity(
    animatable: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    enter: AnimationSpec<Float>,
    exit: AnimationSpec<Float>,
    onDismissed: MutableState<() -> Unit>
) {
    if (visible) {
        val target = 1f
        val spec = enter
        animatable.animateTo(target, spec)
    } else {
        val target = 0f
        val spec = exit
        animatable.animateTo(target, spec)
    }
    val index = INITIAL_INDEX
    // Runs after an enter as well as an exit, but only if animateTo finished, since a cancelled
    // animation throws and skips this call.
    onDismissed.value.invoke()
}

/**
 * Opacity of a snackbar: fades to 1 while [visible] and to 0 when not, then calls the latest
 * [onAnimationFinish].
 */
@Composable
internal fun animatedOpacity(visible: Boolean, onAnimationFinish: () -> Unit = {}): Float {
    val alpha = remember { Animatable(if (!visible) 1f else 0f) }
    val onDismissed = remember { mutableStateOf(onAnimationFinish) }
    // Overwritten on every composition because the running effect is not restarted for a new
    // lambda and must still call the most recent one.
    onDismissed.value = onAnimationFinish
    LaunchedEffect(visible) {
        animateOpacity(alpha, visible, SnackbarDurations.Enter, SnackbarDurations.Exit, onDismissed)
    }
    return alpha.value
}
