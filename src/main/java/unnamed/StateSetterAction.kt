/*
 * Runs the setter on the input, stores its Boolean result in the Compose state, and returns it.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateSetterAction(
    val state: MutableState<Boolean>,
    val setter: (String) -> Boolean,
) : (String) -> Boolean {
    override fun invoke(t: String): Boolean {
        state.value = setter(t)
        return state.value
    }
}
