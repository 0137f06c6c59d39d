/*
 * Attaches a single FocusChangeBroadcaster to an EditText as its focus listener and returns it,
 * reusing one already installed.
 */
package unnamed

import android.widget.EditText

object ViewFocusExtensions {
    @JvmStatic
    fun addFocusListener(text: EditText): FocusChangeBroadcaster {
        text.apply {
            val listener = onFocusChangeListener
            // With no listener yet, installs a new broadcaster so later calls get the same
            // instance.
            if (listener == null) {
                val newFocusListener = FocusChangeBroadcaster()
                onFocusChangeListener = newFocusListener
                return newFocusListener
            }

            // Any other listener type already set fails with IllegalStateException rather than
            // being replaced.
            return (listener as? FocusChangeBroadcaster)
                    ?: throw IllegalStateException(
                        "View.addFocusListener() extension can not be usedsimultaneously with native View.setOnFocusChangeListener()"
                    )
        }
    }
}
