/*
 * Adds a focus-change callback to a modifier by wrapping it in an adapter inside a focus element.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.c

object FocusModifiers {
    @JvmStatic
    fun onFocusChanged(
        modifier: Modifier,
        onFocusChanged: (c) -> Unit
    ): Modifier {
        return modifier.o(FocusScopeElement(FocusCallbackAdapter(onFocusChanged)))
    }
}
