/*
 * Turns an optional callback into a keyboard action: the scope is ignored, onNext runs if it is
 * set, and a null onNext makes the action do nothing.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionsHandler(
    val onNext: (() -> Unit)?
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        onNext?.invoke()
    }
}
