/*
 * Acts as a text field's value-change callback that keeps both the full field value and its plain
 * text in Compose state. It forwards only changes to the text itself.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class TextFieldChangeHandler(
    val onValueChange: (
        newValue: String,
    ) -> Unit,
    val textFieldState: MutableState<TextFieldValue>,
    val textState: MutableState<String>,
    ) : (TextFieldValue) -> Unit {

    override operator fun invoke(newTextFieldValueState: TextFieldValue) {
        // The full value is always stored, so cursor and selection moves are kept even when
        // nothing is forwarded.
        textFieldState.value = newTextFieldValueState

        // The old text must be read here, before the next line overwrites it.
        val stringChangedSinceLastInvocation = textState.value != newTextFieldValueState.text
        textState.value = newTextFieldValueState.text

        // Only report text changes, not selection or composition changes.
        if (stringChangedSinceLastInvocation) {
            onValueChange(newTextFieldValueState.text)
        }
    }
}
