package net.quarotro.android.phoneverification.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange

/**
 * Keeps the existing value's other fields; a collapsed selection at text.length places the cursor
 * after the last character.
 */
fun setTextState(text: String, textState: MutableState<TextFieldValue>) {
    // Replace the text and move the cursor to its end
    textState.value = textState.value.copy(text = text, selection = TextRange(text.length, text.length))
}
