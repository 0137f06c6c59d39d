/*
 * Feeds the most recent recognized activity into statistics snapshots. On init, the inner capture
 * object is registered with the core's activity recognition controller, which then pushes activity
 * flags into it. On shutdown, it is unregistered. Each snapshot copies the capture's last activity
 * code and stationary flag under "act" and "stl". When no controller exists, nothing is registered
 * and snapshots report the initial values.
 */
package com.jalteren.sdk.stats.providers;

import android.content.Context;

import com.jalteren.sdk.JalterenCore;
import com.jalteren.sdk.activityrecognition.ActivityRecognitionController;
import com.jalteren.sdk.statistics.ContextDeviceSource;
import com.jalteren.sdk.statistics.DeviceIdentityProvider;
import com.jalteren.sdk.statistics.StatsSnapshot;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivityInfoProvider extends BaseInfoProvider {

    protected final static Logger logger = LoggerFactory.getLogger(ActivityInfoProvider.class);
    private ActivityInfoCapture activityInfoCapture;
    /**
     * Reported activity code before any change arrives, and the base that unlisted flags are added
     * to in onActivityChanged.
     */
    public static final int ACTIVITY_OTHER = 255;

    ActivityInfoProvider(Context context, ContextDeviceSource contextDeviceSource, DeviceIdentityProvider deviceIdentityProvider) {
        super(context, contextDeviceSource, deviceIdentityProvider);
        activityInfoCapture = new ActivityInfoCapture();
    }

    @Override
    void performInit() {
        ActivityRecognitionController activityController = JalterenCore.getActivityRecognition();
        if (activityController != null) {
            activityController.addActivityChangeListener(activityInfoCapture);
            // The same capture is registered as a listener and also handed over as the
            // controller's capture object; performShutDown only removes the listener registration.
            activityController.setActivityInfoCapture(activityInfoCapture);
        }
    }

    @Override
    void performShutDown() {
        ActivityRecognitionController activityController = JalterenCore.getActivityRecognition();
        if (activityController != null) {
            activityController.removeActivityChangeListener(activityInfoCapture);
        }
    }

    @Override
    public void snapshot(StatsSnapshot data) {
        int activity = activityInfoCapture.getLastActivity();
        int isStationary = activityInfoCapture.isStationary();
        data.put("act", activity);
        data.put("stl", isStationary);
    }

    public class ActivityInfoCapture implements ActivityRecognitionController.ActivityChangeListener {
        /**
         * Until the first handled flag arrives, the capture reports other activity and stationary
         * (1).
         */
        private int lastActivity = ACTIVITY_OTHER;
        private int stationary = 1;

        public int getLastActivity() {
            return lastActivity;
        }

        public int isStationary() {
            return stationary;
        }


        @Override
        public void onActivityChanged(int activity) {

            // Maps the detected activity flag to the reported activity code.
            switch (activity) {
                // Flag 64 leaves both the activity code and the stationary flag unchanged.
                case 64:
                    // just ignore it.
                    return;
                case 1:
                    lastActivity = 1;
                    stationary = 0;
                    break;
                case 2:
                    lastActivity = 3;
                    stationary = 0;
                    break;
                case 4:
                case 16:
                    lastActivity = 2;
                    stationary = 0;
                    break;
                case 32:
                    lastActivity = 0;
                    stationary = 1;
                    break;
                default:
                    // Unlisted flags are reported as 255 plus the flag and as non-stationary; for
                    // example, flag 8 gives 263, and flag 0 gives 255, the same as the initial
                    // value.
                    lastActivity = ACTIVITY_OTHER + activity;
                    stationary = 0;
            }
        }
    }
}
