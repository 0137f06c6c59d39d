package unnamed

import android.widget.TextView

interface MessageView {

    /**
     * Receives the pin code text as it is typed.
     */
    fun onPinCodeChanged(pinCode: String)

    fun hide()

    /**
     * Attaches the view to the given TextView and returns a Boolean whose meaning is set by each
     * implementation.
     */
    fun bindTo(textView: TextView): Boolean
}
