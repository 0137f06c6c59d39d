package com.jalteren.sdk.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.Task;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps GcmNetworkManager so a device without Google Play services just skips scheduling and
 * cancelling.
 */
public class GcmNetworkManagerWrapper {

    private static final Logger logger = LoggerFactory.getLogger(GcmNetworkManagerWrapper.class);

    private final Context context;

    private GcmNetworkManager gcmNetworkManager;

    private final GoogleApiAvailabilityProvider googleApiAvailability;

    public GcmNetworkManagerWrapper(final Context context) {
        this(context.getApplicationContext(), new GoogleApiAvailabilityProvider());
    }

    GcmNetworkManagerWrapper(final Context context, final GoogleApiAvailabilityProvider googleApiAvailability) {
        this.context = context;
        this.googleApiAvailability = googleApiAvailability;
    }

    /**
     * Does nothing when Play services are unavailable; scheduling exceptions are swallowed, so
     * callers never see a failure.
     */
    public void schedule(final Task t) {
        this.checkGcmNetworkManager();
        if (this.gcmNetworkManager != null) {
            try {
                this.gcmNetworkManager.schedule(t);
                final StringBuilder sb = new StringBuilder("Scheduled ").append(t.getTag());
            }
            catch (Exception ex) {
            }
        }
    }

    public void cancelTask(final String s, final Class<? extends GcmTaskService> clazz) {
        this.checkGcmNetworkManager();
        if (this.gcmNetworkManager != null) {
            try {
                this.gcmNetworkManager.cancelTask(s, clazz);
            }
            catch (Exception ex) {
            }
        }
    }

    public void cancelAllTasks(final Class<? extends GcmTaskService> clazz) {
        this.checkGcmNetworkManager();
        if (this.gcmNetworkManager != null) {
            try {
                this.gcmNetworkManager.cancelAllTasks(clazz);
            }
            catch (Exception ex) {
            }
        }
    }

    /**
     * Synchronized so that concurrent callers create the manager only once. It keeps retrying
     * until Play services report success, which is 0, and then caches the instance.
     */
    private synchronized void checkGcmNetworkManager() {
        if (this.gcmNetworkManager != null) {
            return;
        }
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) == 0) {
            this.gcmNetworkManager = GcmNetworkManager.getInstance(this.context);
        }
    }

    static final class GoogleApiAvailabilityProvider {
    }
}
