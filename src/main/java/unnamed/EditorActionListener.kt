/*
 * Hands the TextView to the callback only for the IME Done action and consumes that event; any
 * other action returns false, unhandled.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionListener(
    val callback: (TextView) -> Unit,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                // Throws if a null view arrives with Done.
                callback(textView!!)
                return true
            }
        }
        return false
    }
}
