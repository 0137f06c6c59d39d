/*
 * Function object that writes each received string into the held Compose state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StringStateSetter(val state: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}
