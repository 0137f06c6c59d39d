package net.quarotro.android.parking.ongoingparkingservice.service.impl

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import kotlin.time.Clock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import unnamed.NotificationIconSet
import unnamed.OngoingParking
import unnamed.R.string as Strings

/**
 * Builds the ongoing parking service's notification: start pending first, then the relevant
 * ongoing parkings with the time left, refreshed every minute.
 */
class OngoingParkingNotificationHandlerImpl(
    val appContext: Context,
    private val clock: Clock,
) {

    fun startPendingNotification(): Notification {
        val builder = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setContentTitle(appContext.getString(Strings.ongoing_parking_service_notifications_start_pending_title))
            .setContentText(appContext.getString(Strings.ongoing_parking_service_notifications_start_pending_subtitle))
        applyNotificationStyle(builder)
        return builder.build()
    }

    /**
     * Suspends while the list stands: the notification is rebuilt on every minute tick until a
     * newer list cancels this call.
     */
    suspend fun onParkingsListChanged(parkings: List<OngoingParking>) {
        flow {
            while (true) {
                emit(Unit)
                delay(DateUtils.MINUTE_IN_MILLIS)
            }
        }.collect(KeepRefreshingCollector { notify(parkings) })
    }

    private fun notify(parkings: List<OngoingParking>) {
        val now = clock.now().toEpochMilliseconds()
        val builder = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setContentTitle(parkings.joinToString(", ") { it.areaName ?: it.areaNumber.toString() })
        // The parking that ends first; a parking without an end time (start/stop) adds none.
        parkings.filter { it.endTime > now }.minOfOrNull { it.endTime }?.let { endTime ->
            builder.setContentText(
                DateUtils.getRelativeTimeSpanString(endTime, now, DateUtils.MINUTE_IN_MILLIS)
            )
        }
        applyNotificationStyle(builder)
        // A tap opens the parking's ongoing page through the home's ongoing-parking link (DeepLinkDispatcher2 reads
        // from=foregroundService as a tap on this notification); with several parkings the link names none.
        val link = Uri.parse("quarotro://app/parking/ongoingparking").buildUpon()
        parkings.singleOrNull()?.let { link.appendQueryParameter("ongoingParkingId", it.parkingId.toString()) }
        link.appendQueryParameter("from", "foregroundService")
        val open = Intent(Intent.ACTION_VIEW, link.build()).setPackage(appContext.packageName)
        builder.setContentIntent(PendingIntent.getActivity(appContext, 0, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        NotificationManagerCompat.from(appContext).notify(NOTIFICATION_ID, builder.build())
    }

    fun applyNotificationStyle(builder: NotificationCompat.Builder) {
        builder.setSmallIcon(NotificationIconSet().smallIcon)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(Notification.CATEGORY_SERVICE)
        appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)?.let { intent ->
            builder.setContentIntent(
                PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
    }

    companion object {
        // The channel ApplicationBootstrapperImpl creates for this service.
        const val CHANNEL_ID = "ongoing_parking_foreground_service_channel"
        const val NOTIFICATION_ID = 1
    }
}
