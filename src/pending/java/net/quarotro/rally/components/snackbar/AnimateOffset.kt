package net.quarotro.rally.components.snackbar

import androidx.compose.animation.core.Animatable
import unnamed.FloatAnimationVector
import unnamed.ValueMapper

internal suspend fun animateOffset(
    animatable: Animatable<Float, FloatAnimationVector>,
    visible: Boolean,
    offsetPx: Float,
    enter: ValueMapper<Float>,
    exit: ValueMapper<Float>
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
