/*
 * Schedules parking reminder and session-end notifications: each method builds a Notification,
 * wraps it in a broadcast intent for PMBroadcastReceiver, and arms an exact wake-up alarm that
 * delivers it. A reminder fires a set number of minutes before the stop time and uses the
 * session's master id as its request code; the end notice fires at the stop time and uses the
 * negated id, so for a nonzero id the two alarms don't replace each other. Reminder minutes are
 * stored per id in PMPreferences, and the dialog lets the user pick new minutes, which reschedules
 * the reminder.
 */
package com.mitavik.android.client.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.mitavik.android.client.PMBroadcastReceiver;
import com.mitavik.android.client.R;
import com.mitavik.android.client.activity.ZoneActivity;
import com.mitavik.android.client.api.ActionInfo;
import com.mitavik.android.client.api.Zone;

import io.mitavik.api.cache.PMPreferences;

import java.util.Calendar;
import java.util.Date;

public class ReminderUtil {

    private final static String TAG = "ReminderUtil";

    /**
     * Each part depends on its own user setting: the reminder needs the time-remaining setting and
     * uses its stored minutes; the end notice needs the session-end setting.
     */
    public static void scheduleNotification(Context context, ActionInfo actionInfo) {

        PMPreferences prefs = new PMPreferences(context);
        if (prefs.getTimeRemainingPreference()) {
            scheduleReminderNotification(context, actionInfo.getZone(), actionInfo.getStopDateUtc(), actionInfo.getMasterId(), prefs.getTimeRemainingValuePreference());
        }

        if (prefs.getSessionEndPreference()) {
            Log.d(TAG, "Schedule time end notification.");
            Zone zone = actionInfo.getZone();
            String content = context.getResources().getString(R.string.notification_expiration, zone.getSignageCode(), zone.getLocationName());

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, context.getString(R.string.channel_ID))
                    .setContentTitle("Parking Session Expired")
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                    .setSmallIcon(R.drawable.logo);

            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);

            Intent intent = new Intent(context, ZoneActivity.class);
            // The tap intent opens ZoneActivity with its parent stack; FLAG_UPDATE_CURRENT means a
            // PendingIntent with the same request code keeps its identity and takes the new
            // extras.
            PendingIntent pendingIntent = TaskStackBuilder.create(context)
                    .addNextIntentWithParentStack(intent)
                    .getPendingIntent(actionInfo.getMasterId() * -1,
                            PendingIntent.FLAG_UPDATE_CURRENT);

            notificationBuilder.setContentIntent(pendingIntent);

            Notification notification = notificationBuilder.build();

            Intent notificationIntent = new Intent(context, PMBroadcastReceiver.class);
            notificationIntent.putExtra(PMBroadcastReceiver.NOTIFICATION_ID, actionInfo.getMasterId() * -1);
            notificationIntent.putExtra(PMBroadcastReceiver.NOTIFICATION, notification);

            // The negated id is both the broadcast's request code and the notification id the
            // receiver gets, so rescheduling the end notice replaces the earlier alarm.
            PendingIntent contentIntent = PendingIntent.getBroadcast(context, actionInfo.getMasterId() * -1, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            // The end notice fires at the stop time itself, with no offset.
            Calendar cal = Calendar.getInstance();
            cal.setTime(actionInfo.getStopDateUtc());

            scheduleNotification(context, contentIntent, cal);
        }
    }

    /**
     * Stores the minutes under id, then either arms an alarm that many minutes before stopDate or,
     * for zero or less, cancels the alarm built from the same id.
     */
    public static final void scheduleReminderNotification(Context context, Zone zone, Date stopDate, int id, int notificationTime) {
        Log.d(TAG, "Schedule tme remaining notification: " + notificationTime);
        String content = context.getResources().getString(R.string.notification_expiration_warning, zone.getSignageCode(), zone.getLocationName(), notificationTime);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, context.getString(R.string.channel_ID))
                .setContentTitle("Parking Reminder")
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setSmallIcon(R.drawable.logo);

        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);

        Intent intent = new Intent(context, ZoneActivity.class);
        PendingIntent pendingIntent = TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(intent)
                .getPendingIntent(id,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder.setContentIntent(pendingIntent);

        Notification notification = notificationBuilder.build();

        Intent notificationIntent = new Intent(context, PMBroadcastReceiver.class);
        notificationIntent.putExtra(PMBroadcastReceiver.NOTIFICATION_ID, id);
        notificationIntent.putExtra(PMBroadcastReceiver.NOTIFICATION, notification);

        PendingIntent contentIntent = PendingIntent.getBroadcast(context, id, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        PMPreferences prefs = new PMPreferences(context);
        // Stored even for zero, so getReminderDuration later returns 0, which
        // getReminderDurationText shows as "None".
        prefs.setReminterTime(id, notificationTime);

        if (notificationTime > 0) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(stopDate);
            // Worked example: stop at 10:30 with 15 minutes gives an alarm at 10:15.
            cal.add(Calendar.MINUTE, notificationTime * -1);

            scheduleNotification(context, contentIntent, cal);

        } else {

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The cancel matches the earlier alarm because the PendingIntent has the same request
            // code and target; extras are not part of that match.
            alarmManager.cancel(contentIntent);
        }
    }

    public static int getReminderDuration(Context context, int actionInfoId) {

        PMPreferences prefs = new PMPreferences(context);
        return prefs.getReminterTime(actionInfoId);
    }

    /**
     * 0 gives "None"; any other value, e.g. 10, gives "10 Minutes Remain".
     */
    public static String getReminderDurationText(int selectedVal) {
        if (selectedVal == 0) {
            return "None";
        }
        return selectedVal + " Minutes Remain";
    }

    public static void clearReminderTimes(Context context) {

        PMPreferences prefs = new PMPreferences(context);
        prefs.clearReminderTimes();
    }

    public interface OnReminderChangeListener {
        public void onReminderChange(int selectedVal);
    }

    public static void showChangeReminderDialog(final Context context, final ActionInfo actionInfo, final OnReminderChangeListener listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Pick Reminder Time")
                .setItems(R.array.change_time_remaining_choices, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        int[] vals = context.getResources().getIntArray(R.array.change_time_remaining_values);

                        // The tapped index reads the value array, so the choices and values arrays
                        // must have the same order and length.
                        int val = vals[which];

                        // The dialog uses getMasterId(), the same id as scheduleNotification,
                        // so a reminder set here replaces the one from
                        // scheduleNotification.
                        scheduleReminderNotification(context, actionInfo.getZone(), actionInfo.getStopDateUtc(), actionInfo.getMasterId(), val);

                        // The listener gets the new minutes after the alarm has been rescheduled.
                        listener.onReminderChange(vals[which]);
                    }
                });
        // Create the AlertDialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Skips times earlier than now; otherwise sets an exact RTC_WAKEUP alarm, which wakes the
     * device at that wall-clock time.
     */
    private static final void scheduleNotification(Context context, PendingIntent contentIntent, Calendar cal) {

        Calendar rightNow = Calendar.getInstance();
        long milliSeconds = rightNow.getTimeInMillis();

        Log.d(TAG, "Notification schedule:" + cal.getTime());

        // A time equal to the current millisecond is still scheduled; only strictly earlier times
        // are skipped.
        if (cal.getTimeInMillis() < milliSeconds) {
            Log.d(TAG, "Not scheduling notification.  It already passed.");
            return;
        }

        Log.d(TAG, "Schedule Notification Time");

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                cal.getTimeInMillis(), contentIntent);

    }
}
