/*
 * Turns a lifecycle's pause and resume events into broadcasts to
 * OngoingParkingNotificationEventReceiver, with the actions "on-pause" and "on-resume". Both
 * handlers first call hasActiveParking, which reads the preferences store. No broadcast is sent
 * when the user has opted out of the ongoing-parking notification, or when the stored set of
 * active parking IDs is empty. The handlers run only after the observer has been added to a
 * Lifecycle.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import net.quarotro.android.messages.OngoingParkingNotificationEventReceiver

class OngoingParkingNotificationObserver(
    val context: AppContext,
    val preferences: KeyValueStore2,
) : LifecycleObserver {

    /**
     * The opt-out flag takes precedence: when it is set, the result is false even if parking IDs
     * are stored.
     */
    fun hasActiveParking(): Boolean {
        // Check if notification is disabled by user preference
        if (preferences.getBoolean("do-not-show-ongoing-parking-notification")) {
            return false
        }

        // Check for active parking IDs
        val activeParkingIds = preferences.getStringSet("current.active.parking_ids")
        return activeParkingIds.isNotEmpty()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppBackground() {
        // Only send intent if there's active parking
        if (!hasActiveParking()) {
            return
        }

        // The intent names the receiver class, so delivery goes to that component rather than by
        // matching the action.
        val intent = Intent(context, OngoingParkingNotificationEventReceiver::class.java).apply {
            action = "on-pause"
        }
        context.sendBroadcast(intent)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForeground() {
        // Only send intent if there's active parking
        if (!hasActiveParking()) {
            return
        }

        val intent = Intent(context, OngoingParkingNotificationEventReceiver::class.java).apply {
            action = "on-resume"
        }
        context.sendBroadcast(intent)
    }

}
