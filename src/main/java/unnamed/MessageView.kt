package unnamed

import android.widget.TextView

interface MessageView {

    fun showMessage(message: String)

    fun hide()

    /**
     * Attaches the view to the given TextView and returns a Boolean whose meaning is set by each
     * implementation.
     */
    fun bindTo(textView: TextView): Boolean
}
