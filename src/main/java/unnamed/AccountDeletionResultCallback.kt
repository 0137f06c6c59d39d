/*
 * Ends the account deletion screen successfully when invoked; the received Uri is never read, and
 * the result intent carries should_do_logout = true for the caller to act on.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import net.quarotro.android.accountdeletion.ui.AccountDeletionActivity

/**
 * Finishes [AccountDeletionActivity] with [Activity.RESULT_OK] and asks the caller to log out.
 */
class AccountDeletionResultCallback(
    private val activity: AccountDeletionActivity
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) = with(activity) {
        val deletionIntent = Intent().apply {
            putExtras(bundleOf("should_do_logout" to true))
        }
        // The result is set before finish() so the calling activity receives it.
        setResult(Activity.RESULT_OK, deletionIntent)
        finish()
    }
}
