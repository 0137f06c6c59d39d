/*
 * Runnable that passes the stored URI and the activity's own navigator to the activity's
 * onFileSelected.
 */
package unnamed

import android.net.Uri
import net.quarotro.android.login.SmsVerifiedActivity

class DeeplinkRunnable(
    val activity: SmsVerifiedActivity,
    val uri: Uri
) : Runnable {
    override fun run() {
        activity.onFileSelected(activity.navigator, uri)
    }
}
