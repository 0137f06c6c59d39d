/*
 * Adapts a no-argument action into a keyboard action callback that ignores the scope it is given.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionsHandler(
    val action: () -> Unit,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        action()
    }
}
