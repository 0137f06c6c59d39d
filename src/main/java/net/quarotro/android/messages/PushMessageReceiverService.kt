/*
 * Turns incoming push messages into app notifications. Messages that Braze handles stop there.
 * Every other message is read into a TextPayload, may raise a parking start or stop analytics
 * event, and is posted on the shared "channel_1" channel with sound, vibration and up to two
 * action buttons. Those buttons broadcast to NotificationsIntentReceiver with a deep link. After
 * posting, a vacated-parking message triggers a location lookup, and a STOP_PARKING message asks
 * OngoingParkingNotificationEventReceiver to tear down its notification unless the user opted out.
 * New tokens are handed to a WorkManager job.
 */
package net.quarotro.android.messages

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.NonNull
import androidx.core.app.NotificationCompat
import com.braze.push.BrazeFirebaseMessagingService
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import net.quarotro.android.notifications.UpdatePushTokenOnBackendWorker
import unnamed.AnalyticsEvent3
import unnamed.AppContext
import unnamed.BrandProvider
import unnamed.HiltPushMessagingService
import unnamed.IconSet
import unnamed.KeyValueStore2
import unnamed.NotificationIconSet
import unnamed.NotificationPayload
import unnamed.ParkingLocationSuccessListener
import unnamed.PermissionUtils
import unnamed.R.color as Colors
import unnamed.TextPayload
import unnamed.VibrationPatterns
import unnamed.WorkManagerHolder

class PushMessageReceiverService : HiltPushMessagingService() {

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var tokenStore: WorkManagerHolder

    @Inject
    lateinit var eventBus: IconSet

    @Inject
    lateinit var locationClient: FusedLocationProviderClient

    @Inject
    lateinit var local: KeyValueStore2

    @Inject
    lateinit var flavor: BrandProvider

    @Inject
    lateinit var iconSet: NotificationIconSet

    @Inject
    lateinit var context: AppContext

    companion object {
        const val defaultFlags = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Braze returns true for messages it handles itself, and in that case no app notification
        // is built.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return
        }
        remoteMessage.from
        // The map is typed as nullable, so a missing map ends handling before anything is posted.
        val data: MutableMap<String, String>? = remoteMessage.data
        if (data == null) {
            return
        }
        // A "header" key marks a text payload, which is read into a NotificationPayload and given
        // to the push message as a callback.
        val notificationFactory: TextPayload = if (data.containsKey("header")) {
            val payload = NotificationPayload(data)
            TextPayload(data).also { it.callbacks.insert(defaultFlags, payload) }
        } else {
            TextPayload(data)
        }

        // Only STOP_PARKING and START_PARKING raise analytics events. Any other event, or none,
        // raises nothing, but the notification is still shown.
        if (!TextUtils.isEmpty(notificationFactory.event)) {

            notificationFactory.event?.let {
                when (it) {
                    "STOP_PARKING" -> {
                        eventBus.setStyle(AnalyticsEvent3(18, null))
                    }
                    "START_PARKING" -> {
                        eventBus.setStyle(AnalyticsEvent3(19, null))
                    }
                    else -> {
                        //nop
                    }
                }
            }
        }

        // Android fixes a channel's sound and vibration when the channel is first created.
        // Whichever of this service or the ongoing receiver creates "channel_1" first on a device
        // decides them, and later creations change only the name and description.
        val channel = NotificationChannel("channel_1", flavor.getBrandName(), NotificationManager.IMPORTANCE_DEFAULT)

        channel.description = "Parking System Notifications"
        channel.enableVibration(true)
        channel.vibrationPattern = VibrationPatterns.DEFAULT
        val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .build()


        // Falls back from the notification sound to the ringtone and then the alarm. If all three
        // are null, the channel gets a null sound.
        var soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        if (soundUri == null) {
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            if (soundUri == null) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            }
        }

        channel.setSound(soundUri, audioAttributes)
        notificationManager.createNotificationChannel(channel)
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, channel.id)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOngoing(false)
                .setVibrate(VibrationPatterns.DEFAULT)
                .setSmallIcon(iconSet.smallIcon)
                .setColor(context.getColor(Colors.ic_push_notification_background_color))

        // The !! throws if the package has no launch activity, which ends the callback before any
        // notification is posted.
        val startActivityIntent: Intent = packageManager.getLaunchIntentForPackage(packageName)!!


        // The type check ignores case, and a missing "type" becomes the empty string, which
        // matches nothing.
        if ("STOP_PARKING".equals(notificationFactory.getStringOrDefault("type", ""), ignoreCase = true)) {
            startActivityIntent.putExtra("click-on-expired-parking-notification", true)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every push share one content
        // PendingIntent. The latest message's extras therefore replace those seen by notifications
        // that are still shown, so a later non-STOP push drops the expired-parking flag.
        builder
                .setContentIntent(PendingIntent.getActivity(this, 0, startActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        builder.setSound(soundUri, AudioManager.STREAM_NOTIFICATION)

        // Title and text are set only when there is a message; a title on its own is not applied.
        if (!TextUtils.isEmpty(notificationFactory.message)) {

            builder
                    .setContentTitle(notificationFactory.title)
                    .setContentText(notificationFactory.message)
        }
        if (!TextUtils.isEmpty(notificationFactory.getStringOrDefault("negative", ""))) {

            builder.setNumber(-1)
            val negativeButtonText = notificationFactory.getStringOrDefault("negative", "")
            val negativeIntent = Intent(this, NotificationsIntentReceiver::class.java)
            negativeIntent.action = "ON_PUSH_NOTIFICATION_ACTION"
            negativeIntent.putExtra("user-action", "action_negative")
            negativeIntent.putExtra("deeplink-uri", Uri.parse(notificationFactory.getStringOrDefault("negative_uri", "quarotro://nop")))
            // The intents of the two buttons differ only in their extras, so the separate request
            // codes 13 and 12 are what make them two distinct PendingIntents.
            builder.addAction(-1, negativeButtonText, PendingIntent.getBroadcast(this, 13, negativeIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE))
        }

        if (!TextUtils.isEmpty(notificationFactory.getStringOrDefault("positive", ""))) {
            builder.setNumber(-1)
            val positiveButtonText = notificationFactory.getStringOrDefault("positive", "")
            val positiveIntent = Intent(this, NotificationsIntentReceiver::class.java)
            positiveIntent.action = "ON_PUSH_NOTIFICATION_ACTION"
            positiveIntent.putExtra("user-action", "action_positive")
            positiveIntent.putExtra("deeplink-uri", Uri.parse(notificationFactory.getStringOrDefault("positive_uri", "quarotro://nop")))
            builder.addAction(-1, positiveButtonText, PendingIntent.getBroadcast(this, 12, positiveIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE))
        }

        val notification: Notification = builder.build()
        // Adds the default vibration flag on top of the explicit pattern already set on the
        // builder.
        notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
        // Messages that carry the same id replace each other's notification.
        notificationManager.notify(notificationFactory.id, notification)

        if ("NOTIFY_VACATED_PARKING".equals(notificationFactory.getStringOrDefault("type", ""), ignoreCase = true)) {
            // The lookup runs only with fine location permission, and its listener runs only on
            // success.
            if (PermissionUtils.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationClient.lastLocation
                        .addOnSuccessListener(ParkingLocationSuccessListener(this))
            }
        }

        // Sent after this message's notification is posted. The opt-out flag is written by that
        // receiver's "action-do-not-show-again" branch.
        if ("STOP_PARKING".equals(notificationFactory.getStringOrDefault("type", ""), ignoreCase = true) && !local.getBoolean("do-not-show-ongoing-parking-notification")) {
            sendBroadcast(Intent(this, OngoingParkingNotificationEventReceiver::class.java).setAction("action-parking-expired"))
        }
    }

    /**
     * The token upload is queued as WorkManager work rather than done inside this callback.
     */
    override fun onNewToken(@NonNull token: String) {
        UpdatePushTokenOnBackendWorker.WorkEnqueuer.enqueue(
                tokenStore.workManager,
                token
        )
    }

}
