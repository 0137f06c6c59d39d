package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/**
 * Chains a [LegacyTextInputModifierElement] built from the given state, input node and
 * selection manager onto this modifier.
 */
fun androidx.compose.ui.d.applyTextFieldSelection(
    state: androidx.compose.foundation.text.input.internal.d,
    textInputModifierNode: TextInputModifierNode,
    selectionManager: TextFieldSelectionManager
): androidx.compose.ui.Modifier = this.o(
    LegacyTextInputModifierElement(
        state,
        textInputModifierNode,
        selectionManager
    )
)
