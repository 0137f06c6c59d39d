/*
 * Deferred action that copies a new text field value into state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class StateSyncAction(
    val newValue: TextFieldValue,
    val state: MutableState<TextFieldValue>
) : () -> Unit {

    override fun invoke() {
        val newState = newValue

        // A change in text alone, with equal selection and composition, leaves state untouched.
        if (newState.selection != state.value.selection ||
            newState.composition != state.value.composition
        ) {
            state.value = newState
        }
    }
}
