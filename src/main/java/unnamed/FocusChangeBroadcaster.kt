/*
 * Passes each focus change on to every registered listener in insertion order; adding the same
 * listener twice keeps one entry.
 */
package unnamed

import android.view.View

class FocusChangeBroadcaster : View.OnFocusChangeListener {
    val listeners = LinkedHashSet<View.OnFocusChangeListener>()

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        for (listener in listeners) {
            listener.onFocusChange(v, hasFocus)
        }
    }
}
