/*
 * Kind picks one of two roles: writing a string into a MutableState and returning Unit, or
 * wrapping a Transition in a disposable.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState

class StateOrTransitionLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = target as MutableState<String>
                state.value = p1 as String
                return Unit
            }

            else -> {
                val transition = target as Transition<*>
                // A new wrapper is created on every call.
                return TransitionDisposable2(transition)
            }
        }
    }
}
