/*
 * Ties an animation to its infinite transition. Disposing it calls m on the transition's a_5 with
 * that animation.
 */
package unnamed

import androidx.compose.animation.core.InfiniteTransition

class InfiniteTransitionDisposable(
    val transition: InfiniteTransition,
    val animation: InfiniteTransition.TransitionAnimationState<*, *>
) : wr6 {
    override fun dispose() {
        transition.a_5.m(animation)
    }
}
