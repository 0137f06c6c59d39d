/*
 * Defines three tween specs for Dp values and chooses among them from interaction state. A current
 * interaction of one of four known types animates with defaultSpec on FastOutSlowIn. Once it is
 * gone, the previous interaction chooses the return: slowSpec for three types, and fastSpec for
 * NoOpImplementation. Both use the standard curve.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.Interaction

private val standardEasing = BezierEasing(0.4f, 0f, 0.6f, 1f) // cubic-bezier(.4, 0, .6, 1)

private val defaultSpec: TweenAnimationSpec<Dp> = TweenAnimationSpec(120, EasingCurves.FastOutSlowIn, 2)

val slowSpec: TweenAnimationSpec<Dp> = TweenAnimationSpec(150, standardEasing, 2)

val fastSpec: TweenAnimationSpec<Dp> = TweenAnimationSpec(120, standardEasing, 2)

// The current interaction decides alone when present; otherwise the previous one picks the spec.
// Without a spec the value is snapped.
suspend fun Animatable<Dp, AnimationVector1D>.animateToValue(value: Float, previousInteraction: Interaction?, interaction: Interaction?) {
    val animationSpec = when {
        // An unrecognised current interaction snaps even when the previous one is known, because
        // this branch has already matched.
        interaction != null -> when (interaction) {
            is ScreenEvent4.DurationMillis -> defaultSpec
            is DefaultInteractionListener -> defaultSpec
            is NoOpImplementation -> defaultSpec
            is NoOpInteractionImplementation -> defaultSpec
            else -> null
        }
        previousInteraction != null -> when (previousInteraction) {
            is ScreenEvent4.DurationMillis -> slowSpec
            is DefaultInteractionListener -> slowSpec
            is NoOpImplementation -> fastSpec
            is NoOpInteractionImplementation -> slowSpec
            else -> null
        }
        else -> null
    }
    // Both paths end at the same Dp target; only the transition differs.
    if (animationSpec != null) {
        animateTo(
            targetValue = Dp(value),
            animationSpec = animationSpec,
        )
    } else {
        snapTo(
            targetValue = Dp(value),
        )
    }
}
