package unnamed

import androidx.compose.animation.core.Transition

/**
 * This class remove the [childTransition] from [parentTransition] info
 * when it gets [TransitionDisposable.dispose]
 */
class TransitionDisposable(
    val parentTransition: Transition<*>,
    val childTransition: Transition<*>,
) : DisposableHandle {
    /**
     * Removes [childTransition] from [parentTransition]
     */
    override fun dispose() {
        // Removes only this child; calling dispose again has no effect on the list beyond a failed
        // removal.
        parentTransition._transitions.remove(childTransition)
    }
}
