/*
 * Handles a text change: calls onFocus only when focus is true, writes the text to textState, then
 * passes it to onTextChanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
class TextChangeHandler(
    val onFocus: () -> Unit,
    val onTextChanged: (String) -> Unit,
    val textState: MutableState<String>
) : (String, Boolean) -> Unit {
    override fun invoke(text: String, focus: Boolean) {
        if (focus) {
            onFocus()
        }
        textState.value = text
        onTextChanged(text)
    }
}
