/*
 * Periodically loads dangerous slowdowns around the current location and passes new ones ahead of
 * the user to a listener. start() begins a fixed-rate Timer that calls requestSlowdowns; once the
 * user has moved far enough, the loader is asked for slowdowns within a speed-based radius.
 * handleLoadedSlowdowns filters the results by reach distance and forward cone, drops any alerted
 * in the last ten minutes, sorts the rest and notifies the listener. handleError backs the timer
 * off by doubling a retry delay, capped at alertInterval. alertActive, set by start and stop,
 * gates both result paths, and every reschedule replaces the Timer.
 */
package com.jalteren.sdk;

import android.location.Location;

import androidx.collection.LongSparseArray;

import com.jalteren.sdk.geolocation.GeolocationController;
import com.jalteren.sdk.geolocation.LocationCallback;
import com.jalteren.sdk.model.DangerousSlowdown;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.utils.TimeVariant;
import com.jalteren.sdk.utils.TimerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DangerousSlowdownAlert implements ICancellable {

    protected static final Logger logger = LoggerFactory.getLogger(DangerousSlowdownAlert.class);

    /**
     * The same slowdown id is not alerted again within this window: one alerted at minute 0 is
     * skipped until minute 10.
     */
    private static final long ALERT_STORAGE_TIME_MS = TimeUnit.MINUTES.toMillis(10);
    private final AlertsManager.IDSAlertListener listener;
    private final long alertInterval;
    private final float speedFactor;
    /**
     * Maps slowdown id to the time of its last alert in milliseconds; entries are only
     * overwritten, never removed.
     */
    private final LongSparseArray<Long> notifiedSlowdownsMap;
    private final DangerousSlowdownsLoader loader;
    private final float forwardConeAngle;
    private final GeolocationController geolocationController;
    private final int maxLookAheadDistance;
    private final int minLookAheadDistance;
    /**
     * Cleared by stop, after which results or errors that arrive late are ignored and do not
     * restart the timer.
     */
    protected boolean alertActive;
    /**
     * Alerts stay muted until the user has moved farther than calculationStartDistance from the
     * location seen at construction, or from the first location seen afterwards if none was known then.
     */
    private boolean muteAlerts = true;
    private Timer timer;
    /**
     * Milliseconds; reset to 1000 on each success and doubled on each error, up to alertInterval.
     */
    private long retryInterval = 1000;
    private Comparator<DangerousSlowdown> comparator;
    private Location initialLocation;
    private int calculationStartDistance;

    /**
     * Builds the default loader from the slowdowns manager and the geolocation controller.
     */
    DangerousSlowdownAlert(AlertsManager.IDSAlertListener listener, DangerousSlowdownsManager slowdownsManager,
                           long alertInterval, float speedFactor, Comparator<DangerousSlowdown> comparator,
                           float forwardConeAngle, int maxLookAheadDistance, int minLookAheadDistance,
                           int calculationStartDistance, GeolocationController geolocationController) {
        this(listener, alertInterval, speedFactor, comparator, forwardConeAngle, geolocationController,
                maxLookAheadDistance, minLookAheadDistance, calculationStartDistance, new DangerousSlowdownsLoader(slowdownsManager, geolocationController));
    }

    DangerousSlowdownAlert(AlertsManager.IDSAlertListener listener,
                           long alertInterval,
                           float speedFactor,
                           Comparator<DangerousSlowdown> comparator,
                           float forwardConeAngle,
                           GeolocationController geolocationController,
                           int maxLookAheadDistance,
                           int minLookAheadDistance,
                           int calculationStartDistance,
                           DangerousSlowdownsLoader loader) {
        this.listener = listener;
        this.alertInterval = alertInterval;
        this.speedFactor = speedFactor;
        this.comparator = comparator;
        this.notifiedSlowdownsMap = new LongSparseArray<>();
        this.loader = loader;
        this.forwardConeAngle = forwardConeAngle;
        this.geolocationController = geolocationController;
        // May be null when no fix is known yet; requestSlowdowns then takes the first later fix.
        this.initialLocation = geolocationController.getLocation();
        this.maxLookAheadDistance = maxLookAheadDistance;
        this.minLookAheadDistance = minLookAheadDistance;
        this.calculationStartDistance = calculationStartDistance;



        // The default comparator is built once from the previous and current locations known at
        // construction time.
        if (this.comparator == null) {
            this.comparator = SlowdownFilters.createComparator(geolocationController.getPreviousLocation(),
                    geolocationController.getLocation());
        }

        AlertRegistry.register(this);
    }

    /**
     * A delay of 0 makes the first request run at once on the timer thread.
     */
    public void start() {
        alertActive = true;
        resetUpdateTimer(0);
    }

    /**
     * Cancels the timer but keeps the reference; a later start calls cancel again and creates a
     * new Timer.
     */
    public void stop() {
        alertActive = false;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Creates a new Timer on each reset, since a cancelled java.util.Timer cannot be scheduled
     * again.
     */
    private void resetUpdateTimer(long delay) {
        logger.debug("Timer reset, delay: {}", delay);
        cancel();
        timer = TimerFactory.get().getTimer();
        // Fixed rate: the first run comes after delay, then one every alertInterval milliseconds.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                requestSlowdowns();
            }
        }, delay, alertInterval);
    }

    protected void requestSlowdowns() {
        if(muteAlerts){
            Location currentLocation = geolocationController.getLocation();
            // With no initial fix, the first fix seen afterwards becomes initialLocation.
            if (initialLocation == null) {
                initialLocation = currentLocation;
            }
            if(initialLocation != null && currentLocation != null &&
                    initialLocation.distanceTo(currentLocation) > calculationStartDistance){
                muteAlerts = false;
            }
        }
        if (muteAlerts) {
            logger.debug("Alerts are muted");
            return;
        }

        // A load is still running; this tick is skipped and the next one tries again.
        if (loader.isLoading()) {
            logger.debug("DS alert: requesting slowdowns is in progress, retry further.");
            return;
        }


        final Location location = geolocationController.getLocation();

        if (location == null) {
            // Without a fix, this asks for one and runs the whole request again when it arrives;
            // the callback ignores its argument and rereads the controller's location.
            geolocationController.requestLocation(new LocationCallback() {
                @Override
                public void onLocation(Location location) {
                    requestSlowdowns();
                }
            });
            return;
        }

        // The load radius comes from the speed factor, the current speed and the min and max
        // look-ahead distances.
        loader.load(new DangerousSlowdownsManager.DangerousSlowdownsRadiusOptions(
                new GeoPoint(location.getLatitude(), location.getLongitude()),
                IncidentUtils.getLookAheadUnitDistance(speedFactor, location.getSpeed(), minLookAheadDistance, maxLookAheadDistance)
                ), new DangerousSlowdownsManager.IDangerousSlowdownsResponseListener() {
            @Override
            public void onResult(List<DangerousSlowdown> slowdowns) {
                handleLoadedSlowdowns(slowdowns);
            }

            @Override
            public void onError(Error error) {
                handleError(error);
            }
        });
    }

    protected void handleLoadedSlowdowns(List<DangerousSlowdown> slowdowns) {
        if (!alertActive) {
            return;
        }

        // Success restores the base retry delay and restarts the timer, so the next request comes
        // a full alertInterval after this result.
        retryInterval = 1000;
        resetUpdateTimer(alertInterval);

        List<DangerousSlowdown> inReachDistanceSlowdowns = new ArrayList<>(slowdowns.size());

        final Location location = geolocationController.getLocation();
        // The reach distance is a separate IncidentUtils value from the load radius, so loaded
        // slowdowns are filtered again, keeping only those strictly closer than it.
        double reachDistance = IncidentUtils.getLookAheadPreferedDistance(speedFactor, location.getSpeed(), minLookAheadDistance, maxLookAheadDistance);

        for (DangerousSlowdown slowdown : slowdowns) {
            if (reachDistance > slowdown.getDistance(new GeoPoint(location.getLatitude(), location.getLongitude()))) {
                inReachDistanceSlowdowns.add(slowdown);
            }
        }

        logger.debug("Filtering by reach distance. Before: {}, After: {}", slowdowns.size(), inReachDistanceSlowdowns.size());

        // The cone filter gets the comparator together with the controller and the cone angle.
        List<DangerousSlowdown> forwardConeSlowdowns = SlowdownFilters.filterByForwardCone(inReachDistanceSlowdowns,
                geolocationController, forwardConeAngle, comparator);
        logger.debug("Slowdowns filtered by forward cone {}", forwardConeSlowdowns.size());

        List<DangerousSlowdown> toShowAlert = new ArrayList<>();
        boolean anyAlertFound = false;
        for (DangerousSlowdown slowdown : forwardConeSlowdowns) {

            Long lastAlertTime = notifiedSlowdownsMap.get(slowdown.getIdNum());
            long now = TimeVariant.get().getCurrentTimeMillis();
            //we already show alert for this slowdown
            if (lastAlertTime != null && (now - lastAlertTime) < ALERT_STORAGE_TIME_MS) {
                continue;
            }

            // every slowdown to be shown is recorded as notified
            notifiedSlowdownsMap.put(slowdown.getIdNum(), now);
            if (!anyAlertFound) {
                anyAlertFound = true;
            }

            toShowAlert.add(slowdown);
        }

        if (toShowAlert.isEmpty()) return;

        logger.debug("Found nearby valid slowdowns - {}", toShowAlert.size());
        logger.debug("Slowdowns before comparator {}", toShowAlert.size());

        if (toShowAlert.isEmpty()) return;
        logger.debug("IDS alert listener was notified");

        // Sorted with the comparator before delivery; an empty list is never passed to the
        // listener.
        Collections.sort(toShowAlert, comparator);

        listener.onResult(toShowAlert);
    }

    protected void handleError(Error error) {
        if (!alertActive) {
            return;
        }

        // Example with alertInterval 5000: successive errors give retries of 2000, 4000, 5000,
        // 5000 milliseconds.
        long currentInterval = retryInterval * 2;
        retryInterval = currentInterval > alertInterval ? alertInterval : currentInterval;
        logger.debug("DS loaded with an error, retry interval:{}", retryInterval);
        resetUpdateTimer(retryInterval);
        // The listener hears of the error only after the retry is scheduled.
        if (listener != null)
            listener.onError(error);
    }
}
