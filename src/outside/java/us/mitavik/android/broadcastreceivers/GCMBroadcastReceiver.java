/*
 * Handles two kinds of broadcasts in one receiver. Push messages from Google Cloud Messaging
 * become a notification that opens LoginActivity. The receiver's own alarm broadcasts cancel that
 * notification once it expires. A random notification id is handed both to the notification
 * manager and to the alarm's intent, so the later alarm broadcast cancels exactly that
 * notification. Expiry comes from the message's MessageExpiryTimeUtc extra when it parses, and
 * otherwise is fifteen minutes after arrival.
 */
package us.mitavik.android.broadcastreceivers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.text.ParseException;
import java.util.Date;
import java.util.Random;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.logging.L;
import us.mitavik.android.tools.DateTools;
import us.mitavik.android.ui.screens.general.LoginActivity;

public class GCMBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Branches on the intent action. The self-wake action means cancel. Any other intent,
	 * including one with no action, is treated as a GCM delivery and classified by
	 * GoogleCloudMessaging.getMessageType.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {

		// Handle the self-scheduled alarm that cancels an expired notification.
		if (intent.getAction() != null && intent.getAction().equals("us.mitavik.android.ACTION_SELF_WAKE_NOTIFICATION_CHECK")) {
			L.spam("GCMBroadcastReceiver: Waking up to handle ACTION_SELF_WAKE_NOTIFICATION_CHECK");

			if (intent.hasExtra("NOTIFICATION_ID")) {

				NotificationManager notificationManager = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				// The default of 0 is not reached here, because hasExtra was checked just above.
				notificationManager.cancel(intent.getIntExtra("NOTIFICATION_ID", 0));
				L.spam("Canceled a notification with id=" + intent.getIntExtra("NOTIFICATION_ID", 0));

			} else
				L.spam("Cannot cancel the notification, because no NOTIFICATION_ID was passed for GCMBroadcastReceiver to cancel!");

			// Handle waking up this application to display a GCM notification.
		} else {

			L.spam("GCMBroadcastReceiver: Waking up to handle c2dm.intent.RECEIVE");

			GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
			String messageType = gcm.getMessageType(intent);

			// Only MESSAGE_TYPE_MESSAGE produces a notification; send errors, deleted-message
			// notices and any other type are only logged.
			if (messageType.equals(GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR)) {

				L.err("GCM responded with MESSAGE_TYPE_SEND_ERROR.");

			} else if (messageType.equals(GoogleCloudMessaging.MESSAGE_TYPE_DELETED)) {

				L.err("GCM responded with MESSAGE_TYPE_DELETED.");

			} else if (messageType.equals(GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE)) {

				@SuppressWarnings("unused")
				String message = intent.getExtras().toString();

				NotificationManager notificationManager = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				Notification.Builder notifBuilder = new Notification.Builder(context);
				Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
				notifBuilder.setLargeIcon(icon);
				notifBuilder.setSmallIcon(R.drawable.icon_mitavik_white);
				notifBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

				Intent launchApplicationIntent = new Intent(context, LoginActivity.class);

				// Both extras must be present. ParkingActionId is parsed before Action is copied,
				// so a non-numeric id leaves the launch intent with neither extra.
				if (intent.hasExtra("Action") && intent.hasExtra("ParkingActionId")) {
					try {
						launchApplicationIntent.putExtra("ParkingActionId", Integer.parseInt(intent.getStringExtra("ParkingActionId")));
						launchApplicationIntent.putExtra("Action", intent.getStringExtra("Action"));
					} catch (NumberFormatException e) {
						L.err("Unable to parse String as int for ParkingActionId (during push notification processing).");
					}
				}

				// With flags 0, PendingIntent.getActivity returns an existing PendingIntent when
				// the intents compare equal, and extras are ignored in that comparison. A
				// per-millisecond action makes each launch intent distinct, so it carries its own
				// ParkingActionId and Action.
				launchApplicationIntent.setAction("Dont.Screw.With.My.Extras." + new Date().getTime());
				PendingIntent activity = PendingIntent.getActivity(context, 0, launchApplicationIntent, 0);

				notifBuilder.setContentIntent(activity);

				Notification notification = notifBuilder.setContentTitle("Mitavik Alert")
						.setContentText(intent.getStringExtra("Caption"))
						.setAutoCancel(true).getNotification();

				L.spam("Full notification body: " + intent.getExtras().toString());

				// Default expiry is fifteen minutes after receipt; it is kept when the extra is
				// missing or fails to parse.
				long expireMillis = new Date().getTime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES;

				// The same random id names the notification and serves as the alarm's request
				// code, so each message gets its own alarm PendingIntent rather than reusing an
				// earlier one.
				int notificationId = new Random().nextInt();

				AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

				Intent clearNotificationIntent = new Intent(context, GCMBroadcastReceiver.class);
				clearNotificationIntent.setAction("us.mitavik.android.ACTION_SELF_WAKE_NOTIFICATION_CHECK");
				clearNotificationIntent.putExtra("NOTIFICATION_ID", notificationId);
				PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, notificationId, clearNotificationIntent,
						PendingIntent.FLAG_ONE_SHOT);

				// If the push notification message has a hint when it expires,
				// use that.
				if (intent.hasExtra("MessageExpiryTimeUtc")) {
					String messageExpiry = intent.getStringExtra("MessageExpiryTimeUtc");

					try {
						Date d = DateTools.getDateFromUTCISO8601(messageExpiry);
						L.spam("Current date: " + new Date().getTime());
						L.spam("Obtained target time: " + messageExpiry + ", parsed: " + d.getTime());
						// Example: a message whose expiry is five minutes ahead of now sets
						// expireMillis to that moment, and the alarm cancels the notification five
						// minutes later.
						expireMillis = d.getTime();
					} catch (ParseException e) {
						L.err("Failed to obtain the proper time to kill the notification.  Automatically defaulting to 15 minutes.");
					}
				}

				// No hint?  Just kill it 15 minutes from now.
				else {
					L.warn("Cannot find MessageExpiryTimeUtc in this push notification.  Don't know when to kill the notification!  Assuming 15 minutes.");
				}

				// An expiry already in the past skips both the notification and the alarm, so
				// nothing is left to cancel.
				if (expireMillis < new Date().getTime()) {
					L.spam("Notification is already expired?  Not showing one...");
				}

				// time is in the future? display a notification then.
				else {
					notificationManager.notify(notificationId, notification);
					L.spam("Setting alarm for: " + new Date(expireMillis).toString() + " (" + expireMillis + "), for id=" + notificationId);
					// RTC alarms use wall-clock time and do not wake a sleeping device, so the
					// cancel can arrive after expireMillis, when the device next wakes.
					alarmManager.set(AlarmManager.RTC, expireMillis, alarmPendingIntent);
				}

			} else {
				L.err("GCM responded with strange status code.");
			}
		}
	}

}
