package unnamed

import android.widget.CompoundButton
import net.quarotro.android.mvp.fragments.LegacyMessageDialog

/**
 * Forwards the checkbox state of [LegacyMessageDialog] to its action listener.
 */
class CheckChangeListener(private val dialog: LegacyMessageDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        dialog.listener?.onCheckedChanged(isChecked)
    }
}
