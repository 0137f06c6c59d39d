/*
 * Forwards a checkbox toggle in a MessageDialog to the dialog's listener, tagged with the id of
 * the dialog's data as the button key.
 */
package unnamed

import android.widget.CompoundButton

import net.quarotro.android.mvp.fragments.MessageDialog

class MessageDialogCheckChangeListener(private val dialog: MessageDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val listener = dialog.listener
        val key = dialog.data.id
        dialog.arguments
        // The button argument is ignored, so every button sharing this listener reports the same
        // key.
        listener.onCheckedChanged(
            /* buttonKey = */ key,
            /* isChecked = */ isChecked,
        )
    }
}
