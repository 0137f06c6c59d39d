/*
 * Slides a snackbar vertically: one remembered Animatable is animated to 0 with the enter spec
 * when visible, or to the pixel offset with the exit spec when not, and the composable returns its
 * current value.
 */
package net.quarotro.rally.components.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import unnamed.SnackbarDurations
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec

internal suspend fun animateOffset(
    animatable: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    offsetPx: Float,
    enter: AnimationSpec<Float>,
    exit: AnimationSpec<Float>
) {
    if (visible) {
        val target = 0f
        val spec = enter
        animatable.animateTo(target, spec)
    } else {
        val target = offsetPx
        val spec = exit
        animatable.animateTo(target, spec)
    }
}

/**
 * Vertical offset of a snackbar: it starts [offsetPx] away and slides to 0 while [visible], and
 * back out when not.
 */
@Composable
internal fun animatedOffset(visible: Boolean, offsetPx: Float): Float {
    val offset = remember { Animatable(if (visible) offsetPx else 0f) }
    // Keyed on visible only, so a new offsetPx alone does not restart the slide; a flip cancels
    // the running slide, and animateTo continues from the current value.
    LaunchedEffect(visible) {
        animateOffset(offset, visible, offsetPx, SnackbarDurations.Enter, SnackbarDurations.Exit)
    }
    return offset.value
}
