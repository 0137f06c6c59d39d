/*
 * Invokes the optional action on any keyboard action; null does nothing, and the scope is ignored.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionsCallback(val onAction: (() -> Unit)?) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        onAction?.invoke()
    }
}
