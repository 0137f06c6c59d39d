package unnamed

import android.view.View
import net.quarotro.android.login.LoginActivity

/**
 * Click listener of the login screen's next button: submits whichever entry panel is showing.
 */
class NextButtonClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onNextClicked(v)
    }
}
