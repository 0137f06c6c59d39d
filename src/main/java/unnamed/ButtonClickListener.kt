package unnamed

import android.content.DialogInterface
import net.quarotro.android.mvp.fragments.LegacyMessageDialog

/**
 * Click listener of both buttons of [LegacyMessageDialog]; which button was pressed is left to
 * the dialog's onConfirm, which knows whether a negative button exists.
 */
class ButtonClickListener(private val dialog: LegacyMessageDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialog.onConfirm()
    }
}
