/*
 * Sends a PendingIntent with options that allow it to start an activity from the background. The
 * send is dropped if the intent has been cancelled.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent

object BackgroundIntentSender {

    @JvmStatic
    fun sendInBackground(intent: PendingIntent) {
        try {
            val options = ActivityOptions.makeBasic()
                .setPendingIntentBackgroundActivityStartMode(
                    ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                ).toBundle()

            intent.send(options)
        } catch (e: PendingIntent.CanceledException) {
            // A cancelled intent is ignored.
        }
    }
}
