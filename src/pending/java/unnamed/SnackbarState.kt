package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SnackbarState {

    var message: String? = null

    val messageState: MutableState<TextSelectionRange> = mutableStateOf(TextSelectionRange())
    val visibleState: MutableState<Boolean> = mutableStateOf(false)

    fun isVisible() = visibleState.value

    /**
     * Without force, a message already set is kept and only visibility is turned on; a null
     * message is stored as an empty string.
     */
    fun show(message: String?, force: Boolean) {
        // Only replace an existing message when forced
        if (this.message == null || force) {
            this.message = message.orEmpty()
            messageState.value = TextSelectionRange(message.orEmpty())
        }

        visibleState.value = true
    }

    companion object {
        @JvmField
        val saver: StateSaver = createStateSaver(SnackbarStateSave(), RestoreLambda(1, 0.toByte()))

        @JvmStatic
        fun dismiss(state: SnackbarState) {
            state.visibleState.value = false
        }
    }
}
