package net.quarotro.rally.components.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec

internal suspend fun animateOffset(
    animatable: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    offsetPx: Float,
    enter: AnimationSpec<Float>,
    exit: AnimationSpec<Float>
) {
    // Shown slides to offset 0; hidden slides out to offsetPx, so its sign sets the exit
    // direction.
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
