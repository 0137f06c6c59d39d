/*
 * Opens the dialer prefilled with the number without placing a call; the new-task flag lets it
 * start from a non-activity context.
 */
package unnamed

import android.content.Intent
import androidx.core.net.toUri

class PhoneDialer(private val context: AppContext) {
    fun dial(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL, "tel:$phoneNumber".toUri()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT)
        }
        context.startActivity(intent)
    }
}
