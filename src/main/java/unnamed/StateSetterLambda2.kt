/*
 * Stores each received string into the given MutableState; both kind branches behave alike.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateSetterLambda2(val kind: Int, val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> state.value = p1
            else -> state.value = p1
        }
    }
}
