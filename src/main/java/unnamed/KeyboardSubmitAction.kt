/*
 * Keyboard action that hands the current text to onValueSubmit when the action fires.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardSubmitAction(
    val textState: MutableState<String>,
    val onValueSubmit: (String) -> Unit,
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope) {
        // Empty text is skipped, but whitespace-only text still counts as input.
        if (textState.value.length > 0) {
            val currentValue = textState.value
            onValueSubmit(currentValue)
        }
    }
}
