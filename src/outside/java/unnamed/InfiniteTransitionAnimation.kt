package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

/**
 * ComposeAnimation to interact with infinite transitions.
 *
 * @param transition the underlying [InfiniteTransition] object
 */
public class InfiniteTransitionAnimation(internal val transition: InfiniteTransition) :
    ComposeAnimation {
    /**
     * The lookup by name lets callers check for the constant before relying on it, since a runtime
     * without it has no such entry.
     */
    @Suppress("MissingJvmstatic")
    public companion object {
        // Whether the runtime's ComposeAnimationType has an INFINITE_TRANSITION constant, looked up by name
        internal val SUPPORTS_INFINITE_TRANSITION: Boolean =
            ComposeAnimationType.values().any { it.name == "INFINITE_TRANSITION" }
    }

    /**
     * Reading this constant requires the runtime to define it.
     */
    override val type: ComposeAnimationType = ComposeAnimationType.INFINITE_TRANSITION

    @Suppress("AutoBoxing")
    override val states: Set<Any> = setOf(0)
}
