package unnamed

import android.content.DialogInterface
import net.quarotro.android.mvp.fragments.MessageDialog

/**
 * The negative button of [MessageDialog]: the listener hears the cancel through
 * onDialogConfirmed with the dialog's data id.
 */
class NegativeClickListener(private val dialog: MessageDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialog.listener.onDialogConfirmed(dialog.data.id)
    }
}
