/*
 * Animates a ripple radius toward a target. It picks a tween from the current and previous
 * interactions, or snaps instantly when none applies.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.Interaction

object RippleAnimations {
    val defaultTween = tween<Dp>(
        durationMillis = 120,
        easing = FastOutSlowIn
    )

    val pressTween = tween<Dp>(
        durationMillis = 150,
        easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1f)
    )

    val releaseTween = tween<Dp>(
        durationMillis = 120,
        easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1f)
    )

    suspend fun animateToInteraction(
        animatable: Animatable<Dp, AnimationVector1D>,
        targetRadius: Float,
        currentInteraction: Interaction?,
        previousInteraction: Interaction?
    ) {
        // A non-null previous interaction decides alone: a recognised type yields defaultTween,
        // any other yields null and a snap, whatever the current interaction is.
        val animationSpec = when {
            // a present previous interaction alone decides the spec
            previousInteraction != null -> if (
                previousInteraction is ScreenEvent4.DurationMillis ||
                previousInteraction is DefaultInteractionListener ||
                previousInteraction is NoOpImplementation ||
                previousInteraction is NoOpInteractionImplementation
            ) defaultTween else null

            // With no previous interaction, press-like current interactions use the 150 ms
            // pressTween, while NoOpImplementation gets the 120 ms releaseTween.
            currentInteraction is ScreenEvent4.DurationMillis ||
            currentInteraction is DefaultInteractionListener -> pressTween

            currentInteraction is NoOpImplementation -> releaseTween

            currentInteraction is NoOpInteractionImplementation -> pressTween

            else -> null
        }

        // A null spec snaps to the target without animating; for example, null current and
        // previous interactions jump straight to targetRadius.
        if (animationSpec != null) {
            animatable.animateTo(targetRadius.dp, animationSpec)
        } else {
            animatable.snapTo(targetRadius.dp)
        }
    }
}
