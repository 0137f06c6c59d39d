/*
 * Holds a snackbar's message and visibility as Compose state. Show and dismiss change that state,
 * and it survives saving through the list saver below.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.text.input.TextFieldValue

class SnackbarState {

    /**
     * Plain field, not observed state. After any show it is non-null, because a null message is
     * stored as an empty string, so later unforced shows keep the old text.
     */
    var message: String? = null

    val messageState: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    val visibleState: MutableState<Boolean> = mutableStateOf(false)

    fun isVisible() = visibleState.value

    fun show(message: String?, force: Boolean) {
        // Only replace an existing message when forced
        if (this.message == null || force) {
            this.message = message.orEmpty()
            messageState.value = TextFieldValue(message.orEmpty())
        }

        visibleState.value = true
    }

    companion object {
        // Saved as the list SnackbarStateRestorer reads: message, text value, visibility.
        @JvmField
        val saver: Saver<SnackbarState, Any> = listSaver<SnackbarState, Any?>(
            { listOf(it.message, with(TextFieldValue.Saver) { save(it.messageState.value) }, it.isVisible()) },
            SnackbarStateRestorer,
        )

        /**
         * Only hides the snackbar. The message stays, so a later unforced show displays the
         * earlier text again.
         */
        @JvmStatic
        fun dismiss(state: SnackbarState) {
            state.visibleState.value = false
        }
    }
}
