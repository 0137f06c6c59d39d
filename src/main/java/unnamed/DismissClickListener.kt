package unnamed

import android.view.View

/**
 * The flag picker's close button: a tap dismisses the picker view.
 */
class DismissClickListener(private val view: FlagPickerView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.dismiss()
    }
}
