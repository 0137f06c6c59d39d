/*
 * Handles broadcasts from the action buttons of push notifications. It logs the "user-action"
 * extra and, only when a "deeplink-uri" extra is present, asks the injected router to open that
 * link.
 */
package net.quarotro.android.messages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import unnamed.BaseReceiver
import unnamed.Router
import timber.log.Timber

class NotificationsIntentReceiver : BaseReceiver() {

    @Inject
    lateinit var router: Router

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val userAction = intent.getStringExtra("user-action")
        Timber.d("extracted action: %s", userAction)
        val deepLink = intent.getParcelableExtra<Uri?>("deeplink-uri")
        if (deepLink != null) {
            // Starts the app's launch activity in a new task with the deep link as data
            router.openDeepLink(context, deepLink)
            // Passing 0 for both the enter and exit animation turns off the transition animation,
            // but only when the receiving context is an Activity.
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }
}
