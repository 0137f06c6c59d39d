/*
 * Routes a value to the callback in one of two ways chosen by kind. Kind 0 looks up an IntList
 * entry by index; any other kind limits plate text to six characters.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class SelectionCallback(
    private val kind: Int,
    private val source: Any,
    private val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val items = source as androidx.collection.IntList
                val value = value as Int
                callback(items[value])
            }
            else -> {
                val plateText = source as MutableState<TextFieldValue>
                val textFieldValue = value as TextFieldValue
                val newText = textFieldValue.text.take(6)
                // The cursor goes to the end of the kept text, so typing ABCDEFGH stores ABCDEF
                // with the cursor at 6.
                plateText.value = textFieldValue.copy(text = newText, selection = TextRange(newText.length))
                callback(newText)
            }
        }
    }
}
