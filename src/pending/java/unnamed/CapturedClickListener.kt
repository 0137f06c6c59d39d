package unnamed

import android.view.View

/**
 * Logs the capture tap and passes it on to the presenter.
 */
class CapturedClickListener(
    val host: SignupWelcomeFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        Logger2.forest.infoMessage("captured")
        host.presenter.onCaptureClick()
    }
}
