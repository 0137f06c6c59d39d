/*
 * Callback that writes each received text into the shared MutableState, which notifies its
 * readers.
 */
package unnamed

import androidx.compose.runtime.MutableState

class TextUpdateHandler(val state: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(updatedText: String) {
        state.value = updatedText
    }
}
