/*
 * Periodically loads incidents around the user's current location and tells the listener about
 * those it has not reported in the last ten minutes. A Timer calls requestIncidents at a fixed
 * rate, and that call also fires from location callbacks. Each call stays muted until the user has
 * moved far enough, skips while the loader is busy, and asks for a location fix when none is
 * known. A successful load goes to handleLoadedIncidents, which filters by look-ahead distance,
 * direction cone and filter, drops recently notified incidents, sorts the rest and notifies. A
 * failure goes to handleError, which backs off the next attempt. Nothing is requested until start
 * is called.
 */
package com.jalteren.sdk;

import android.location.Location;

import androidx.collection.LongSparseArray;

import com.jalteren.sdk.geolocation.GeolocationController;
import com.jalteren.sdk.geolocation.LocationCallback;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.Incident;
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

/**
 * Used to be notified of incidents.
 */
public class IncidentAlert implements ICancellable {

    protected static final Logger logger = LoggerFactory.getLogger(IncidentAlert.class);
    /**
     * An incident that was already notified is reported again only once this much time, 600000 ms,
     * has passed since it was last notified.
     */
    private static final long ALERT_STORAGE_TIME_MS = TimeUnit.MINUTES.toMillis(10);

    protected boolean alertActive;
    private Timer timer;
    /**
     * Alerts stay muted until the user has moved more than calculationStartDistance from the
     * location captured at construction, or from the first location seen afterwards if none was known then.
     */
    private boolean muteAlerts = true;
    /**
     * Delay before the next attempt after an error. It is doubled on each error up to
     * alertInterval and reset to 1000 ms after a successful load.
     */
    private long retryInterval = 1000L;

    private Location initialLocation;
    private final AlertsManager.IIncidentsAlertListener listener;
    private final long alertInterval;
    private final IncidentLoader incidentLoader;
    private final GeolocationController geolocationController;
    private final int maxLookAheadDistance;
    private final int minLookAheadDistance;
    private int calculationStartDistance;
    private final float speedFactor;
    private final float forwardConeAngle;

    /**
     * Stores pair[incidents id, timestamp]. It is needed for
     * filtering incidents received from server, since idea of alert is
     * to notify the user of newly created incidents only, not more.
     */
    private final LongSparseArray<Long> notifiedIncidentsMap;
    private Comparator<Incident> comparator;
    private boolean defaultComparator;
    private IFilter<Incident> filter;

    IncidentAlert(
            final AlertsManager.IIncidentsAlertListener listener,
            final IncidentsManager incidentsManager,
            final long alertInterval,
            final boolean cloudPolling,
            final float speedFactor,
            final IFilter<Incident> filter,
            final Comparator<Incident> comparator,
            float forwardConeAngle,
            final int maxLookAheadDistance,
            final int minLookAheadDistance,
            int calculationStartDistance,
            final GeolocationController geolocationController) {

        // cloudPolling chooses a PollingIncidentLoader, otherwise a OneShotIncidentLoader; both
        // are given the same manager and geolocation controller.
        this(
                listener,
                alertInterval,
                speedFactor,
                filter,
                comparator,
                forwardConeAngle,
                geolocationController,
                maxLookAheadDistance,
                minLookAheadDistance,
                calculationStartDistance,
                cloudPolling ?
                        new PollingIncidentLoader(incidentsManager, geolocationController) :
                        new OneShotIncidentLoader(incidentsManager, geolocationController)
        );
    }

    IncidentAlert(
            final AlertsManager.IIncidentsAlertListener listener,
            final long alertInterval,
            final float speedFactor,
            final IFilter<Incident> filter,
            final Comparator<Incident> comparator,
            float forwardConeAngle,
            final GeolocationController geolocationController,
            final int maxLookAheadDistance,
            final int minLookAheadDistance,
            int calculationStartDistance,
            final IncidentLoader incidentLoader) {

        this.listener = listener;
        this.alertInterval = alertInterval;
        this.speedFactor = speedFactor;
        this.filter = filter;
        this.comparator = comparator;

        notifiedIncidentsMap = new LongSparseArray<>();
        if (this.filter == null) {
            this.filter = IncidentUtils.getDefaultFilter();
        }

        this.incidentLoader = incidentLoader;

        this.forwardConeAngle = forwardConeAngle;
        this.geolocationController = geolocationController;
        initialLocation = this.geolocationController.getLocation();

        this.maxLookAheadDistance = maxLookAheadDistance;
        this.minLookAheadDistance = minLookAheadDistance;
        this.calculationStartDistance = calculationStartDistance;

        // defaultComparator records that the comparator was built here from the heading and
        // location at construction time, so handleLoadedIncidents rebuilds it on each load to
        // follow the current heading; a comparator supplied by the caller is never replaced.
        if (this.comparator == null) {
            this.comparator = IncidentUtils.getAngleComparator(this.geolocationController.getHeading(), this.geolocationController.getLocation());
            defaultComparator = true;
        }

        // Registration happens at construction, before start is ever called.
        AlertRegistry.register(this);
    }

    /**
     * Start alert for incidents.
     */
    public void start() {

        alertActive = true;
        // An initial delay of 0 makes the first requestIncidents run right away on the timer
        // thread.
        resetUpdateTimer(0L);
    }

    /**
     * Disables alert for incidents.
     */
    public void stop() {

        // Clearing alertActive makes results that arrive later be dropped and stops errors from
        // rescheduling. Unlike cancel, this neither cancels the loader nor clears the timer
        // reference.
        alertActive = false;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void cancel() {
        incidentLoader.cancel();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Each reset goes through cancel(), which cancels the loader and the current timer. A new
     * Timer is then taken from TimerFactory, since a cancelled java.util.Timer cannot schedule
     * again.
     */
    private void resetUpdateTimer(final long initialDelay) {

        cancel();
        timer = TimerFactory.get().getTimer();
        timer.scheduleAtFixedRate(
                new TimerTask() {
                    @Override
                    public void run() {
                        requestIncidents();
                    }
                },
                initialDelay,
                alertInterval
        );
    }

    protected void requestIncidents() {
        if (muteAlerts) {
            // With no initial fix, the first fix seen afterwards becomes initialLocation.
            if (initialLocation == null) {
                initialLocation = geolocationController.getLocation();
            }
            if (initialLocation != null) {
                // distanceTo is in meters. Without a current location the check waits for a later tick.
                final Location currentLocation = geolocationController.getLocation();
                if (currentLocation != null
                        && initialLocation.distanceTo(currentLocation) > calculationStartDistance) {
                    // muteAlerts starts true and is only ever set to false here, so once the user
                    // has moved beyond calculationStartDistance, alerts stay unmuted for the life
                    // of this object.
                    muteAlerts = false;
                }
            }
        }

        if (muteAlerts) {
            return;
        }

        // after resetTimer initialized, previous call need to be ignored, since
        // we can cancel scheduled task but it can still be running...
        if (incidentLoader.isBusy()) {
            return;
        }

        final Location userLocation = geolocationController.getLocation();

        // With no location, a fix is requested and requestIncidents runs again from the callback;
        // the timer keeps ticking meanwhile.
        if (userLocation == null) {
            geolocationController.requestLocation(
                    new LocationCallback() {
                        @Override
                        public void onLocation(final Location location) {
                            requestIncidents();
                        }
                    }
            );

            return;
        }

        // The search radius comes from speedFactor, the current speed and the min/max look-ahead
        // distances, so its size follows how fast the user is moving.
        incidentLoader.load(
                new GeoPoint(userLocation.getLatitude(), userLocation.getLongitude()),
                IncidentUtils.getLookAheadUnitDistance(speedFactor,
                        userLocation.getSpeed(),
                        minLookAheadDistance, maxLookAheadDistance),
                new IncidentsManager.IIncidentsResponseListener() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onResult(final Object responseItem) {
                        onIncidentsLoaded((List<Incident>) responseItem);
                    }

                    public void onIncidentsLoaded(final List<Incident> incidents) {
                        handleLoadedIncidents(incidents);
                    }

                    @Override
                    public void onError(final Error error) {
                        handleError(error);
                    }
                }
        );
    }

    protected void handleLoadedIncidents(final List<Incident> incidents) {

        // Results that arrive after stop are discarded.
        if (!alertActive) {
            return;
        }

        // On success the backoff is reset, and the timer restarts so the next request comes a full
        // alertInterval after this result rather than on the old schedule.
        retryInterval = 1000L;
        // reset timer
        resetUpdateTimer(alertInterval);

        // filter distances
        final List<Incident> filteredIncidents = new ArrayList<>(incidents.size());

        final Location location = geolocationController.getLocation();
        if (defaultComparator) {
            comparator = IncidentUtils.getAngleComparator(geolocationController.getHeading(), location);
        }
        // Only incidents strictly closer than this speed-based distance are kept; one at exactly
        // this distance is dropped.
        final double lookAheadPreferedDistance = IncidentUtils.getLookAheadPreferedDistance(
                speedFactor, location.getSpeed(), minLookAheadDistance, maxLookAheadDistance);

        for (final Incident incident : incidents) {

            // check distance. If it's bigger than our lookAheadDistance, skip
            final GeoPoint userPoint = new GeoPoint(location.getLatitude(), location.getLongitude());
            if (lookAheadPreferedDistance > incident.getDistance(userPoint)) {

                filteredIncidents.add(incident);
            }
        }

        // apply direction cone, filter and ordering
        final List<Incident> filtered = IncidentUtils.filterData(filteredIncidents, geolocationController, forwardConeAngle, filter, comparator);

        // notify user
        final List<Incident> receivedIncidents = new ArrayList<>();
        for (final Incident incident : filtered) {

            // Worked case: an incident notified at t=0 is skipped at t=300000 and reported again
            // at t=600000, since 600000 - 0 >= ALERT_STORAGE_TIME_MS.
            final Long notifyTime = notifiedIncidentsMap.get(incident.getId());
            final long currentTime = TimeVariant.get().getCurrentTimeMillis();

            if (notifyTime == null || ((currentTime - notifyTime) >= ALERT_STORAGE_TIME_MS)) {

                // every new incident is remembered as notified
                notifiedIncidentsMap.put(incident.getId(), currentTime);
                receivedIncidents.add(incident);
            }
        }

        if (receivedIncidents.isEmpty()) {
            return;
        }

        if (receivedIncidents.isEmpty()) {
            return;
        }
        // Only incidents newly notified in this pass reach the listener, ordered by the current
        // comparator.
        Collections.sort(receivedIncidents, comparator);
        listener.onResult(receivedIncidents);
    }

    protected void handleError(final Error error) {

        // in case we got error, double the retry interval, capped by the alert interval
        retryInterval = Math.min(retryInterval * 2, alertInterval);
        // need reset timer, we already have delayed our request by expected interval
        if (alertActive) {
            // The rescheduled timer first fires after retryInterval, then repeats every
            // alertInterval.
            resetUpdateTimer(retryInterval);
        }

        if (listener != null) {

            listener.onError(error);
        }
    }
}
