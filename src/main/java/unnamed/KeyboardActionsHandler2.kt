/*
 * Wraps onDone as a keyboard action handler that ignores its KeyboardActionScope and just calls
 * onDone.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionsHandler2(
    @JvmField val onDone: () -> Unit
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        onDone()
    }
}
