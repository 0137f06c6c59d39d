/*
 * Builds the foreground notification for BeaconScannerService, using the service's own localized
 * title, text and push icon.
 */
package unnamed

import android.app.Notification
import androidx.core.app.NotificationCompat
import net.quarotro.android.R
import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService

class BeaconNotificationBuilder {
    fun buildNotification(context: BeaconScannerService): Notification {
        // On Android 8 and later, "beacon_channel" must already be registered as a notification
        // channel, or the notification is not shown.
        val notificationBuilder = NotificationCompat.Builder(context, "beacon_channel").apply {
            setContentTitle(context.getString(R.string.beacon_service))
            setContentText(context.getString(R.string.scanning_for_exit_beacons))
            setSmallIcon(R.drawable.ic_push_notification)
        }
        return notificationBuilder.build()
    }
}
