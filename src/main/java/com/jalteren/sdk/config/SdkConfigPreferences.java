/*
 * Wraps one private SharedPreferences store named jalteren_sdk_config_preferences and exposes
 * string reads and writes by key. It also hands out the Context it was built with. Config sections
 * use that Context to reach LocalBroadcastManager, and the sync task writes fetched values through
 * putValue.
 */
package com.jalteren.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SdkConfigPreferences {
    private static final Logger logger = LoggerFactory.getLogger(SdkConfigPreferences.class);

    private final Context context;
    private final SharedPreferences sharedPreferences;

    SdkConfigPreferences(Context context) {
        this(context, context.getSharedPreferences("jalteren_sdk_config_preferences", Context.MODE_PRIVATE));
    }

    /**
     * Lets a caller supply the SharedPreferences instance directly; the single-argument
     * constructor delegates here with the private store.
     */
    SdkConfigPreferences(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    protected Context getContext() {
        return context;
    }


    public String getValue(String propertyName) {
        // Returns null when the key has never been stored.
        return this.sharedPreferences.getString(propertyName, null);
    }


    public void putValue(String propertyName, String propertyValue) {
        // apply() updates the in-memory map at once and writes to disk asynchronously, so the
        // caller gets no success or failure result.
        this.sharedPreferences.edit()
                .putString(propertyName, propertyValue)
                .apply();

    }

}
