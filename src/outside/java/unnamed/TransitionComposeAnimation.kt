/*
 * Wraps a Transition for the Compose animation tooling, reporting it as ANIMATED_CONTENT with keys
 * as its states.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

class TransitionComposeAnimation<T>(
    override val transition: Transition<T>,
    val keys: Set<Any>
) : ComposeAnimation, AnimatedTransition<T> {

    override fun getAnimationObject(): Transition<T> = transition

    override fun getType(): ComposeAnimationType = ComposeAnimationType.ANIMATED_CONTENT

    override fun getStates(): Set<Any> = keys

    companion object {
        /**
         * Computed once by constant name, telling whether the ComposeAnimationType enum present at
         * runtime has ANIMATED_CONTENT.
         */
        val HAS_ANIMATED_CONTENT: Boolean =
            ComposeAnimationType.values().any { it.name == "ANIMATED_CONTENT" }
    }
}
