/*
 * Handles geofence events on a wakeful background service and turns each one into dispatcher
 * calls. doWakefulWork parses the intent into a GeofencingEvent and stops on errors or a missing
 * triggering location. It then maps the triggering geofences to their request ids and chooses an
 * enter, exit or dwell key builder from the transition. Each id is sent to the shared
 * GeofenceDispatcher together with the triggering location. The static helpers turn status codes
 * and transitions into readable text.
 */
package com.jalteren.sdk.geolocation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.jalteren.sdk.utils.CollectionUtils;
import com.jalteren.sdk.utils.WakefulIntentService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeofenceIntentService extends WakefulIntentService {

    private static final Logger logger = LoggerFactory.getLogger(GeofenceIntentService.class);

    /**
     * Built once per service instance with the service as its argument, and shared by every
     * dispatch made while handling an intent.
     */
    protected GeofenceDispatcher messageDispatcher;

    public GeofenceIntentService() {
        super("GeofenceIntentService");
        // Asks for the intent to be delivered again if the process dies before handling finishes,
        // so a geofence event is not lost when the service is killed.
        setIntentRedelivery(true);
        messageDispatcher = new GeofenceDispatcher(this);
    }

    @SuppressWarnings("RedundantIfStatement")
    public static boolean isAvailable(Context context) {

        boolean result;

        PackageManager pm = context.getPackageManager();
        ComponentName cn = new ComponentName(context, GeofenceIntentService.class);
        try {
            ServiceInfo si = pm.getServiceInfo(cn, 0);
            result = si.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            result = false;
        }

        return result;
    }

    @Override
    protected void doWakefulWork(Intent intent) {

        if (intent == null) {
            return;
        }

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // An event that carries an error has no usable transition data, so handling stops after
        // the code is translated.
        if (geofencingEvent.hasError()) {
            getErrorMessageFromCode(geofencingEvent.getErrorCode());
            return;
        }

        int transition = geofencingEvent.getGeofenceTransition();

        // Every dispatch needs the triggering location, so an event without one produces no
        // dispatches.
        final Location triggeringLocation = geofencingEvent.getTriggeringLocation();
        if (triggeringLocation == null) {
            return;
        }

        // The request ids are the ids the geofences were registered with; the dispatcher keys
        // below are built from them.
        List<String> requestIds = CollectionUtils.map(geofencingEvent.getTriggeringGeofences(), new CollectionUtils.IFunction<Geofence, String>() {
            @Override
            public String apply(Geofence f) {
                return f.getRequestId();
            }
        });

        // Stays null for any transition other than enter, exit or dwell, and then nothing is
        // dispatched.
        CollectionUtils.IFunction<String, Void> geofenceAction = null;
        switch (transition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                geofenceAction = new CollectionUtils.IFunction<String, Void>() {
                    @Override
                    public Void apply(String requestId) {
                        messageDispatcher.dispatch(GeofenceDispatcher.enterKey(requestId), triggeringLocation);
                        return null;
                    }
                };
                break;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                geofenceAction = new CollectionUtils.IFunction<String, Void>() {
                    @Override
                    public Void apply(String requestId) {
                        messageDispatcher.dispatch(GeofenceDispatcher.exitKey(requestId), triggeringLocation);
                        return null;
                    }
                };
                break;
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                geofenceAction = new CollectionUtils.IFunction<String, Void>() {
                    @Override
                    public Void apply(String requestId) {
                        messageDispatcher.dispatch(GeofenceDispatcher.dwellKey(requestId), triggeringLocation);
                        return null;
                    }
                };
                break;
        }

        if (geofenceAction != null) {
            // Each triggering geofence is dispatched separately. For example, an ENTER event for
            // ids "a" and "b" dispatches enterKey("a") and then enterKey("b"), both with the same
            // location.
            for (String id : requestIds) {
                geofenceAction.apply(id);
            }
        }

        getTransitionDetails(transition, triggeringLocation, requestIds);
    }

    /**
     * Builds text such as "Entered @ 12.5:-3.25 - a, b" from the transition label, the
     * latitude:longitude pair and the comma-joined ids.
     */
    @SuppressWarnings("SameParameterValue")
    private static String getTransitionDetails(int geofenceTransition, Location location, List<String> triggeringGeofences) {
        String transitionType = getTransitionString(geofenceTransition);
        String locationString = location.getLatitude() + ":" + location.getLongitude();

        return transitionType + " @ " + locationString + " - " + TextUtils.join(", ", triggeringGeofences);
    }

    /**
     * Codes not listed here keep the generic "Unknown error" message.
     */
    private static String getErrorMessageFromCode(int errorCode) {
        String errorMessage = "Unknown error: the Geofence service is not available now.";
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                errorMessage = "Geofence service is not available now.";
                break;
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                errorMessage = "Your app has registered too many geofences.";
                break;
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                errorMessage = "You have provided too many PendingIntents to the addGeofences() call.";
                break;
        }

        return errorMessage;
    }

    private static String getTransitionString(int transitionType) {
        switch (transitionType) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return "Entered";
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return "Exited";
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                return "Dwell";
            default:
                return "Unknown transition";
        }
    }
}
