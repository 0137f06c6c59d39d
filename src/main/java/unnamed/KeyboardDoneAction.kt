/*
 * Adapts an optional callback into a keyboard-action handler; a null callback does nothing.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

private class KeyboardDoneAction(private val onDone: (() -> Unit)?) : (KeyboardActionScope) -> Unit {
  public override fun invoke(scope: KeyboardActionScope) {
    onDone?.invoke()
  }
}
