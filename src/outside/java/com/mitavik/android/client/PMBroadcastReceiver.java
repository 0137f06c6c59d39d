/*
 * Receives a broadcast carrying a notification and an integer id, and posts that notification
 * under that id. When the id is negative, it also sends a "broadcast_session_ended" broadcast so
 * other receivers can react.
 */
package com.mitavik.android.client;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import logging.Logger;

public class PMBroadcastReceiver extends BroadcastReceiver {

    /**
     * The sending intent must store its extras under these same keys, or the lookups below find
     * nothing.
     */
    public static String notificationIdExtra = "notification_id";
    public static String notificationExtra = "notification";

    @Override

    public void onReceive(Context context, Intent intent) {

        Logger.log("onReceive");

        Notification notification;
        int id;

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        notification = intent.getParcelableExtra(notificationExtra);
        // A missing id defaults to 0, which is not negative, so it never triggers the
        // session-ended broadcast.
        id = intent.getIntExtra(notificationIdExtra, 0);

        notificationManager.notify(id, notification);

        // A negative notification id marks the end of a parking session.
        if (id < 0) {
            Logger.log("Send broadcast that session ended.");
            Intent expiredIntent = new Intent("broadcast_session_ended");
            context.sendBroadcast(expiredIntent);
        }
    }
}
