/*
 * UI state for a note field; value may be null, while test tag and IME action have defaults.
 */
package unnamed

internal data class NoteTextField(
    val value: String?,
    val hintText: String,
    val supportingText: String,
    val testTag: String = "note_textField",
    val imeAction: ImeActionValue = ImeActionValue(7),
    val isReadOnly: Boolean
)
