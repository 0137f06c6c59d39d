package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

/**
 * A wrapper class that allows a [Transition] instance to be displayed and inspected as an independent
 * [ComposeAnimation] in tooling surfaces.
 *
 * @param transition a [Transition]
 * @param states set of possible Animation states
 */
class TransitionComposeAnimation2<T>(
    @JvmField val transition: Transition<T>,
    @JvmField val states: Set<Any?>
) : ComposeAnimation, AnimatedTransition<T> {

    /**
     * The animation type value is computed here but never stored.
     */
    init {
        val type = ComposeAnimationType.TRANSITION_ANIMATION
    }

    /**
     * Tooling reads the wrapped transition through this, for the states listed in states.
     */
    override fun getTransition(): Transition<T> = transition
}
