/*
 * Tracks a user along a route, reports route status, and drives recurring incident, slowdown and
 * parking checks plus route refreshes. start registers the activity receiver, marks the alert
 * active and calls requestRoutes. That method picks one of three requests: a new route, an update
 * of the tracked route, or updates of a list of routes; activeRouteRequest guards against overlap.
 * setRouteToTrack loads a route into the RouteTracker and starts the incident loop, while
 * updateCurrentLocation feeds progress reporting that ends the session on arrival or reroutes when
 * off route. Two single-shot Timers rearm themselves while alertActive is true, and shutdown
 * clears that flag and cancels everything.
 */
package com.jalteren.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;

import androidx.collection.SimpleArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.DetectedActivity;
import com.jalteren.sdk.config.AlertsManagerConfig;
import com.jalteren.sdk.geolocation.GeolocationController;
import com.jalteren.sdk.model.DangerousSlowdown;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.Incident;
import com.jalteren.sdk.model.RequestRouteResults;
import com.jalteren.sdk.model.Route;
import com.jalteren.sdk.model.UpdatedRouteResults;
import com.jalteren.sdk.utils.GeoUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * State for an active route alert request.
 * This class encapsulates matching the user's current location to a route geometry and
 * providing up-to-date route and incident information.
 */
public class RouteAlert implements DataStreamListener
{
    protected static final Logger logger = LoggerFactory.getLogger(RouteAlert.class);
    private final AlertsManager.RouteAlertCallback routeAlertCallback;
    protected final RouteManager.RequestRouteOptions routeRequestOptions;
    protected final AlertsManager.ParkingAlertOptions parkingAlertOptions;
    /**
     * Lower and upper look-ahead bounds from the alerts config, read once at construction and
     * passed to IncidentUtils.getLookAheadDistance in checkIncidents.
     */
    protected final int minDistance;
    protected final int maxDistance;

    protected final LocalBroadcastManager localBroadcastManager;
    /**
     * Forwards the DetectedActivity carried in local broadcasts to onActivityChanged; it is
     * registered in start and unregistered in shutdown.
     */
    protected final BroadcastReceiver activityDetectionReceiver = new BroadcastReceiver()
    {
        public final void onReceive(Context context, Intent intent)
        {
            DetectedActivity activity = intent.getParcelableExtra("activity_recognition_broadcast_extra");
            onActivityChanged(activity);
        }
    };
    /**
     * Driving flag, read from timer threads and the main flow; the class only ever sets it to
     * true, so only setUserDriving(false) clears it.
     */
    protected final AtomicBoolean isClientDriving;
    /**
     * Multiplier applied to the current speed when the look-ahead distance is computed.
     */
    protected float speedFactor;
    /**
     * Delay between one incident and parking check and the next.
     */
    protected long alertIntervalMs;
    /**
     * Set true in start and false in shutdown; it gates progress updates and stops both timers
     * from being rearmed.
     */
    protected boolean alertActive;
    protected Timer alertProcessTimer;
    /**
     * Set once retries are exhausted; while true, OFF_ROUTE is neither reported nor rerouted,
     * until any successful response clears it.
     */
    protected boolean routeRequestFailed;
    /**
     * Maximum immediate retries after a failed route request; retriesUsed counts the ones spent in
     * the current failure run.
     */
    protected int retryNumber;
    protected int retriesUsed;
    /**
     * Distance from either route end, compared with the tracker's remaining and total distances,
     * within which AT_START or AT_DESTINATION is reported.
     */
    protected int atLocationTolerance;
    protected Route routeToTrack;
    /**
     * When non-empty and the user is not driving, requestRoutes refreshes these routes instead of
     * the tracked one.
     */
    protected List<Route> routesToUpdate;
    /**
     * Non-null while a request is in flight; requestRoutes does nothing while it is set, and each
     * result or error handler clears it.
     */
    protected ICancellable activeRouteRequest;
    /**
     * This flag and the next are applied only to single-route updates; list updates always ask for
     * no better route.
     */
    protected boolean betterRoutesActive;
    protected boolean alternateRoutesActive;
    protected RouteTracker routeTracker;
    protected float forwardConeAngle;
    protected RouteManager routeManager;
    /**
     * Last computed status, null until the first progress update; requestRoutes treats only
     * OFF_ROUTE as needing a new route.
     */
    protected AlertsManager.OnRouteStatus routeStatus;
    protected IFilter<Incident> filter;
    protected Comparator<Incident> comparator;
    protected long routeRefreshIntervalMs;
    protected Timer routeRefreshTimer;
    protected GeolocationController geolocationController;
    protected ParkingAlert parkingAlert;
    protected Thread setRouteThread;
    protected Location currentLocation;

    /**
     * Stores the settings, creates a ParkingAlert only when parking options are given, targeting
     * the request's end point, and reads the refresh interval from the route manager's
     * configuration.
     */
    RouteAlert(RouteManager.RequestRouteOptions routeRequestOptions, AlertsManager.RouteAlertCallback routeAlertCallback, AlertsManager.ParkingAlertOptions parkingOptions, long alertIntervalMs, float speed, int tolerance, int retryCount, IFilter<Incident> filter, Comparator<Incident> comparator, float forwardConeAngle, GeolocationController geolocationController, LocalBroadcastManager localBroadcastManager, RouteTracker routeTracker, RouteManager routeManager, AlertsManagerConfig alertsManagerConfig)
    {
        isClientDriving = new AtomicBoolean(false);
        this.routeRequestOptions = routeRequestOptions;
        parkingAlertOptions = parkingOptions;
        this.routeAlertCallback = routeAlertCallback;
        this.alertIntervalMs = alertIntervalMs;
        speedFactor = speed;
        atLocationTolerance = tolerance;
        retryNumber = retryCount;
        this.filter = filter;
        this.comparator = comparator;
        this.forwardConeAngle = forwardConeAngle;
        minDistance = alertsManagerConfig.getLookAheadMinDistance();
        maxDistance = alertsManagerConfig.getLookAheadMaxDistance();
        this.geolocationController = geolocationController;
        if (parkingAlertOptions != null)
        {
            parkingAlert = new ParkingAlert(parkingAlertOptions, routeAlertCallback, routeRequestOptions.getEnd());
        }
        this.routeManager = routeManager;
        routeRefreshIntervalMs = routeManager.getConfiguration().getRefreshInterval();
        this.localBroadcastManager = localBroadcastManager;
        this.routeTracker = routeTracker;
        // Registration happens on construction, before start is ever called.
        AlertRegistry.register(this);
    }

    /**
     * Convenience constructor that pulls the broadcast manager, route manager and alerts config
     * from JalterenCore and builds a RouteTracker with the given radius. JalterenCore must be
     * initialized first.
     */
    RouteAlert(RouteManager.RequestRouteOptions routeRequestOptions, AlertsManager.RouteAlertCallback routeAlertCallback, AlertsManager.ParkingAlertOptions parkingOptions, long alertIntervalMs, float speedFactor, int trackerRadius, int atLocationTolerance, int retryCount, IFilter<Incident> filter, Comparator<Incident> comparator, float forwardConeAngle, GeolocationController geolocationController)
    {
        // trackerRadius sizes the RouteTracker, while atLocationTolerance becomes the start and
        // destination tolerance; JalterenCore supplies the context, route manager and alerts
        // config.
        this(routeRequestOptions, routeAlertCallback, parkingOptions, alertIntervalMs, speedFactor, atLocationTolerance, retryCount, filter, comparator, forwardConeAngle, geolocationController, LocalBroadcastManager.getInstance(JalterenCore.getAppContext()), new RouteTracker(trackerRadius), JalterenCore.getRouteManager(), JalterenCore.getConfiguration().getAlertsManagerConfig());
    }

    /**
     * Synchronized so location updates do not interleave with each other.
     */
    public synchronized void updateCurrentLocation(Location currentLocation)
    {
        if (currentLocation == null)
            throw JalterenException.getParameterNullException("Must provide valid current location.");
        // Identity check only: the same Location object is ignored, but a new object with equal
        // values is processed.
        if (currentLocation == this.currentLocation)
            return;
        this.currentLocation = currentLocation;
        // Location speed is in metres per second, so 5 is 18 km/h; this can only switch driving
        // on, never off.
        if (!isUserDriving() && currentLocation.hasSpeed() && currentLocation.getSpeed() >= 5F)
        {
            setUserDriving(true);
        }
        // Progress and status are only tracked once the user counts as driving.
        if (isClientDriving.get())
        {
            // Because the field itself is passed, the route-change branch in updateRouteProgress
            // does not fire on this path.
            updateRouteProgress(routeToTrack, this.currentLocation);
        }
    }

    /**
     * Starts listening for alerts based on the current location.
     */
    public void start(Location location)
    {
        if (location == null)
        {
            throw JalterenException.getParameterNullException("Must provide valid current location for start.");
        }
        // Stored directly, so the speed-based driving check in updateCurrentLocation is not
        // applied to this first location.
        currentLocation = location;

        localBroadcastManager.registerReceiver(activityDetectionReceiver, new IntentFilter("activity_recognition_broadcast_action"));
        // Must be true before requestRoutes, otherwise schedulePeriodicRouteRequest returns
        // without arming the refresh timer.
        alertActive = true;
        requestRoutes();
    }

    /**
     * Stop the alert from listening for messages. Same as {@link #shutdown()}.
     */
    public void stop()
    {
        shutdown();
    }

    /**
     * Unregister the activity receiver, cancel pending requests and timers and end this session.
     */
    @Override
    public void shutdown()
    {
        localBroadcastManager.unregisterReceiver(activityDetectionReceiver);

        if (activeRouteRequest != null)
        {
            activeRouteRequest.cancel();
            activeRouteRequest = null;
        }

        // Cleared before the timers are cancelled, so a timer task already running sees the flag
        // and does not rearm its timer.
        alertActive = false;
        if (alertProcessTimer != null)
        {
            alertProcessTimer.cancel();
            alertProcessTimer = null;
        }
        if (routeRefreshTimer != null)
        {
            routeRefreshTimer.cancel();
            routeRefreshTimer = null;
        }
        if (setRouteThread != null && setRouteThread.isAlive())
        {
            setRouteThread.interrupt();
        }
        if (parkingAlert != null)
        {
            parkingAlert.shutdown();
        }
    }

    /**
     * Determine whether this alert is active.
     *
     * @return True if active; false otherwise.
     */
    public boolean isAlertActive()
    {
        return alertActive;
    }

    public void setFilter(IFilter<Incident> newFilter)
    {
        filter = newFilter;
    }

    /**
     * A successful new-route response resets the failure state; the tracked route is unchanged and
     * only changes through setRouteToTrack.
     */
    protected void onRequestRouteResults(final RequestRouteResults requestRouteResults)
    {
        activeRouteRequest = null; //end operation
        routeRequestFailed = false;
        retriesUsed = 0;

        if (routeAlertCallback != null)
        {
            routeAlertCallback.onRequestedRouteResults(requestRouteResults);
        }
    }

    /**
     * A single updated route replaces the tracked route (loaded on a background thread) before the
     * callback is told.
     */
    protected void onUpdatedRoutesReceived(UpdatedRouteResults result)
    {
        activeRouteRequest = null;
        routeRequestFailed = false;
        retriesUsed = 0;

        setRouteToTrack(result.getUpdatedRoute());

        if (routeAlertCallback != null)
        {
            routeAlertCallback.onUpdatedRouteResults(result);
        }
    }

    /**
     * Updates for a route list go only to the callback; neither routeToTrack nor routesToUpdate is
     * changed.
     */
    protected void onUpdatedRoutesReceived(List<Route> routes)
    {
        activeRouteRequest = null;
        routeRequestFailed = false;
        retriesUsed = 0;

        if (routeAlertCallback != null)
        {
            routeAlertCallback.onUpdatedRouteResults(routes);
        }
    }

    protected void handleError(Error error)
    {
        // Clearing the in-flight marker first lets the retry or reroute in handleRouteFailedError
        // issue a new request.
        activeRouteRequest = null; //Allows for error to stop request.
        handleRouteFailedError(error);
    }

    /**
     * Null is ignored. Loading runs on a fresh thread, and any earlier loader still alive is
     * interrupted first.
     */
    public void setRouteToTrack(Route routeToTrack)
    {
        if (routeToTrack == null)
            return;

        if (setRouteThread != null && setRouteThread.isAlive())
        {
            setRouteThread.interrupt();
        }

        setRouteThread = new Thread(new Runnable()
        {
            public final void run()
            {
                RouteAlert.this.routeToTrack = routeToTrack;
                routeTracker.setRoute(routeToTrack);
                // Runs checkIncidents only when no alert timer exists, so the first route starts
                // the alert loop and later routes leave a running loop alone.
                if (alertProcessTimer == null)
                {
                    checkIncidents();
                }
                // Copying the destination into the request options makes later new-route requests
                // head for this route's end.
                if (routeToTrack.getDestination() != null)
                {
                    routeRequestOptions.setEnd(routeToTrack.getDestination());
                }
            }
        });
        setRouteThread.start();
    }

    public void setRoutesToUpdate(List<Route> listOfRoutes)
    {
        routesToUpdate = listOfRoutes;
    }

    public Route getTrackedRoute()
    {
        return routeToTrack;
    }

    /**
     * Get the total length of the route.
     *
     * @return Total route distance in default user unit.
     */
    public double getTotalRouteDistance()
    {
        // Converts the tracker's metre total into the user's preferred unit.
        return GeoUtils.metersToUserPreference(routeTracker.getTotalRouteDistance());
    }

    /**
     * Get the total length of the route.
     *
     * @return Total route distance in meters.
     */
    public int getTotalRouteDistanceMeters()
    {
        return routeTracker.getTotalRouteDistance();
    }

    /**
     * Get a list incidents on route with its distance from route start.
     *
     * @return List of incidents with distance from route start in meters.
     */
    public SimpleArrayMap<Incident, Double> getIncidentsOnRouteWithDistance()
    {
        return routeTracker.getIncidentsWithDistanceFromOrigin();
    }

    /**
     * Get the list dangerous slowdowns with its distance from route start.
     *
     * @return List of dangerous slowdowns with distance from route start in meters.
     */
    public SimpleArrayMap<DangerousSlowdown, Double> getDSlowdownsOnRouteWithDistance()
    {
        return routeTracker.getDSlowdownsWithDistanceFromOrigin();
    }

    /**
     * Get remaining distance from current location.
     * @return Remaining distance; -1 if invalid location.
     */
    public double getRemainingDistance()
    {
        // -1 means no location is known; otherwise the tracker's remaining metres are converted to
        // the user unit.
        double distance = -1;

        if(currentLocation != null)
        {
            int distanceRemaining = routeTracker.getDistanceRemaining(GeoPoint.fromLocation(currentLocation), currentLocation.getAccuracy());
            distance = GeoUtils.metersToUserPreference(distanceRemaining);
        }
        return distance;
    }

    /**
     * Calculate progress (0-1).
     *
     * @return Progress (0-1); -1 if invalid location.
     */
    public double getProgress()
    {
        // Worked example: total 10000 m and remaining 2500 m give 1 - 0.25 = 0.75.
        double progress = -1;

        if (currentLocation != null)
        {
            int distanceRemaining = routeTracker.getDistanceRemaining(GeoPoint.fromLocation(currentLocation), currentLocation.getAccuracy());
            progress = 1 - (double)distanceRemaining / (double)routeTracker.getTotalRouteDistance();
        }

        return progress;
    }

    /**
     * Returns an empty list when the filter rejects the slowdown type; the filter is used only for
     * that type check before SlowdownFilters narrows the list by heading cone.
     */
    private List<DangerousSlowdown> filterAndSortDSlowdowns(List<DangerousSlowdown> sortedDSlowdowns)
    {
        List<DangerousSlowdown> filtered = new ArrayList<DangerousSlowdown>();

        if (!filter.isTypeAllowed(Incident.IncidentType.DANGEROUS_SLOWDOWN))
        {
            return filtered;
        }
        else
        {
            return SlowdownFilters.filterSlowdowns(sortedDSlowdowns, geolocationController, forwardConeAngle, null);
        }
    }

    /**
     * Only IN_VEHICLE has an effect; other activities leave the driving flag as it is.
     */
    protected void onActivityChanged(DetectedActivity activity)
    {
        if (activity.getType() == DetectedActivity.IN_VEHICLE)
        {
            setUserDriving(true);
        }
    }

    /**
     * Computes the status, reports it with a snapped position and distance, then ends the session
     * on arrival or reroutes when off route.
     */
    private void updateRouteProgress(Route routeToTrack, Location currentLocation)
    {
        if (!alertActive)
        {
            return;
        }

        // An empty route or a missing location produces no report at all.
        if (routeToTrack == null || routeToTrack.getPoints() == null || routeToTrack.getPoints().isEmpty() || currentLocation == null)
        {
            return;
        }

        // Adopting a different route first notifies the callback that tracking of it has started.
        if (!routeToTrack.equals(this.routeToTrack))
        {
            routeAlertCallback.onStartTrackingRoute(routeToTrack);
            this.routeToTrack = routeToTrack;
        }

        GeoPoint currentPosition = GeoPoint.fromLocation(currentLocation);
        currentPosition = GeoPoint.fromLocation(currentLocation);
        float gpsAccuracy = currentLocation.getAccuracy();
        Integer distanceToGo = -1;
        // Stored in the field so that requestRoutes later knows whether a new route is needed.
        routeStatus = getRouteStatus(currentPosition, gpsAccuracy);

        if (routeAlertCallback != null)
        {
            // filter hopping off / on before return
            if (!routeRequestFailed || routeStatus != AlertsManager.OnRouteStatus.OFF_ROUTE)
            {
                // The closest route point supplies the reported position; the raw location is used
                // only when no point matches.
                RouteTracker.RoutePoint routeLocation = routeTracker.findClosestRoutePoint(currentPosition, gpsAccuracy);
                // calculate distance to travel
                switch (routeStatus)
                {
                    case ON_ROUTE:
                        distanceToGo = routeTracker.getDistanceRemaining(currentPosition, gpsAccuracy);
                        break;
                    case AT_START:
                        // as we are at start, the whole distance is to travel
                        distanceToGo = routeTracker.getTotalRouteDistance();
                        break;
                    case AT_DESTINATION:
                        distanceToGo = 0;
                        break;
                    default:
                        distanceToGo = -1;
                        break;
                }

                GeoPoint point;

                if (routeLocation != null)
                {
                    point = routeLocation.location;
                }
                else
                {
                    point = GeoPoint.fromLocation(currentLocation);
                }

                // without a matched route point, use original location
                routeAlertCallback.onRouteStatus(routeStatus, point, distanceToGo > 0 ? GeoUtils.metersToUserPreference(distanceToGo.doubleValue()) : distanceToGo.doubleValue());
            }

            if (routeStatus == AlertsManager.OnRouteStatus.AT_DESTINATION)
            {
                // Arrival ends the whole session, including timers and the parking alert.
                shutdown();
                return;
            }
            else if (routeStatus == AlertsManager.OnRouteStatus.OFF_ROUTE && !routeRequestFailed)
            {
                // Rerouting is skipped after a failed request; the refresh timer handles later
                // attempts.
                handleOffRoute();
                return;
            }
        }
    }

    /**
     * Order matters: off route is checked first, then AT_START before AT_DESTINATION. With
     * tolerance 50 and a 5000 m route, remaining 30 gives AT_DESTINATION and remaining 4980 gives
     * AT_START. On an 80 m route with remaining 40, travelled is 40, so AT_START wins although
     * remaining is also under 50.
     */
    private AlertsManager.OnRouteStatus getRouteStatus(GeoPoint closeTo, float accuracy)
    {
        if (!routeTracker.isOnRoute(closeTo, accuracy))
        {
            return AlertsManager.OnRouteStatus.OFF_ROUTE;
        }

        double remaining = routeTracker.getDistanceRemaining(closeTo, accuracy);
        double distance = routeTracker.getTotalRouteDistance();
        double travelled = distance - remaining;

        if (travelled < atLocationTolerance)
        {
            return AlertsManager.OnRouteStatus.AT_START;
        }
        if (remaining < atLocationTolerance)
        {
            return AlertsManager.OnRouteStatus.AT_DESTINATION;
        }
        return AlertsManager.OnRouteStatus.ON_ROUTE;
    }

    /**
     * Each call replaces the timer with a new single-shot one, so the loop runs every
     * alertIntervalMs only because checkIncidents calls back here.
     */
    private synchronized void rescheduleAlertsRequest()
    {
        cancelAlertTimer();
        if (!alertActive)
        {
            return;
        }
        alertProcessTimer = new Timer();
        // checkIncidents cancels this Timer from inside its own task; Timer.cancel lets a running
        // task finish, so checkParking still runs.
        alertProcessTimer.schedule(new TimerTask(){
            public final void run()
            {
                checkIncidents();
                checkParking();
            }
        }, alertIntervalMs);
    }

    /**
     * Single-shot refresh. requestRoutes() calls this again, so the refreshes chain. Like
     * alerts, nothing is armed once the alert is inactive.
     */
    private synchronized void schedulePeriodicRouteRequest()
    {
        // Each call replaces any pending refresh, so only one refresh is ever pending.
        cancelRouteRefreshTimer();
        if (!alertActive)
        {
            return;
        }
        routeRefreshTimer = new Timer();
        routeRefreshTimer.schedule(new TimerTask()
        {
            public final void run()
            {
                requestRoutes();
            }
        }, routeRefreshIntervalMs);
    }

    /**
     * Set up incident and dangerous slowdown data for next callback.
     */
    protected void checkIncidents()
    {
        // Incident checks need a callback, but the rescheduling at the end runs either way.
        if (routeAlertCallback != null)
        {
            if (currentLocation != null)
            {
                // The look-ahead distance comes from IncidentUtils using speedFactor, the current
                // speed and the min and max bounds.
                double distance = IncidentUtils.getLookAheadDistance(speedFactor, currentLocation.getSpeed(), minDistance, maxDistance);

                GeoPoint currentLocationPoint = GeoPoint.fromLocation(currentLocation);

                List<Incident> incidents = routeTracker.getIncidentsCluster(currentLocationPoint, distance);
                incidents = IncidentUtils.filterData(incidents, geolocationController, forwardConeAngle, filter, comparator);

                List<DangerousSlowdown> dslowdowns = routeTracker.getDangerousSlowdownCluster(currentLocationPoint, distance);
                dslowdowns = filterAndSortDSlowdowns(dslowdowns);

                // Incidents take priority: slowdowns are reported only when no incident passes the
                // filter in this cycle.
                if (incidents != null && !incidents.isEmpty())
                {
                    routeAlertCallback.onIncidentAlertResult(incidents);
                }
                else if (dslowdowns != null && !dslowdowns.isEmpty())
                {
                    routeAlertCallback.onDangerousSlowdownAlertResult(dslowdowns);
                }
            }

            // Whole-route lists with distances from the origin are sent every cycle, even when no
            // location is known.
            routeAlertCallback.onDangerousSlowdownWithDistanceResult(getDSlowdownsOnRouteWithDistance());
            routeAlertCallback.onIncidentWithDistanceResult(getIncidentsOnRouteWithDistance());
        }

        // Rearming here keeps the loop alive; shutdown stops it by clearing alertActive.
        rescheduleAlertsRequest();
    }

    protected void checkParking()
    {
        // Only runs when parking options were given at construction; currentLocation may still be
        // null here.
        if (parkingAlert == null)
            return;

        parkingAlert.checkAlert(this, currentLocation);
    }

    /**
     * Determine if request for route needs to be sent.
     */
    protected void requestRoutes()
    {
        // Returns before the refresh is rescheduled, so an in-flight request stops the refresh
        // chain until requestRoutes is called again.
        if (activeRouteRequest != null)
        {
            return;
        }

        // A null routeStatus counts as not off route. Not driving with routesToUpdate set updates
        // the list; driving with a tracked route updates that route; off route, or not driving
        // without a list, asks for new routes. Driving with neither a list nor a tracked route
        // sends nothing.
        if (routeStatus != AlertsManager.OnRouteStatus.OFF_ROUTE && ((routesToUpdate != null && routesToUpdate.size() != 0) || isUserDriving()))
        {
            if (routesToUpdate != null && !routesToUpdate.isEmpty() && !isUserDriving())
            {
                requestRouteUpdates(routesToUpdate);
            }
            else if (routeToTrack != null && isUserDriving())
            {
                requestRouteUpdates(routeToTrack, GeoPoint.fromLocation(currentLocation));
            }
        }
        else
        {
            requestNewRoutes(currentLocation);
        }
        // The next refresh is armed whichever branch ran.
        schedulePeriodicRouteRequest();
    }

    private void requestNewRoutes(Location currentLocation)
    {
        final GeoPoint currentPoint = GeoPoint.fromLocation(currentLocation);
        // An invalid current point sends no request and leaves activeRouteRequest null.
        if (GeoPoint.isValid(currentPoint))
        {
            // Works on a copy so the stored options keep their original start and settings.
            RouteManager.RequestRouteOptions routeRequestOptionsClone = routeRequestOptions.clone();
            // route starts at the current location
            routeRequestOptionsClone.setStart(currentPoint);

            if (isUserDriving())
            {
                // we are moving on route - don't need to request alternates
                routeRequestOptionsClone.setNumAlternates(0);

                if (currentLocation.hasBearing())
                {
                    // we have a bearing reading, add this to optimise the start
                    routeRequestOptionsClone.setHeading((int)currentLocation.getBearing());
                }
            }

            activeRouteRequest = routeManager.requestRoutes(routeRequestOptionsClone,
                    new RouteManager.IRouteResponseListener()
            {
                public void onResult(Object result)
                {
                    handleRequestResults((RequestRouteResults)result);
                }

                public void handleRequestResults(RequestRouteResults results)
                {
                    // An empty route list goes down the error path, where it uses retries like any
                    // other failure.
                    if (results.getRoutes().isEmpty())
                    {
                        onError(new Error("No routes returned."));
                    }
                    else
                    {
                        onRequestRouteResults(results);
                    }
                }

                public void onError(Error error)
                {
                    RouteAlert.this.handleError(error);
                }
            });
        }
    }

    /**
     * Sends the tracked route with the better and alternate flags and the current position; a
     * response without an updated route counts as an error.
     */
    private void requestRouteUpdates(Route routeToUpdate, GeoPoint currentPosition)
    {
        if (routeToUpdate == null)
            return;

        RouteManager.UpdatedRouteOptions options = new RouteManager.UpdatedRouteOptions(routeToUpdate, routeRequestOptions)
                .setReturnBetterRoute(betterRoutesActive)
                .setReturnAlternateRoute(alternateRoutesActive)
                .setCurrentLocation(currentPosition);
        activeRouteRequest = routeManager.getUpdatedRouteInfo(options, new RouteManager.IUpdatedRouteListener()
        {
            public void onResult(Object result)
            {
                handleUpdatedResults((UpdatedRouteResults)result);
            }

            public void handleUpdatedResults(UpdatedRouteResults result)
            {
                if (result.getUpdatedRoute() == null)
                {
                    onError(new Error("No updated route returned."));
                }
                else
                {
                    RouteAlert.this.onUpdatedRoutesReceived(result);
                }
            }

            public void onError(Error error)
            {
                RouteAlert.this.handleError(error);
            }

        });
    }

    /**
     * Sends one update request per route and combines them behind a single ICancellable, so
     * cancelling activeRouteRequest cancels all of them.
     */
    private void requestRouteUpdates(final List<Route> routes)
    {
        if (routes == null || routes.isEmpty())
            return;

        final ICancellable toCancel = new ICancellable()
        {
            // Child handles, collected so the combined cancel can reach each request.
            protected final List<ICancellable> cancellables = new ArrayList<ICancellable>(routes.size());
            // Starts at the route count; each success or error lowers it by one.
            protected int pendingCount = routes.size();
            protected final SimpleArrayMap<String, Route> updatedRoutesById = new SimpleArrayMap<String, Route>();
            protected Error error;

            public void cancel()
            {
                for (ICancellable cancellable : cancellables)
                {
                    cancellable.cancel();
                }
            }

            public ICancellable start()
            {
                for (int i = 0; i < routes.size(); i++)
                {
                    Route route = routes.get(i);
                    RouteManager.UpdatedRouteOptions options = new RouteManager.UpdatedRouteOptions(route, routeRequestOptions)
                            .setReturnBetterRoute(false)
                            .setCurrentLocation(GeoPoint.fromLocation(currentLocation));
                    ICancellable cancellable = routeManager.getUpdatedRouteInfo(options, new RouteManager.IUpdatedRouteListener()
                    {
                        public void onResult(Object result)
                        {
                            handleUpdatedResults((UpdatedRouteResults)result);
                        }

                        public void handleUpdatedResults(UpdatedRouteResults results)
                        {
                            Route updatedRoute = results.getUpdatedRoute();

                            if (updatedRoute != null)
                            {
                                updatedRoutesById.put(updatedRoute.getId(), updatedRoute);
                            }
                            countDown();
                        }

                        public void onError(Error requestError)
                        {
                            error = requestError;
                            countDown();
                        }
                    });
                    cancellables.add(cancellable);
                }
                return this;
            }

            // Synchronized because responses may arrive on different threads. Once all have
            // answered, results are put back into input order, stopping at the first route with no
            // result. Example: with three routes where the second fails, the loop stops at index
            // 1, leaving 1 of 3, so an error is reported.
            protected final synchronized void countDown()
            {
                if (--pendingCount == 0)
                {
                    List<Route> updatedRoutes = new ArrayList<Route>(routes.size());
                    for (int i = 0; i < routes.size(); i++)
                    {
                        if (!updatedRoutesById.containsKey(routes.get(i).getId()))
                            break;
                        updatedRoutes.add(updatedRoutesById.get(routes.get(i).getId()));
                    }

                    if (updatedRoutes.size() == routes.size())
                    {
                        RouteAlert.this.onUpdatedRoutesReceived(updatedRoutes);
                    }
                    else
                    {
                        // Uses the last error received if there is one, otherwise a generic error.
                        if (error != null)
                        {
                            RouteAlert.this.handleError(error);
                        }
                        else
                        {
                            RouteAlert.this.handleError(new Error("Get updated route requests failed but errors were not returned from the server."));
                        }
                    }
                }
            }
        }.start();
        activeRouteRequest = toCancel;
    }

    private synchronized void cancelAlertTimer()
    {
        if (alertProcessTimer != null)
        {
            alertProcessTimer.cancel();
            alertProcessTimer = null;
        }
    }

    private synchronized void cancelRouteRefreshTimer()
    {
        if (routeRefreshTimer != null)
        {
            routeRefreshTimer.cancel();
            routeRefreshTimer = null;
        }
    }

    /**
     * Both timers stop. Because routeStatus is OFF_ROUTE, requestRoutes asks for new routes and
     * rearms only the refresh timer. The alert timer stays off until checkIncidents runs again,
     * which setRouteToTrack does when no alert timer exists.
     */
    private void handleOffRoute()
    {
        cancelAlertTimer();
        cancelRouteRefreshTimer();
        requestRoutes();
    }

    private void handleRouteFailedError(Error error)
    {
        // bad current location reported by the server
        if (error.getErrorId() == 546)
        {
            // Treated like leaving the route: an OFF_ROUTE status with distance -1 is reported,
            // then a new route is requested.
            routeStatus = AlertsManager.OnRouteStatus.OFF_ROUTE;
            routeAlertCallback.onRouteStatus(routeStatus, GeoPoint.fromLocation(currentLocation), -1);
            handleOffRoute();
        }
        else
        {
            cancelAlertTimer();
            cancelRouteRefreshTimer();
            // Retries are immediate. With retryNumber 2, the first two failures retry, and the
            // third resets the counter, marks the failure and reports the error.
            if (retriesUsed < retryNumber)
            {
                retriesUsed += 1;
                requestRoutes();
                return;
            }
            retriesUsed = 0;
            // After giving up, the refresh timer still tries again after routeRefreshIntervalMs.
            schedulePeriodicRouteRequest();
            routeRequestFailed = true;
            if (routeAlertCallback != null)
            {
                routeAlertCallback.onRouteError(error);
            }
        }
    }

    /**
     * Read by single-route updates only.
     */
    public void enableBetterRouteAlerts(boolean enabled)
    {
        betterRoutesActive = enabled;
    }

    public void enableAlternateRouteAlerts(boolean enabled)
    {
        alternateRoutesActive = enabled;
    }

    /**
     * Public override of the driving flag, and the only way to set it back to false.
     */
    public void setUserDriving(boolean isDriving)
    {
        isClientDriving.set(isDriving);
    }

    boolean isUserDriving()
    {
        return isClientDriving.get();
    }
}
