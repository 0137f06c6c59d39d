/*
 * Adapts an optional no-argument action to a keyboard action; null does nothing.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

internal class KeyboardActionCallback(
    val action: (() -> Unit)?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        action?.invoke()
    }
}
