/*
 * Callback that stores each string it receives into the given MutableState.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateSetterLambda(@JvmField val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
