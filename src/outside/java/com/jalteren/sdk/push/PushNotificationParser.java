/*
 * Parses a notification payload in two passes. The first pass reads the base PushNotification. For
 * PRE_DRIVE only, the second pass reads its extra string as a PreDriveNotification, which is
 * returned instead of the base model. Every other type, including UNKNOWN or null, returns the
 * base model.
 */
package com.jalteren.sdk.push;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalteren.sdk.model.PreDriveNotification;

public class PushNotificationParser {

    public static IPushNotification parse(String data) {
        Gson gson = new GsonBuilder().create();
        PushNotification notification = gson.fromJson(data, PushNotification.class);
        if (notification != null && notification.getType() != null) {
            switch (notification.getType()) {
                case PRE_DRIVE:
                    PreDriveNotification preDrive = gson.fromJson(notification.getExtra(), PreDriveNotification.class);
                    // The outer templateId is copied only when it is non-empty; otherwise the
                    // value parsed from extra is kept.
                    if (!TextUtils.isEmpty(notification.getTemplateId())) {
                        preDrive.setTemplateId(notification.getTemplateId());
                    }
                    return preDrive;
            }
        }

        return notification;
    }

}
