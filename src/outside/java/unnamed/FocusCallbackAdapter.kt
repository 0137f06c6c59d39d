/*
 * Wraps a focus callback as a FocusScopeCallback. Equality and hash defer to the wrapped function,
 * so adapters around the same function compare equal and hash alike.
 */
package unnamed

import androidx.compose.ui.focus.c
import kotlin.jvm.internal.FunctionAdapter

class FocusCallbackAdapter(
    function: (c) -> Unit
) : FocusScopeCallback, FunctionAdapter {
    val function = function

    override fun equals(other: Any?): Boolean {
        if (other is FocusScopeCallback && other is FunctionAdapter) {
            return this.function == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
