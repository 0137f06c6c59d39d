/*
 * On each invocation, reads the value of the transition's d, cast to a State.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

class TransitionValueGetter(val transition: Transition<*>) :Function0<Any?> {
    override fun invoke(): Any? {
        return (transition.d as State<*>).value
    }
}
