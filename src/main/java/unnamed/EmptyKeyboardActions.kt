/*
 * Keyboard action handler that does nothing when invoked.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

class EmptyKeyboardActions : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {}
}
