/*
 * Builds the enter and exit pair for an AnimatedContent transition: incoming content fades in
 * while growing from zero width out of the start edge, and outgoing content fades out while
 * shrinking to zero width toward that same edge. Because the class is a function of the transition
 * scope, an instance can be passed wherever a transitionSpec lambda is expected.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.Alignment
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

/**
 * The two values are animation specs: initialState times the fades and targetState times
 * the width change.
 */
class AnimatedContentTransform(
    val initialState: FiniteAnimationSpec<Float>,
    val targetState: FiniteAnimationSpec<IntSize>,
) : Function1<AnimatedContentTransitionScope<*>, ContentTransform> {
    /**
     * Both halves share the same two specs, so enter and exit keep identical timing, and
     * togetherWith runs them at the same time.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform =
        (
                fadeIn(animationSpec = initialState) + expandHorizontally(
                    animationSpec = targetState,
                    expandFrom = Alignment.Start,
                    initialWidth = { 0 },
                )
                ) togetherWith (
                fadeOut(animationSpec = initialState) + shrinkHorizontally(
                    animationSpec = targetState,
                    shrinkTowards = Alignment.Start,
                    targetWidth = { 0 },
                )
                )
}
