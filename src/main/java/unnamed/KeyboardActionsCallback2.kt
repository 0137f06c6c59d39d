/*
 * Wraps an optional callback as a keyboard action; a null callback makes the action do nothing.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

fun keyboardActionCallback(callback: (() -> Unit)?): KeyboardActionScope.() -> Unit = {
    callback?.invoke()
}
