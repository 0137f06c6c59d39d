/*
 * Function object that stores each new text in the shared state, then reports that state's value.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class TextChangeListener(
    private val state: MutableState<String>,
    private val onChanged: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
        onChanged(state.value)
    }
}
