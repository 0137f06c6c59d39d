/*
 * One callback whose kind picks the action: 0 stores a string into a MutableState, 1 stores focus,
 * any other kind loads target as a URL into the WebView argument.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class MultiActionFunction6(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as MutableState<String>).value = p1 as String
            1 -> (target as MutableState<Any?>).value = (p1 as FocusState).isFocused
            else -> (p1 as WebView).loadUrl(target as String)
        }
    }
}
