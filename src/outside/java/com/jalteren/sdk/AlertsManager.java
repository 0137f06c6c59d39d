package com.jalteren.sdk;

import androidx.collection.SimpleArrayMap;

import com.jalteren.sdk.config.AlertsManagerConfig;
import com.jalteren.sdk.model.DangerousSlowdown;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.Incident;
import com.jalteren.sdk.model.ParkingInfo;
import com.jalteren.sdk.model.RequestRouteResults;
import com.jalteren.sdk.model.Route;
import com.jalteren.sdk.model.UpdatedRouteResults;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Facade for alerting services.
 * This API provides high-level methods for notifying
 * drivers about traffic incidents and traffic conditions.
 * Alerts can notify when a driver is approaching an
 * incident: for example, an accident,
 * construction, or a closed lane; when a driver is approaching
 * a dangerous slowdown; and when a driver is approaching a parking lot.</p>
 */
public class AlertsManager {
    private static final Logger logger = LoggerFactory.getLogger(AlertsManager.class);

    private final AlertsManagerConfig alertsManagerConfig;

    /**
     * Reads the settings from the global JalterenCore configuration, so JalterenCore must be configured
     * before this constructor runs.
     */
    AlertsManager() {
        this(JalterenCore.getConfiguration().getAlertsManagerConfig());
    }

    AlertsManager(AlertsManagerConfig alertsManagerConfig) {
        this.alertsManagerConfig = alertsManagerConfig;
    }

    /**
     * Provides the current configuration for each call with alerts manager.
     * @return the configuration that was set during the initialization of the SDK
     */
    public AlertsManagerConfig getConfiguration() {
        return this.alertsManagerConfig;
    }

    /**
     * <p>Creates an alert that notifies about incidents matching the criteria specified by the
     * <a href="IncidentAlertOptions.html">options.</a></p>
     * <p>The results are returned to the callback.</p>
     *
     * @param options
     *        The values by which to filter the results.
     * @param callback
     *        Returns the interface implementation with the results.
     * @param repeat
     * true if alert should be run recursively each interval. false for call only once
     * @see JalterenCore
     * @see IncidentAlertOptions
     * @see IIncidentsAlertListener
     */
    public final IncidentAlert createIncidentAlert(IncidentAlertOptions options, IIncidentsAlertListener callback, boolean repeat) {
        // Options are checked before the callback, so when both are null the options-required
        // error is the one thrown.
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(AlertsManagerException.class);
        } else if (callback == null) {
            throw JalterenException.getCallbackRequiredException().as(AlertsManagerException.class);
        }

        // The interval from the options is already in milliseconds, because setInterval converts
        // seconds (30 becomes 30000). The geometry values are passed through without any range
        // check here.
        return new IncidentAlert(callback,
                JalterenCore.getIncidentsManager(),
                options.getInterval(),
                repeat,
                options.getSpeedFactor(),
                options.getFilter(),
                options.getComparator(),
                options.getForwardConeAngle(),
                options.getMaxLookAheadDistance(),
                options.getMinLookAheadDistance(),
                options.getCalculationStartDistance(),
                GeolocationController.getInstance()
        );
    }

    /**
     * <p>Creates an alert that notifies about dangerous slowdowns matching the criteria specified by the
     * <a href="DSAlertOptions.html"> options.</a></p>
     * <p>The results are returned to the callback. The call will run according to the interval set in the options.</p>
     *
     * @param options
     * The values by which to filter the results.
     * @param callback
     * Returns the interface implementation with the results.
     * @see JalterenCore
     * @see DSAlertOptions
     * @see IDSAlertListener
     */
    public final DangerousSlowdownAlert createDSAlert(DSAlertOptions options, IDSAlertListener callback) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(AlertsManagerException.class);
        } else if (callback == null) {
            throw JalterenException.getCallbackRequiredException().as(AlertsManagerException.class);
        }

        JalterenCore.getConfiguration().getAlertsManagerConfig();

        // Unlike the incident alert, this alert takes no repeat flag and no filter. Only the
        // comparator and the geometry values from the options are used.
        return new DangerousSlowdownAlert(callback,
                JalterenCore.getDangerousSlowdownsManager(),
                options.getInterval(),
                options.getSpeedFactor(),
                options.getComparator(),
                options.getForwardConeAngle(),
                options.getMaxLookAheadDistance(),
                options.getMinLookAheadDistance(),
                options.getCalculationStartDistance(),
                GeolocationController.getInstance()
        );
    }

    /**
     * Start to track Route by supplied options and callbacks.
     * Callbacks receive information about Route tracking status, parking lot notifications and route requests results.
     *
     * @param options (required) - options for route request, parking, etc
     * @param callback (required) - callback to receive results and notifications
     * @see RouteAlertCallback for more details
     * @see RouteAlertOptions for more details
     * @throws AlertsManagerException if options or callback is null
     */
    public final RouteAlert createRouteAlert(RouteAlertOptions options, RouteAlertCallback callback) {
        // Options are checked first. A null callback is reported as a null "routeAlertListener"
        // parameter rather than as a missing callback.
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(AlertsManagerException.class);
        } else if (callback == null) {
            throw JalterenException.getParameterNullException("routeAlertListener").as(AlertsManagerException.class);
        }

        AlertsManagerConfig config = JalterenCore.getConfiguration().getAlertsManagerConfig();

        // The parking options stay null unless setParkingAlertOptions was called on the route
        // options. The min and max look-ahead distances and the calculation start distance are not
        // passed to the route alert.
        return new RouteAlert(options.getRouteOptions(),
                callback,
                options.getParkingAlertOptions(),
                options.getInterval(),
                options.getSpeedFactor(),
                options.getOnRouteTolerance(),
                options.getAtLocationTolerance(),
                options.getRetryCount(),
                options.getFilter(),
                options.getComparator(),
                options.getForwardConeAngle(),
                GeolocationController.getInstance()
        );
    }

    /**
     * Returned via the callback depending on the route status.
     */
    public enum OnRouteStatus {
        /**
         *  Route status is unknown.
         */
        UNDEFINED,
        /**
         *  User is at the start point.
         */
        AT_START,
        /**
         *  User is on route.
         */
        ON_ROUTE,
        /**
         * User is at the destination point.
         */
        AT_DESTINATION,
        /**
         * User is off route.
         */
        OFF_ROUTE
    }

    /**
     * Options for parking alerts, which notify the driver about parking near the destination.
     * The parking alerts use a callback to post the parking results.
     */
    public static class ParkingAlertOptions {
        protected int parkingRadius;
        protected float speedFactor;
        protected int maxResultCount;
        protected boolean isRecurring;

        /**
         * Create the parking options by default values from the config.
         */
        public ParkingAlertOptions() {
            // Radius, result count and speed factor come from the global config. isRecurring keeps
            // its default of false.
            this.setParamsFromConfig(JalterenCore.getConfiguration().getAlertsManagerConfig());
        }

        /**
         * Create the parking options by the given radius and default values for other fields from the config
         * @param radius
         *         </br>the search park radius in meters for candidates
         */
        public ParkingAlertOptions(int radius) {
            // Only the radius is caller-supplied. The result count comes from the config and the
            // alert is non-recurring.
            this(radius, JalterenCore.getConfiguration().getAlertsManagerConfig().getParkingMaxResultCount(), false);
        }

        /**
         * Create parking options with the following parameters
         * @param radius
         *         </br>parking spot radius for candidates, must be greater than 0
         * @param maxResultCount
         *         </br>the maximum count of result park information, must be greater than 0
         * @param repeat
         *         </br>true if alert should be run recursively each interval. false for call only once
         */
        public ParkingAlertOptions(int radius, int maxResultCount, boolean repeat) {
            // Radius is validated first, so with a bad radius and a bad count the INVALID_RADIUS
            // error is the one thrown.
            setRadius(radius);
            setMaxResultCount(maxResultCount);
            // The speed factor is not a parameter here and always comes from the global config.
            setSpeedFactor(JalterenCore.getConfiguration().getAlertsManagerConfig().getParkingSpeedFactor());
            setIsRecurring(repeat);
        }

        /**
         * Setup the speed factor.
         * @param speedFactor  the value of factor, must be greater then 0.
         * @return current instance of this object
         * @throws AlertsManagerException
         *          INVALID_SPEED_FACTOR - if speedFactor is invalid.
         */
        public ParkingAlertOptions setSpeedFactor(float speedFactor) {
            // Zero and negative factors are rejected. Any positive value, including fractions such
            // as 0.5, is accepted.
            if (speedFactor <= 0) {
                throw new AlertsManagerException(AlertsManagerException.INVALID_SPEED_FACTOR);
            }


            this.speedFactor = speedFactor;
            return this;
        }

        /**
         * Setup radius for searching parking spot
         * @param radius the search radius in meters for candidates, must be greater then 0.
         * @return current instance of this object
         * @throws AlertsManagerException
         *          <br/>INVALID_RADIUS - if radius is invalid.
         */
        public ParkingAlertOptions setRadius(int radius) {
            // Zero is rejected along with negatives, so the smallest accepted radius is 1 meter.
            if(radius <= 0){
                throw new AlertsManagerException(AlertsManagerException.INVALID_RADIUS);
            }

            parkingRadius = radius;
            return this;
        }


        /**
         * Setup the max results count for searching parking spot
         * @param maxResultCount - maximum count of parking candidates
         * @return the current instance of this object
         * @throws AlertsManagerException<br/>
         * INVALID_MAX_RESULT_COUNT value is invalid.
         */
        public ParkingAlertOptions setMaxResultCount(int maxResultCount) {
            // At least one result must be allowed, so 0 is rejected.
            if (maxResultCount <= 0) {
                throw new AlertsManagerException(AlertsManagerException.INVALID_MAX_RESULT_COUNT);
            }

            this.maxResultCount = maxResultCount;
            return this;
        }

        /**
         * Setup the isRecurring flag for these Alert Route parking options
         * @param isRecurring
         * true if alert should be run recursively each interval. false for call only once
         * @see RouteAlertOptions#setInterval
         */
        public ParkingAlertOptions setIsRecurring(boolean isRecurring) {
            this.isRecurring = isRecurring;
            return this;
        }

        /**
         * This does not touch isRecurring, so the no-argument constructor always yields a
         * non-recurring alert.
         */
        private void setParamsFromConfig(AlertsManagerConfig config) {
            this.setRadius(config.getParkingRadius());
            this.setMaxResultCount(config.getParkingMaxResultCount());
            this.setSpeedFactor(config.getParkingSpeedFactor());
        }

        final int getRadius() {
            return parkingRadius;
        }

        final float getSpeedFactor() {
            return speedFactor;
        }

        final int getMaxResultCount() {
            return maxResultCount;
        }

        final boolean isRecurring() {
            return isRecurring;
        }
    }

    /**
     * Options for the {@link IIncidentsAlertListener}.
     * You must specify the interval to check flow.
     * Filtering is enacted by using the {@link IFilter} or
     * {@link Comparator}.
     */
    @SuppressWarnings("unused")
    public final static class IncidentAlertOptions extends AlertOptionsBase<IncidentAlertOptions, Incident> {
        /**
         * <p>IncidentAlertOptions Constructor.</p>
         *  @param interval - the interval in seconds to check the flow.
         */
        public IncidentAlertOptions(long interval) {
            super(interval);
        }

        /**
         * <p>IncidentAlertOptions Constructor.</p>
         *  @param interval - the interval in seconds to check the flow.
         *  @param filter the filter to apply on the list of available results.
         *  @param forwardConeAngle - cone angle at top of the triangle in degrees.
         *  @param maxLookAheadDistance - distance from user along a possible route in meters
         *  @param minLookAheadDistance - shortest distance from user to show in meters
         *  @param calculationStartDistance - the distance which allows calculating next triangle.
         */
        public IncidentAlertOptions(long interval, IFilter<Incident> filter, float forwardConeAngle, int maxLookAheadDistance, int minLookAheadDistance, int calculationStartDistance) {
            // The super constructor first fills every geometry value from the global config. The
            // setters below then overwrite them with the caller's values.
            super(interval, filter);
            setForwardConeAngle(forwardConeAngle);
            setMaxLookAheadDistance(maxLookAheadDistance);
            setMinLookAheadDistance(minLookAheadDistance);
            setCalculationStartDistance(calculationStartDistance);
        }

        /**
         * Defaults are taken from the given config instead of the global one, so a config can be
         * injected without JalterenCore.
         */
        public IncidentAlertOptions(long interval, IFilter<Incident> filter, AlertsManagerConfig config) {
            super(interval, filter, config);
        }

        @Override
        public final String toString() {
            return "options = {alertInterval: \"" + getInterval() + "\", speedFactor: \"" + getSpeedFactor() + "\", forwardConeAngle: \"" + forwardConeAngle + "\"}";
        }
    }

    /**
     * Options for the {@link IDSAlertListener}.
     * You must specify the interval to check slowdowns.
     */
    @SuppressWarnings("unused")
    public final static class DSAlertOptions extends AlertOptionsBase<DSAlertOptions, DangerousSlowdown> {
        /**
         * <p>DSAlertOptions Constructor.</p>
         *  @param interval - The interval in seconds to check the flow of traffic.
         */
        public DSAlertOptions(long interval) {
            super(interval);
        }

        /**
         * <p>DSAlertOptions Constructor.</p>
         *  @param interval - The interval in seconds to check the flow of traffic
         *  @param forwardConeAngle - cone angle at top of the triangle in degrees.
         *  @param maxLookAheadDistance - distance from user along a possible route in meters
         *  @param minLookAheadDistance - shortest distance from user to show in meters
         */
        public DSAlertOptions(long interval, float forwardConeAngle, int maxLookAheadDistance, int minLookAheadDistance, int calculationStartDistance) {
            // No filter is set on this path. The four geometry values replace the config defaults
            // that the super constructor applied.
            super(interval);
            setForwardConeAngle(forwardConeAngle);
            setMaxLookAheadDistance(maxLookAheadDistance);
            setMinLookAheadDistance(minLookAheadDistance);
            setCalculationStartDistance(calculationStartDistance);
        }

        public DSAlertOptions(long interval, AlertsManagerConfig alertsManagerConfig) {
            // Dangerous slowdown options are built with a null filter. Only the given config
            // supplies the defaults.
            super(interval, null, alertsManagerConfig);
        }

        @Override
        public final String toString() {
            return "options = {alertInterval: \"" + getInterval() + "\", speedFactor: \"" + getSpeedFactor() + "\", forwardConeAngle: \"" + forwardConeAngle + "\"}";
        }
    }

    /**
     * Options for route alerts.
     */
    @SuppressWarnings("unused")
    public static class RouteAlertOptions extends AlertOptionsBase<RouteAlertOptions, Incident> {
        private int onRouteTolerance;
        private int atLocationTolerance;
        private int retryCount;
        private RouteManager.RequestRouteOptions routeOptions;
        private ParkingAlertOptions parkingAlertOptions;

        /**
         * <p> Create route alert options from route options and interval in seconds</p>
         * @param routeOptions - route options
         * @param interval the interval in seconds to check the flow of traffic events
         */
        public RouteAlertOptions(RouteManager.RequestRouteOptions routeOptions, long interval) {
            // A null filter means no filtering is applied by these options.
            this(routeOptions, interval, null);
        }

        /**
         * <p> Create route alert options from route options and interval in seconds</p>
         * @param routeOptions - route options
         * @param interval the interval in seconds to check the flow of traffic events
         * @param filter the {@link IFilter} to apply on the list of available results.
         */
        public RouteAlertOptions(RouteManager.RequestRouteOptions routeOptions, long interval, IFilter<Incident> filter) {
            this(routeOptions, interval, filter, JalterenCore.getConfiguration().getAlertsManagerConfig());
        }

        /**
         * The super constructor already applies the config geometry and speed factor, and
         * setParamsFromConfig applies them again. Custom values must therefore be set on the
         * returned object, after construction.
         */
        RouteAlertOptions(RouteManager.RequestRouteOptions routeOptions, long interval, IFilter<Incident> filter, AlertsManagerConfig alertsManagerConfig) {
            super(interval, filter, alertsManagerConfig);
            // A null routeOptions throws here, so a constructed instance always holds non-null
            // route options.
            setRouteOptions(routeOptions);
            this.setParamsFromConfig(alertsManagerConfig);
        }

        /**
         * Each config value passes through its validating setter. A config tolerance of 0 or less
         * makes construction fail with INVALID_DISTANCE.
         */
        private void setParamsFromConfig(AlertsManagerConfig alertsManagerConfig) {
            this.setOnRouteTolerance(alertsManagerConfig.getOnRouteTolerance());
            this.setAtLocationTolerance(alertsManagerConfig.getAtLocationTolerance());
            this.setRetryCount(alertsManagerConfig.getRetryCount());
            this.setSpeedFactor(alertsManagerConfig.getSpeedFactor());
            this.setForwardConeAngle(alertsManagerConfig.getForwardConeAngle());
            this.setMaxLookAheadDistance(alertsManagerConfig.getLookAheadMaxDistance());
            this.setMinLookAheadDistance(alertsManagerConfig.getLookAheadMinDistance());
            this.setCalculationStartDistance(alertsManagerConfig.getCalculationStartDistance());
        }

        /**
         * Setup route options
         * @param routeOptions The Route options for tracking route.
         * @return current instance of this object
         * @throws AlertsManagerException if routeOptions is null <br/>
         */
        public RouteAlertOptions setRouteOptions(RouteManager.RequestRouteOptions routeOptions) {
            // Null is rejected, keeping the rule that route options are never null once the object
            // exists.
            if (routeOptions == null) {
                throw JalterenException.getParameterNullException("routeOptions").as(AlertsManagerException.class);
            }
            this.routeOptions = routeOptions;
            return this;
        }

        final RouteManager.RequestRouteOptions getRouteOptions() {
            return routeOptions;
        }

        /**
         * <p>Setup the parking alert options for parking notifications.</p>
         *
         * @param parkingAlertOptions The {@link com.jalteren.sdk.AlertsManager.ParkingAlertOptions} for parking notifications.
         * @return current instance of this object
         * @throws AlertsManagerException if parking options is null <br/>
         */
        public RouteAlertOptions setParkingAlertOptions(ParkingAlertOptions parkingAlertOptions) {
            // Null is rejected, but the field itself starts as null, so the getter returns null
            // until this setter succeeds.
            if (parkingAlertOptions == null) {
                throw JalterenException.getParameterNullException("parkingAlertOptions").as(AlertsManagerException.class);
            }
            this.parkingAlertOptions = parkingAlertOptions;
            return this;
        }

        final ParkingAlertOptions getParkingAlertOptions() {
            return parkingAlertOptions;
        }

        /**
         * Set the retry count value for get route request
         * @param retryCount the retry count times
         */
        public void setRetryCount(int retryCount) {
            // No range check is made, so any int, including 0 or a negative value, is stored.
            this.retryCount = retryCount;
        }

        final int getRetryCount() {
            return retryCount;
        }

        /**
         * Setup the on-route condition tolerance.
         * @param onRouteTolerance - maximum allowable deviation from route in meters. Must be more than 0.
         * @throws AlertsManagerException<br/>
         * INVALID_DISTANCE - onRouteTolerance is invalid.
         */
        public void setOnRouteTolerance(int onRouteTolerance) {
            // Zero is rejected, so a position must be allowed to deviate by at least 1 meter to
            // count as on route.
            if(onRouteTolerance <= 0){
                throw new AlertsManagerException(AlertsManagerException.INVALID_DISTANCE);
            }

            this.onRouteTolerance = onRouteTolerance;
        }

        final int getOnRouteTolerance() {
            return onRouteTolerance;
        }

        /**
         * Setup the on start and on finish conditions tolerance
         * @param atLocationTolerance - distance to at-location in meters. Value should be more than 0.
         * @throws AlertsManagerException<br/>
         * INVALID_DISTANCE - atLocationTolerance is invalid.
         */
        public void setAtLocationTolerance(int atLocationTolerance) {
            // Zero is rejected, so the start and destination radius is at least 1 meter.
            if (atLocationTolerance <= 0) {
                throw new AlertsManagerException(AlertsManagerException.INVALID_DISTANCE);
            }

            this.atLocationTolerance = atLocationTolerance;
        }

        final int getAtLocationTolerance() {
            return atLocationTolerance;
        }

        @Override
        public String toString() {
            // alertInterval is printed in milliseconds, not in the seconds the caller supplied.
            return "options = {routeOptions: \"" + routeOptions + "\", alertInterval: \"" + alertInterval + "\", speedFactor: \"" + speedFactor + "\", onRouteTolerance: \"" + onRouteTolerance + "\", atLocationTolerance: \"" + atLocationTolerance + "\"}";
        }
    }

    /**
     * Base class for all alert options.
     */
    private static abstract class AlertOptionsBase<T, M> {
        protected long alertInterval;
        protected IFilter<M> filter;
        protected float speedFactor;
        protected Comparator<M> comparator;
        protected float forwardConeAngle;
        protected int minLookAheadDistance;
        protected int maxLookAheadDistance;
        protected int calculationStartDistance;

        AlertOptionsBase(long interval) {
            this(interval, null);
        }

        AlertOptionsBase(long interval, IFilter<M> filter) {
            this(interval, filter, JalterenCore.getConfiguration().getAlertsManagerConfig());
        }

        /**
         * The interval is validated before anything else, so a bad interval throws before the
         * config values are read. The speed factor is applied last.
         */
        AlertOptionsBase(long interval, IFilter<M> filter, AlertsManagerConfig alertsManagerConfig) {
            this.setInterval(interval);
            this.setFilter(filter);
            this.setForwardConeAngle(alertsManagerConfig.getForwardConeAngle());
            this.setMaxLookAheadDistance(alertsManagerConfig.getLookAheadMaxDistance());
            this.setMinLookAheadDistance(alertsManagerConfig.getLookAheadMinDistance());
            this.setCalculationStartDistance(alertsManagerConfig.getCalculationStartDistance());
            this.setSpeedFactor(alertsManagerConfig.getSpeedFactor());
        }

        /**
         * Set the speed factor
         * @param speedFactor
         *   The speed factor. Value must be greater than 0.
         * @return current instance of this object
         * @throws AlertsManagerException INVALID_SPEED_FACTOR if speedFactor is invalid.
         */
        @SuppressWarnings("unchecked")
        public T setSpeedFactor(float speedFactor) {
            if (speedFactor <= 0) {
                throw new AlertsManagerException(AlertsManagerException.INVALID_SPEED_FACTOR);
            }


            this.speedFactor = speedFactor;
            // This unchecked cast is only correct because every subclass passes its own type as T.
            return (T) this;
        }

        final float getSpeedFactor() {
            return speedFactor;
        }

        /**
         *  Set the comparator for sorting the result list.
         *   @param comparator - comparator object
         */
        @SuppressWarnings("unchecked")
        public T setComparator(Comparator<M> comparator) {
            // Null is accepted and stored as is. The alert then receives a null comparator.
            this.comparator = comparator;

            return (T) this;
        }

        final Comparator<M> getComparator() {
            return comparator;
        }

        /**
         * Set the filter for the result list
         * @param filter  the filter to apply on the list of available results.
         */
        @SuppressWarnings("unchecked")
        public T setFilter(IFilter<M> filter) {
            // Null is accepted and means no filter is passed on to the alert.
            this.filter = filter;

            return (T) this;
        }

        final IFilter<M> getFilter() {
            return filter;
        }

        /**
         * Setup the interval between 2 checks on the flow of traffic events.
         * @param interval the interval in seconds. Must be greater then 0.
         * @throws AlertsManagerException
         * <br/> INVALID_INTERVAL - interval is invalid.
         */
        @SuppressWarnings("unchecked")
        public T setInterval(long interval) {
            // Zero and negative seconds are rejected.
            if (interval <= 0) {
                throw new AlertsManagerException(AlertsManagerException.INVALID_INTERVAL);
            }


            // Stored in milliseconds. For example, 60 seconds becomes 60000, and getInterval
            // returns 60000.
            alertInterval = TimeUnit.SECONDS.toMillis(interval);
            return (T) this;
        }

        final long getInterval() {
            return alertInterval;
        }

        /**
         * Set forward cone angle
         * @param forwardConeAngle - angle at top of the triangle in degrees. Must be between 1 and 359 inclusive.
         * @return current instance of this object
         * @throws AlertsManagerException
         * <br/> INVALID_FORWARD_CONE_ANGLE - forwardConeAngle is invalid.
         */
        @SuppressWarnings("unchecked")
        public T setForwardConeAngle(float forwardConeAngle) {
            // The range is inclusive and fractions are allowed. 1.0 and 359.0 pass, while 0.5 and
            // 359.5 throw.
            if (forwardConeAngle < 1 || forwardConeAngle > 359) {
                throw new AlertsManagerException(AlertsManagerException.INVALID_FORWARD_CONE_ANGLE);
            }

            this.forwardConeAngle = forwardConeAngle;

            return (T) this;
        }

        float getForwardConeAngle() {
            return forwardConeAngle;
        }

        public int getMaxLookAheadDistance() {
            return maxLookAheadDistance;
        }

        /**
         * Max look ahead distance.
         * @param maxLookAheadDistance
         */
        public void setMaxLookAheadDistance(int maxLookAheadDistance) {
            // No validation is done here, and the value is not compared with the minimum
            // look-ahead distance.
            this.maxLookAheadDistance = maxLookAheadDistance;
        }

        public int getMinLookAheadDistance() {
            return minLookAheadDistance;
        }

        /**
         * Min look ahead distance.
         * @param minLookAheadDistance
         */
        public void setMinLookAheadDistance(int minLookAheadDistance) {
            // Stored without any check against zero, negatives or the maximum look-ahead distance.
            this.minLookAheadDistance = minLookAheadDistance;
        }

        public int getCalculationStartDistance() {
            return calculationStartDistance;
        }

        /**
         * Set the distance for finding the next location.
         * @param calculationStartDistance
         */
        public void setCalculationStartDistance(int calculationStartDistance) {
            // Stored as given, with no range check.
            this.calculationStartDistance = calculationStartDistance;
        }
    }

    /**
     * Interface for callbacks received from the following method:
     * <br/>{@link com.jalteren.sdk.AlertsManager#createIncidentAlert(com.jalteren.sdk.AlertsManager.IncidentAlertOptions, IIncidentsAlertListener, boolean)}
     */
    public interface IIncidentsAlertListener extends IDataResponseListener<List<Incident>> {
        /**
         * <p>List of up-coming incidents along with the corresponding distances.</p>
         * @param map The list of up-coming incidents and their corresponding distances.
         */
        void onIncidentWithDistanceResult(SimpleArrayMap<Incident, Double> map);
    }

    /**
     * Interface for callbacks received from the {@link AlertsManager#createDSAlert(DSAlertOptions, IDSAlertListener)} method.
     */
    public interface IDSAlertListener extends IDataResponseListener<List<DangerousSlowdown>> {
        /**
         * <p>List of up-coming Dangerous Slowdowns along with their corresponding distances.</p>
         * @param map The Dangerous Slowdowns and their respective distances from the user.
         */
        void onDangerousSlowdownWithDistanceResult(SimpleArrayMap<DangerousSlowdown, Double> map);
    }


    /**
     * Callback to receive updates about Route tracking.
     */
    public static class RouteAlertCallback {
        /**
         *  Status of the current route
         *
         * @param status
         *  The current status of route.
         *  @see OnRouteStatus enum for more details
         *  @param location
         *  The current update location.
         *  @param heading
         *  The current heading.
         */
        public void onRouteStatus(OnRouteStatus status, GeoPoint location, double heading) {
        }

        /**
         * If some error occurs during route tracking or requesting process, this callback will be called
         * @param error
         *  the specific error object
         */
        public void onRouteError(Error error) {
        }

        /**
         * Called, if incident alert enable and found incidents in route path
         * @param results  array of incidents with corresponding distances
         */
        public void onIncidentWithDistanceResult(SimpleArrayMap<Incident, Double> results) {
        }

        /**
         * Called, if incident alert enable and found incidents in route path
         * @param incidents  array of Incidents
         */
        public void onIncidentAlertResult(List<Incident> incidents) {
        }

        /**
         * Called, if dangerous slowdown alert enable and slowdowns found in route path
         * @param slowdowns array of DangerousSlowdowns with corresponding distances
         */
        public void onDangerousSlowdownWithDistanceResult(SimpleArrayMap<DangerousSlowdown, Double> slowdowns) {
        }

        /**
         * Called, if dangerous slowdown alert enable and slowdowns found in route path
         * @param slowdowns array of DangerousSlowdowns
         */
        public void onDangerousSlowdownAlertResult(List<DangerousSlowdown> slowdowns) {
        }

        /**
         * The result of the requested route
         * @param result
         *  Contain the requested route data
         *  @see RequestRouteResults
         */
        public void onRequestedRouteResults(RequestRouteResults result) {
        }

        /**
         * The result for the updated route result
         * @param result
         *  Contains array of updated routes.
         *  @see UpdatedRouteResults
         */
        public void onUpdatedRouteResults(UpdatedRouteResults result) {
        }

        /**
         * The list of updated routes.
         * @param routes
         * list of routes that was update
         */
        public void onUpdatedRouteResults(List<Route> routes) { }

        /**
         * Called on start tracking the route.
         * @param route
         * currently tracking route data.
         */
        public void onStartTrackingRoute(Route route) { }

        /**
         * The callback for parking updates.
         * @param result
         *  Contains list of found parking near the destination
         * @see ParkingInfo
         */
        public void onParkingAlert(ParkingInfo result) {
        }

        /**
         * 	A callback for parking errors.
         **/
        public void onParkingError(Error error) {
        }
    }

    /**
     * Alert error codes use the range 11000 to 11005.
     */
    public static final class AlertsManagerException extends JalterenException {
        /**
         * Interval is invalid.
         */
        public static final int INVALID_INTERVAL = 11000;
        /**
         * Speed factor is invalid.
         */
        public static final int INVALID_SPEED_FACTOR = 11001;
        /**
         *  Forward cone angle is invalid.
         */
        public static final int INVALID_FORWARD_CONE_ANGLE = 11002;
        /**
         * Distance tolerance is invalid.
         */
        public static final int INVALID_DISTANCE = 11003;
        /**
         * Parking lots radius is invalid.
         */
        public static final int INVALID_RADIUS = 11004;
        /**
         *  Parking result max number is invalid.
         */
        public static final int INVALID_MAX_RESULT_COUNT = 11005;

        static {
            // Registers the message for each code in the inherited errorMap when the class is
            // first loaded.
            errorMap.put(INVALID_INTERVAL, "Interval is invalid.");
            errorMap.put(INVALID_SPEED_FACTOR, "Speed factor is invalid.");
            errorMap.put(INVALID_FORWARD_CONE_ANGLE, "Forward cone angle is invalid.");
            errorMap.put(INVALID_DISTANCE, "Distance tolerance is invalid.");
            errorMap.put(INVALID_RADIUS, "Parking lots radius is invalid.");
            errorMap.put(INVALID_MAX_RESULT_COUNT, "Parking result max number is invalid.");
        }

        /**
         * The message is looked up from errorMap by the given code.
         */
        AlertsManagerException(int iCode) {
            super(iCode);
        }

        AlertsManagerException(String detailed, int iCode) {
            super(detailed, iCode);
        }
    }
}
