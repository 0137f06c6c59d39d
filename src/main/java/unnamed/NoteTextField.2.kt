/*
 * Describes a note field; only testTag and imeAction have defaults, Done for the latter.
 */
package unnamed

import androidx.compose.ui.text.input.ImeAction

data class NoteTextField(
    val value: String?,
    val hintText: String,
    val supportingText: String,
    val testTag: String = "note_textField",
    val imeAction: ImeAction = ImeAction.Done,
    val isReadOnly: Boolean,
)
