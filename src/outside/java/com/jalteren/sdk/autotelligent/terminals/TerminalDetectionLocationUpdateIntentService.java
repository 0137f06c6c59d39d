/*
 * Receives location update intents, extracts the fused LocationResult and hands its locations to
 * the shared TerminalLocationRecorder. The newest location goes through recordLastLocation, then
 * every location goes through recordLocation. Intents without a result are ignored.
 */
package com.jalteren.sdk.autotelligent.terminals;

import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.jalteren.sdk.utils.WakefulIntentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TerminalDetectionLocationUpdateIntentService extends WakefulIntentService {
    private static final Logger logger = LoggerFactory.getLogger(TerminalDetectionLocationUpdateIntentService.class);

    public TerminalDetectionLocationUpdateIntentService() {
        super(TerminalDetectionLocationUpdateIntentService.class.getSimpleName());
        // Asks the system to redeliver the intent if the process dies before doWakefulWork
        // finishes.
        setIntentRedelivery(true);
    }

    @Override
    protected void doWakefulWork(Intent intent) {
        TerminalLocationRecorder recorder = TerminalLocationRecorder.getInstance(getApplicationContext());
        if (LocationResult.hasResult(intent)) {
            LocationResult locationResult = LocationResult.extractResult(intent);
            if (locationResult != null) {
                // getLastLocation is the final element of getLocations, so that location reaches
                // both recorder methods.
                Location lastLocation = locationResult.getLastLocation();
                if (lastLocation != null) {
                    recorder.recordLastLocation(lastLocation);
                }
                for (Location item : locationResult.getLocations()) {
                    recorder.recordLocation(item);
                }
            }
        }
    }
}
