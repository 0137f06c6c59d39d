package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Handle callback and determine the performed Keyboard action logic.
 */
class KeyboardActionHandler(private val keyboardController: SoftwareKeyboard?) :
    KeyboardActionScope {

    /**
     * Both lateinit properties must be set before onImeAction runs, or access throws.
     */
    lateinit var keyboardActions: InteractionConfig

    lateinit var focusManager: FocusManager

    fun onImeAction(imeAction: ImeAction): Boolean {
        // First check if a specific Action is defined for the given ImeAction and if it
        // is, execute it.
        val actionKey: (KeyboardActionScope.() -> Unit)? = when (imeAction) {
            ImeAction.Done -> keyboardActions.onDone
            ImeAction.Go -> keyboardActions.onGo
            ImeAction.Next -> keyboardActions.onNext
            ImeAction.Previous -> keyboardActions.onPrevious
            ImeAction.Search -> keyboardActions.onSearch
            ImeAction.Send -> keyboardActions.onSend
            ImeAction.Default -> null
            ImeAction.None -> null
            else -> {
                // An ImeAction outside the eight listed throws instead of being ignored.
                throw IllegalStateException("invalid ImeAction")
            }
        }

        // If an action is defined, we default to it and don't consider any other cases.
        if (actionKey != null) { // if it exists, run it
            actionKey(this)
            return true
        }

        // no keyboard action, do the predefined action for the ImeAction
        when (imeAction) {
            // These defaults apply only when no custom action was found for the ImeAction.
            ImeAction.Next -> {
                focusManager.moveFocus(FocusDirection.Next)
                return true
            }
            ImeAction.Previous -> {
                focusManager.moveFocus(FocusDirection.Previous)
                return true
            }
            // Done hides the keyboard only when a controller exists; otherwise it falls through.
            ImeAction.Done -> if (keyboardController != null) {
                keyboardController.hide()
                return true
            }
        }
        // Default, None, and Go, Search or Send without custom actions report unhandled, as does
        // Done without a controller.
        return false
    }
}
