/*
 * Bundles a text field's state, selection manager, value and options, and applies batches of edit
 * commands to the field's layout state, reporting each result through onValueChange.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class TextFieldController(
    val textFieldState: TextFieldStateHolder,
    val selectionManager: TextFieldSelectionManager,
    val value: NavigationState,
    val singleLine: Boolean,
    val enabled: Boolean,
    val visualTransform: NullableFloatHolder,
    val intMapper: IntMapper,
    val layoutResult: TextUndoBuffer?,
    val density: NullableIntHolder,
    val onValueChange: (NavigationState) -> Unit,
    val imeAction: Int,
) {
    val keyboardHandler = Placeholders.placeholder

    /**
     * The commands are copied, so the caller's list is left untouched, and a
     * FinishComposingTextCommand goes first so any active composition ends before the caller's
     * commands; the result is passed to onValueChange.
     */
    fun applyEditCommands(commands: List<ResultCallback4>) {
        textFieldState.layoutState.applyEditCommands(
            commands.toMutableList().apply {
                add(
                    element = FinishComposingTextCommand(),
                    index = 0,
                )
            },
        )
            .also(onValueChange)
    }
}
