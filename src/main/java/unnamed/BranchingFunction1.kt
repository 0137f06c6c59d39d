/*
 * Packs three unrelated one-argument functions into one class, with notificationHelper choosing
 * the branch and target holding what that branch needs. Branch 0 ends a parking through the
 * receiver's dao, reschedules reminder and cancel alarms for the parkings still listed, shows a
 * toast and syncs the session. Branch 1 tests an animation item's key against a snackbar action.
 * Any other value stops one workspec row over a SQLite connection. reminderNotification builds the
 * notification that branch 0 attaches to its reminder alarms.
 */
package unnamed

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import net.quarotro.android.messages.OngoingParkingNotificationEventReceiver
import net.quarotro.android.parking.flows.common.network.models.Parking

class BranchingFunction1(
    private val target: Any?,
    private val notificationHelper: Int,
) : (Any?) -> Any? {
    /**
     * The expected type of p1 depends on the branch, and a wrong type fails the cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (notificationHelper) {
            0 -> {
                val onNewParkingStarted = target as OngoingParkingNotificationEventReceiver
                val parking             = p1 as Parking?
                parking?.let {
                    onNewParkingStarted.dao.loadParkingArea(parking.parkingId)
                    onNewParkingStarted.dao.endParking(parking)
                    // Built once and reused as the Parcelable extra of every reminder intent
                    // below.
                    val notification = reminderNotification(onNewParkingStarted)

                    // Blocks the calling thread until the observable's first emission; if it
                    // completes without one, the loop gets an empty list.
                    val activeParkings = onNewParkingStarted.dao.parkingsObservable().toBlocking().firstOrDefault(emptyList())

                    // The lambda's parking shadows the ended parking, so the times below come from
                    // each listed parking.
                    activeParkings.forEach { parking ->
                        val reminderIntent =
                            Intent(onNewParkingStarted.context, OngoingParkingNotificationEventReceiver::class.java)
                                .setAction("schedule_notification")
                                .putExtra("notification", notification)
                        // Every iteration uses the same request code, component and action, so
                        // each yields an equal PendingIntent whose extras FLAG_UPDATE_CURRENT
                        // replaces. AlarmManager keeps one alarm per PendingIntent, so each set
                        // replaces the one before.
                        val reminderPendingIntent = PendingIntent.getBroadcast(
                            onNewParkingStarted.context,
                            1004,
                            reminderIntent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        // Midpoint of the parking: start 1000 and end 5000 give 1000 + 4000 / 2 =
                        // 3000.
                        val reminderTime = parking.startDate + (parking.endDate - parking.startDate) / 2

                        onNewParkingStarted.alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            reminderTime,
                            reminderPendingIntent
                        )
                    }

                    val activeParkingsAfterNewParking = onNewParkingStarted.dao.parkingsObservable().toBlocking().firstOrDefault(emptyList())
                    val cancelPendingIntentAfterNewParking = onNewParkingStarted.buildCancelPendingIntent()

                    // All iterations reuse one PendingIntent, so later sets replace earlier ones.
                    activeParkingsAfterNewParking.forEach { parking ->
                        onNewParkingStarted.alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            parking.endDate,
                            cancelPendingIntentAfterNewParking
                        )
                    }
                    onNewParkingStarted.showToast(NotificationStringIds.notification_parking_updated_successfully)

                    // Scheduled last, at the ended parking's own endDate, from a freshly built
                    // cancel intent.
                    val cancelPendingIntent = onNewParkingStarted.buildCancelPendingIntent()
                    onNewParkingStarted.alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        parking.endDate,
                        cancelPendingIntent
                    )
                    onNewParkingStarted.parkingExtendedEventSender.syncSession(
                        nowMillis = parking.endDate,
                        pendingTimeMillis = parking.startDate,
                        parkingAreaId = parking.areaId,
                        parkingAreaNumber = parking.parkingId,
                        parkingAreaLongitude = parking.price,
                        from = "Notification"
                    )
                }
                // Returned whether or not p1 was null; a null parking skips all the work.
                Unit
            }

            1 -> {
                val entryReference = target as SnackbarAction
                p1 as FadeInFadeOutAnimationItem<*>
                p1.key == entryReference
            }

            else -> {
                // The target is the workspec id bound to the single placeholder below.
                val id = target as String
                p1 as SQLiteConnection
                // SQL evaluates every SET expression against the old row, so the CASE reads state
                // before it becomes 5. As a result, stop_reason becomes 1 only for a row that was
                // in state 1, and -256 otherwise.
                p1.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?").use { statement ->
                    statement.bindText(1, id)
                    statement.step()
                    // Read after step() so the update is counted; this count becomes the branch's
                    // result.
                    getTotalChangedRows(p1)
                }
            }
        }
    }
}

/**
 * The reminder notification with its extend, stop and don't-show actions: the extend's result
 * (branch 0) and the receiver's on-pause set it at each active parking's midpoint.
 */
internal fun reminderNotification(onNewParkingStarted: OngoingParkingNotificationEventReceiver): Notification {
    val title = onNewParkingStarted.context.getString(NotificationStringIds.notification_title_variant_a)
    val message = onNewParkingStarted.context.getString(NotificationStringIds.notification_message_variant_a)
    val extendIntent = Intent(onNewParkingStarted.context, OngoingParkingNotificationEventReceiver::class.java).setAction("action-extend-parking")
    val stopIntent = Intent(onNewParkingStarted.context, OngoingParkingNotificationEventReceiver::class.java).setAction("action-stop-parking")
    val doNotShowIntent = Intent(onNewParkingStarted.context, OngoingParkingNotificationEventReceiver::class.java).setAction("action-do-not-show-again")

    // FLAG_IMMUTABLE keeps receivers from altering the intents, and FLAG_UPDATE_CURRENT keeps any
    // matching PendingIntent while replacing its extras.
    val extendPendingIntent = PendingIntent.getBroadcast(onNewParkingStarted.context, 1001, extendIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    val stopPendingIntent = PendingIntent.getBroadcast(onNewParkingStarted.context, 1002, stopIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    val doNotShowPendingIntent = PendingIntent.getBroadcast(onNewParkingStarted.context, 1003, doNotShowIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    return NotificationCompat.Builder(onNewParkingStarted.context, "channel_1").apply {
        setCategory("status")
        setPriority(NotificationCompat.PRIORITY_MIN)
        // Tapping the notification leaves it posted.
        setAutoCancel(false)
        setSmallIcon(NotificationIcons.ic_notify)
        setColor(onNewParkingStarted.context.getColor(ColorResources.app_primary))
        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        setContentTitle(title)
        setContentText(message)

        // When expanded, the notification shows the full message instead of one truncated line.
        setStyle(NotificationCompat.BigTextStyle().bigText(message))

        // Buttons appear in the order added: extend, stop, don't show.
        addAction(0, onNewParkingStarted.context.getString(NotificationStringIds.notification_action_button_extend), extendPendingIntent)
        addAction(0, onNewParkingStarted.context.getString(NotificationStringIds.notification_action_button_stop), stopPendingIntent)
        addAction(0, onNewParkingStarted.context.getString(NotificationStringIds.notification_action_button_do_not_show), doNotShowPendingIntent)
    }.build()
}
