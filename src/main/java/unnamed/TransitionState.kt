/*
 * Abstract contract for driving a Transition over states S, with an isTransitioning flag held in
 * Compose state so that readers recompose.
 */
package unnamed

import androidx.compose.animation.core.Transition

abstract class TransitionState<S> {
    val isTransitioning = androidx.compose.runtime.mutableStateOf(false)

    abstract fun getCurrentState(): S

    abstract fun getTargetState(): S

    abstract fun setTargetState(targetState: S)

    abstract fun updateTransition(transition: Transition<S>)

    abstract fun finishTransition()
}
