/*
 * Receives activity recognition results on a wakeful intent service, takes the most probable
 * detected activity and rebroadcasts it in-process through the local broadcast manager. Intents
 * without a result are logged and dropped.
 */
package com.jalteren.sdk.activityrecognition;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.jalteren.sdk.utils.WakefulIntentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ActivityRecognitionIntentService extends WakefulIntentService {

    private final static Logger logger = LoggerFactory.getLogger(ActivityRecognitionIntentService.class);

    /**
     * The controller's receiver filter listens on this action, and it reads the activity back
     * under the extra key below, so renaming either stops delivery.
     */
    public static final String ACTIVITY_RECOGNITION_ACTION = "activity_recognition_broadcast_action";
    public static final String ACTIVITY_RECOGNITION_EXTRA = "activity_recognition_broadcast_extra";

    public ActivityRecognitionIntentService() {
        super("ActivityRecognitionIntentService");
        // Asks the system to resend the intent if the process dies before handling finishes.
        this.setIntentRedelivery(true);
    }

    @Override
    protected void doWakefulWork(Intent intent) {
        if (!ActivityRecognitionResult.hasResult(intent)) {
            logger.warn("ActivityRecognitionResult doesn't contain result object.");
            return;
        }

        // Get the result
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);

        // Get the most probable activity from the list of activities in the result
        DetectedActivity mostProbableActivity = result.getMostProbableActivity();

        // Get the info with extra to be broadcasted
        Intent localIntent = new Intent(ACTIVITY_RECOGNITION_ACTION);
        // DetectedActivity is Parcelable, so it travels as a parcelable extra.
        localIntent.putExtra(ACTIVITY_RECOGNITION_EXTRA, mostProbableActivity);

        // Broadcast locally
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }
}
