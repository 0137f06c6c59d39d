/*
 * Restores a SnackbarState from a saved list holding a message, a saved text-field value and a
 * flag; a null message returns the new state untouched.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

internal val SnackbarStateRestorer: (List<*>) -> SnackbarState = { saved ->
    val state = SnackbarState()
    val message = saved[0] as String?
    val messageState = saved[1]?.let { TextFieldValue.Saver.restore(it) } as TextFieldValue
    val shouldRemoveQueuedSnackbars = saved[2] as Boolean
    if (message != null) {
        state.show(message, false)
        state.messageState.value = messageState
        // With the flag false, SnackbarState.dismiss is applied to the state that was just shown.
        if (!shouldRemoveQueuedSnackbars) {
            SnackbarState.dismiss(state)
        }
    }
    state
}
