/*
 * Wraps a TextFieldValue callback as a Function1 and passes each value to it unchanged.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

class CallbackAdapter8(
    private val callback: (TextFieldValue) -> Unit
) : Function1<TextFieldValue, kotlin.Unit> {
    override fun invoke(p1: TextFieldValue) {
        callback(p1)
    }
}
