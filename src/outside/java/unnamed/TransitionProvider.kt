/*
 * Each invocation returns whatever f() yields for the wrapped transition.
 */
package unnamed

import androidx.compose.animation.core.Transition

class TransitionProvider(
    private val transition: Transition<*>,
) : () -> Any? {
    override fun invoke(): Any? {
        return transition.f()
    }
}
