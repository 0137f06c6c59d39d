/*
 * Function object that stores each received string in the wrapped Compose state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class TextStateUpdater(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
