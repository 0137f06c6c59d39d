/*
 * One-argument function whose action depends on lambdaKind. Kind 0 stores a Boolean in a captured
 * MutableState, kind 1 forwards a TimeAdjustedState to a RouteEventListener, and any other kind
 * appends time text using the captured Context.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class ParameterizedLambda(
    private val captured: Any?,
    private val lambdaKind: Int,
) : (Any?) -> Unit {
    /**
     * The captured value and the argument must match the kind's expected types, or the casts throw
     * on invoke.
     */
    override fun invoke(p1: Any?) {
        when (lambdaKind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = p1 as Boolean
            }
            1 -> {
                val listener = captured as RouteEventListener
                val time = p1 as TimeAdjustedState
                listener.onRouteEvent(time)
            }
            else -> {
                val context = captured as Context
                appendTimeText(p1 as androidx.compose.ui.text.b.b, ContextualLambda(context, 1))
            }
        }
    }
}
