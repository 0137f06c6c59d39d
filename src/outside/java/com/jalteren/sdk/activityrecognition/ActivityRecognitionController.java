package com.jalteren.sdk.activityrecognition;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.IntDef;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.DetectedActivity;
import com.jalteren.sdk.stats.providers.ActivityInfoProvider;
import com.jalteren.sdk.utils.Security;
import com.jalteren.sdk.utils.WakelockPool;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps Play Services activity recognition and turns detected activities into driving, on-foot and
 * still events for weakly held listeners. Nothing runs unless the ACTIVITY_RECOGNITION permission
 * is granted, the intent service is declared in the manifest and Play Services is available.
 */
public class ActivityRecognitionController {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ACTIVITY_DRIVING,
            ACTIVITY_CYCLING,
            ACTIVITY_WALKING,
            ACTIVITY_RUNNING,
            ACTIVITY_ON_FOOT,
            ACTIVITY_STILL,
            ACTIVITY_TILTING,
            ACTIVITY_UNKNOWN
    })
    public @interface ActivityRecognitionEventTypes {

    }

    /**
     * Driving through tilting are distinct bit values, with unknown as zero, so they can be
     * combined as flags. This class itself only ever emits driving, on foot and still.
     */
    public static final int ACTIVITY_DRIVING = 1;
    public static final int ACTIVITY_CYCLING = 2;
    public static final int ACTIVITY_WALKING = 4;
    public static final int ACTIVITY_RUNNING = 8;
    public static final int ACTIVITY_ON_FOOT = 16;
    public static final int ACTIVITY_STILL = 32;
    public static final int ACTIVITY_TILTING = 64;
    public static final int ACTIVITY_UNKNOWN = 0;

    protected static final Logger logger = LoggerFactory.getLogger(ActivityRecognitionController.class);
    /**
     * Confidence is on a 0 to 100 scale. Still and on-foot readings below 60 raise no event.
     */
    public static final int ACTIVITY_RECOGNITION_CONFIDENCE_THRESHOLD = 60;

    protected final LocalBroadcastManager broadcastManager;
    private final Context context;
    private final boolean hasIntentServiceRegistered;
    private final boolean hasPermissions;
    private final boolean hasPlayServices;
    protected final Handler handler;
    /**
     * Weak references mean a listener the caller no longer holds gets collected and is then
     * silently skipped. Callers must keep their own strong reference. Copy-on-write lets listeners
     * be removed or added while a notification loop is running.
     */
    private final CopyOnWriteArrayList<WeakReference<ActivityChangeListener>> activityChangeListeners = new CopyOnWriteArrayList<WeakReference<ActivityChangeListener>>();
    protected final IntentFilter filter;
    protected GoogleApiClient client;
    protected PendingIntent pendingIntent;
    protected DetectedActivity lastKnownActivity;
    private ActivityInfoProvider.ActivityInfoCapture activityInfoCapture;

    public void setActivityInfoCapture(ActivityInfoProvider.ActivityInfoCapture activityInfoCapture){
        this.activityInfoCapture = activityInfoCapture;
    }

    public ActivityInfoProvider.ActivityInfoCapture getActivityInfoCapture(){return activityInfoCapture;}

    private final android.content.BroadcastReceiver activityDetectionReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The wakelock token is released in the finally block on every exit path.
            int token = WakelockPool.obtain("activityDetectionReceiver:lock");

            try {
                final Bundle extras = intent.getExtras();
                // The extras are assumed to be non-null. The activity can be null, and a null fails
                // the duplicate check below and is then not processed.
                DetectedActivity detectedActivity = extras.getParcelable(ActivityRecognitionIntentService.ACTIVITY_RECOGNITION_EXTRA);

                // If we had a detected activity and the new detected activity is the same
                // and has at least a confidence of ACTIVITY_RECOGNITION_CONFIDENCE_THRESHOLD,
                // skip processing.
                if (lastKnownActivity != null && detectedActivity != null &&
                        (lastKnownActivity.getType() == detectedActivity.getType()) &&
                        lastKnownActivity.getConfidence() >= ACTIVITY_RECOGNITION_CONFIDENCE_THRESHOLD) {
                    logger.debug("Most probable activity didn't change, skipping processing.");
                    return;
                }

                lastKnownActivity = detectedActivity;

                if (lastKnownActivity != null) {
                    processDetectedActivity(lastKnownActivity);
                }
            } finally {
                WakelockPool.release(token);
            }
        }
    };

    private final GoogleApiClient.ConnectionCallbacks connectionCallback = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnectionSuspended(int cause) {
            logger.debug("Connection was suspended.");

            // Reconnect unless the client is already connected or connecting.
            if (!client.isConnected() && !client.isConnecting()) {
                logger.debug("Trying to reconnect...");
                client.reconnect();
            }
        }

        @Override
        public void onConnected(Bundle bundle) {
            logger.debug("Connected with result: {}.", bundle);

            // Activity updates can only be requested on a connected client, so registration waits
            // for this callback.
            registerPendingIntent();
        }
    };

    private final GoogleApiClient.OnConnectionFailedListener connectionFailedCallback = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult result) {
            logger.debug("Connection failed with result: {}.", result);
        }
    };

    /**
     * Initializes a new instance of the {@link ActivityRecognitionController} class.
     */
    public ActivityRecognitionController(Context context) {
        // Keeping the application context avoids holding on to an Activity context for the life of
        // this controller.
        this.context = context.getApplicationContext();
        this.hasPermissions = Security.hasPermission(context, "com.google.android.gms.permission.ACTIVITY_RECOGNITION");
        this.hasIntentServiceRegistered = this.isIntentServiceRegistered();
        // These checks are captured once at construction. Permissions granted or Play Services
        // installed later are not seen until a new controller is built.
        this.hasPlayServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) == ConnectionResult.SUCCESS;

        this.filter = new IntentFilter(ActivityRecognitionIntentService.ACTIVITY_RECOGNITION_ACTION);
        this.broadcastManager = LocalBroadcastManager.getInstance(context);
        // The Handler binds to the constructing thread's Looper. This fails on a thread without
        // one, and the still timer runs on that thread.
        this.handler = new Handler();
    }

    /**
     * Returns a value indicating whether the ActivityRecognitionIntentService is registered.
     *
     * @return true, if the ActivityRecognitionIntentService is registered, false otherwise.
     */
    private boolean isIntentServiceRegistered() {
        Intent activityRecognitionIntentService = new Intent(this.context, ActivityRecognitionIntentService.class);
        // An empty result means the manifest has no matching service entry. Requests would have no
        // component to deliver to.
        List<ResolveInfo> matches = this.context.getPackageManager().queryIntentServices(activityRecognitionIntentService, PackageManager.MATCH_DEFAULT_ONLY);
        return matches.size() > 0;
    }

    /**
     * Indicates whether the components of the ActivityRecognition are ready to be used.
     *
     * @return true, if it can started, false otherwise.
     */
    private boolean canStart() {
        if (!this.hasIntentServiceRegistered) {
            logger.error("Please, register the ActivityRecognitionIntentService in your AndroidManifest.xml file in order to use ActivityRecognition. Example: <service android:name=\"" + ActivityRecognitionIntentService.class.getName() + "\" android:exported=\"false\"/>");
        }
        return this.hasPermissions && this.hasIntentServiceRegistered && this.hasPlayServices;
    }

    /**
     * Adds the activity change listener.
     *
     * @param listener the listener.
     */
    public void addActivityChangeListener(ActivityChangeListener listener) {
        if (listener == null) {
            return;
        }

        this.activityChangeListeners.add(new WeakReference<ActivityChangeListener>(listener));
    }

    /**
     * Removes the activity change listener.
     *
     * @param listener the listener.
     */
    public void removeActivityChangeListener(ActivityChangeListener listener) {
        if (listener == null) {
            return;
        }

        // Removing while iterating is allowed because the copy-on-write iterator walks a snapshot.
        // Entries whose referent has already been collected are left in the list.
        for (WeakReference<ActivityChangeListener> weakref : this.activityChangeListeners) {
            if (weakref != null && weakref.get() != null) {
                if (weakref.get().equals(listener)) {
                    this.activityChangeListeners.remove(weakref);
                }
            }
        }
    }

    /**
     * Starts the controller activity recognition.
     */
    public synchronized void start() {
        // If there are conditions that prevents execution of activity recognition, then return
        if (!this.canStart()) {
            return;
        }

        // Just return if either it's still connected or still connecting.  If it's not connected
        // nor connecting it will go ahead and update the registration request (below) and then
        // connect.  When the connection is established then the registered intent will be created.
        if (this.client != null && (this.client.isConnected() || this.client.isConnecting())) {
            logger.debug("Not connecting or already connected.");
            return;
        }

        // The client is needed to create the intent with RequestActivityUpdates.
        this.client = new GoogleApiClient.Builder(this.context)
                .addApi(ActivityRecognition.API)
                .addConnectionCallbacks(this.connectionCallback)
                .addOnConnectionFailedListener(this.connectionFailedCallback)
                .build();

        // Connect.  This will allow the registration of the activity recognition intent to
        // be created.
        this.client.connect();

        // Register with the local broadcast manager to listen to the activity detection broadcasts.
        this.broadcastManager.registerReceiver(this.activityDetectionReceiver, this.filter);
    }

    /**
     * Registration happens in two phases. If an intent already exists, updates are removed first,
     * and only a successful removal clears the field and re-enters to register a new one. If the
     * removal fails, the old intent stays and nothing is requested.
     */
    protected void registerPendingIntent() {
        if (this.client == null || !this.client.isConnected()) {
            return;
        }

        Intent intent = new Intent(this.context, ActivityRecognitionIntentService.class);

        // If there is a pending intent, cancel it before perform the next call to the API.
        if (this.pendingIntent != null) {
            logger.debug("Canceling pending intent...");
            try {
                try {
                    ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(this.client, this.pendingIntent).setResultCallback(new ResultCallback<Result>() {
                        @Override
                        public void onResult(Result result) {
                            Status status = (Status) result;
                            if (status.isSuccess()) {
                                pendingIntent = null;
                                registerPendingIntent();
                            }
                        }
                    });
                } catch (IllegalStateException e) {
                    // The client is not in a usable state, reconnect.
                    this.client.reconnect();
                }
            } catch (Throwable ignored) {
            }

            return;
        }

        logger.debug("Pending intent will be created.");

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this service
        // instead of stacking new ones.
        this.pendingIntent = PendingIntent.getService(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        try {
            // The requested interval is 86,400,000 ms, which is 24 × 60 × 60 × 1000, one day.
            ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(this.client, 86400000L, this.pendingIntent);
        } catch (IllegalStateException ignored) {
            // The client is not in a usable state, reconnect.
            this.client.reconnect();
        }
    }

    /**
     * Stops the controller activity recognition.
     */
    public synchronized void stop() {
        if (this.client == null) {
            return;
        }

        if (this.pendingIntent != null) {
            try {
                ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(this.client, this.pendingIntent);
            } catch (IllegalStateException ignored) {
                // Ignored, the client gets disconnected right below.
            }

            this.pendingIntent = null;
        }

        // Listeners are cleared as well, so after a restart every caller must add its listener
        // again.
        this.client.disconnect();
        this.client = null;

        this.activityChangeListeners.clear();

        this.broadcastManager.unregisterReceiver(this.activityDetectionReceiver);

        // This also drops any other callbacks posted to the shared handler.
        this.cancelPendingStillEventTimer();

        // Remove reference of the cached last known activity.
        this.lastKnownActivity = null;
    }

    /**
     * Processes the detected activity.
     *
     * @param detectedActivity the detected activity.
     */
    protected void processDetectedActivity(DetectedActivity detectedActivity) {
        // An in-vehicle activity is reported, cancel still detection timer and raise a driving event.
        if (detectedActivity.getType() == DetectedActivity.IN_VEHICLE) {
            logger.debug("ActivityRecognition: IN_VEHICLE");

            this.cancelPendingStillEventTimer();

            // A vehicle reading is acted on at any confidence, unlike still and on foot.
            this.notifyActivityChangeListeners(ACTIVITY_DRIVING);
        }
        // A still activity is reported, if confidence is 60% or more, then start a still detection timer
        else if (detectedActivity.getType() == DetectedActivity.STILL &&
                detectedActivity.getConfidence() >= ACTIVITY_RECOGNITION_CONFIDENCE_THRESHOLD) {
            logger.debug("ActivityRecognition: STILL");

            // Each qualifying STILL posts another timer without cancelling earlier ones, so
            // several can be pending. Only a vehicle or on-foot reading or stop() clears them.
            this.startPendingStillEventTimer();
        }
        // An on foot activity is reported, if confidence is of 60% or more.
        else if (detectedActivity.getType() == DetectedActivity.ON_FOOT &&
                detectedActivity.getConfidence() >= ACTIVITY_RECOGNITION_CONFIDENCE_THRESHOLD) {
            logger.debug("ActivityRecognition: ON_FOOT");

            this.cancelPendingStillEventTimer();

            this.notifyActivityChangeListeners(ACTIVITY_ON_FOOT);
        }
        // A still activity below the confidence threshold is skipped.
        else if (detectedActivity.getType() == DetectedActivity.STILL) {
            logger.debug("Activity skipped, type {}, confidence {}", detectedActivity.getType(),
                    detectedActivity.getConfidence());
        }
    }

    /**
     * Starts the pending still event timer.
     */
    private void startPendingStillEventTimer() {
        // Post a delayed operation to report the still event after two minutes.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logger.debug("Still period of two minutes passed, notifying listeners..");

                notifyActivityChangeListeners(ACTIVITY_STILL);
            }
        }, 2 * 60 * 1000);
    }

    /**
     * Cancels the pending still event timer.
     */
    private void cancelPendingStillEventTimer() {
        // Remove all the pending operations in the queue.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Notifies the activity change listeners.
     *
     * @param activity the activity.
     */
    protected void notifyActivityChangeListeners(@ActivityRecognitionEventTypes int activity) {
        for (WeakReference<ActivityChangeListener> weakref : this.activityChangeListeners) {
            ActivityChangeListener listener = weakref.get();
            if (listener != null) {
                listener.onActivityChanged(activity);
            }
        }
    }

    /**
     * Activity change listener.
     */
    public interface ActivityChangeListener {

        /**
         * Event to be called when the activity changes.
         *
         * @param activity the activity.
         */
        void onActivityChanged(@ActivityRecognitionEventTypes int activity);
    }
}
