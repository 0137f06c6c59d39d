/*
 * Runs the callback once per Enter press, on ACTION_DOWN only, and consumes that event; any other
 * key event returns false so it keeps propagating.
 */
package unnamed

import android.view.KeyEvent
import android.view.View

class EnterKeyListener(private val onEnter: (view: View) -> Unit) : View.OnKeyListener {
    override fun onKey(
        view: View?,
        keyCode: Int,
        keyEvent: KeyEvent
    ): Boolean {
        if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            onEnter(view!!)
            return true
        }
        return false
    }
}
