/*
 * Callback that replaces the text and selection of a text field state, while copy keeps the other
 * fields, such as composition, as they were.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class NameFieldUpdater(
    val state: MutableState<TextFieldValue>,
) : (String, TextRange) -> Unit {
    override fun invoke(
        newText: String,
        newSelection: TextRange,
    ) {
        // Assigning a new value to the MutableState makes Compose recompose the code that reads
        // it.
        state.value = state.value.copy(
            text = newText,
            selection = newSelection
        )
    }
}
