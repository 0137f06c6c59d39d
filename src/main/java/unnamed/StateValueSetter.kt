/*
 * String callback that writes each value it receives into the held Compose MutableState, so
 * composables reading it recompose.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateValueSetter(
    val state: MutableState<String>,
) : (String) -> Unit {
    override operator fun invoke(value: String) {
        state.value = value
    }
}
