package net.quarotro.android.phoneverification.ui

import unnamed.MutableState
import unnamed.TextFieldValue
import unnamed.TextRange

/**
 * Keeps the existing value's other fields; a collapsed selection at text.length places the cursor
 * after the last character.
 */
fun setTextState(text: String, textState: MutableState<TextFieldValue>) {
    // Replace the text and move the cursor to its end
    textState.value = textState.value.copy(text = text, selection = TextRange(text.length, text.length))
}
