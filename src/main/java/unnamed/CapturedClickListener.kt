/*
 * On click, logs "captured" at info level, then calls the fragment presenter's onCaptureClick.
 */
package unnamed

import android.view.View

class CapturedClickListener(
    val listener: SignupWelcomeFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        Logger2.forest.infoMessage("captured")
        listener.presenter.onCaptureClick()
    }
}
