package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Opens a deep link by starting the app's launch activity in a new task with the link as its data.
 */
class Router @Inject constructor() {

    fun openDeepLink(context: Context, deepLink: Uri) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.data = deepLink
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
