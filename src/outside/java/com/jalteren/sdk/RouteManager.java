package com.jalteren.sdk;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.config.RoutesConfig;
import com.jalteren.sdk.model.AccessPoint;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.HistoricalRouteResults;
import com.jalteren.sdk.model.RequestRouteResults;
import com.jalteren.sdk.model.Route;
import com.jalteren.sdk.model.RouteTravelTime;
import com.jalteren.sdk.model.SavedTrip;
import com.jalteren.sdk.model.Schedule;
import com.jalteren.sdk.model.TravelTime;
import com.jalteren.sdk.model.TripPoint;
import com.jalteren.sdk.model.UpdatedRouteResults;
import com.jalteren.sdk.model.response.AccessPointResponse;
import com.jalteren.sdk.model.response.RouteTravelTimeResponse;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.JalterenRequest;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.JalterenDateUtils;
import com.jalteren.sdk.utils.LocaleUtils;
import com.jalteren.sdk.utils.UserPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides functionality for executing various requests related to route planning, such as updating a saved route,
 * determining best times to leave, and requesting routes given specified waypoints.
 */
public class RouteManager
{
    protected static final Logger logger = LoggerFactory.getLogger(RouteManager.class);
    protected final RequestFactory factory;
    protected final RoutesConfig routesConfig;
    protected final GeolocationController geolocationController;

    /**
     * Specifies that a route should be planned to avoid the use of any toll roads.
     */
    public static final int ROUTE_CRITERIA_AVOID_TOLL_ROADS = (1 << 0);

    /**
     * Specifies that a route should be planned to avoid highways.
     */
    public static final int ROUTE_CRITERIA_AVOID_HIGHWAYS = (1 << 1);

    /**
     * Specifies that a route should be planned to avoid the use of ferries.
     */
    public static final int ROUTE_CRITERIA_AVOID_FERRIES = (1 << 2);

    /**
     * Specifies that a route should be planned to avoid the use of roads that require vignettes.
     */
    public static final int ROUTE_CRITERIA_AVOID_VIGNETTE = (1 << 3);

    /**
     * Specifies that the output should contain summary information.
     */
    public static final int ROUTE_OUTPUT_FIELD_SUMMARY = 0x2;

    /**
     * Specifies that the output should contain information regarding the individual route way points.
     */
    public static final int ROUTE_OUTPUT_FIELD_WAYPOINTS = 0x8;

    /**
     * Specifies that the output should contain the route bounding box.
     */
    public static final int ROUTE_OUTPUT_FIELD_BOUNDING_BOX = 0x10;

    /**
     * Specifies that the output should contain the full route path information.
     */
    public static final int ROUTE_OUTPUT_FIELD_POINTS = 0x20;

    /**
     * Specifies that the output should contain incident information.
     */
    public static final int ROUTE_OUTPUT_FIELD_INCIDENTS = 0x40;

    /**
     * Specifies that the output should contain all possible information.
     */
    public static final int ROUTE_OUTPUT_FIELD_ALL = 0xFF;

    /**
     * Specifies that the route request should not contain any restriction criteria.
     */
    public static final int ROUTE_CRITERIA_NO_RESTRICTIONS = 0;

    public static final int MIN_HEADING_VALUE = 0;
    public static final int MAX_HEADING_VALUE = 360;
    public static final int MAXIMUM_TRAVEL_TIME_COUNT = 96;
    public static final int MINIMUM_TRAVEL_TIME_COUNT = 1;
    public static final long MINIMUM_TRAVEL_TIME_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1);
    public static final long MAXIMUM_TRAVEL_TIME_INTERVAL_MS = TimeUnit.MINUTES.toMillis(24 * 60);

    RouteManager()
    {
        this(new RequestFactory(),
             JalterenCore.getConfiguration().getRoutesConfig(),
             GeolocationController.getInstance());
    }

    /**
     * Creates a route manager with the given dependencies.
     *
     * @param factory Request factory
     * @see RequestFactory
     */
    RouteManager(final RequestFactory factory, RoutesConfig routesConfig, GeolocationController geolocationController)
    {
        this.factory = factory;
        this.routesConfig = routesConfig;
        this.geolocationController = geolocationController;
    }

    /**
     * Returns the configuration for routing.
     *
     * @return RoutesConfig - configuration for routing
     */
    public RoutesConfig getConfiguration()
    {
        return this.routesConfig;
    }

    /**
     * Executes an asynchronous request for travel time information about a saved {@link Route}.
     * The route must contain more than one point to be valid input.
     *
     * @param options  Request parameters.
     * @param listener {@link ITravelTimeResponseListener} to receive the result.
     * @return A {@link ICancellable} representing the call to be cancelled if asked.
     * @see TravelTimeOptions#setArrivalTime
     * @see TravelTimeOptions#setDepartureTime
     */
    public ICancellable requestTravelTimes(TravelTimeOptions options, final ITravelTimeResponseListener listener)
    {
        if (options == null)
        {
            throw JalterenException.getOptionsRequiredException().as(RouteManagerException.class);
        }

        if (listener == null)
        {
            throw JalterenException.getCallbackRequiredException().as(RouteManagerException.class);
        }

        final Response.Listener<RouteTravelTimeResponse> successListener = new Response.Listener<RouteTravelTimeResponse>()
        {
            @Override
            public void onResponse(RouteTravelTimeResponse response)
            {
                RouteTravelTime result = null;
                // A null response gives a null result; only the first route travel time is
                // returned.
                if (response != null && !response.getResult().getRouteTravelTimes().isEmpty())
                {
                    result = response.getResult().getRouteTravelTimes().get(0);
                }
                listener.onResult(result);
            }
        };
        final Response.ErrorListener errorListener = new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                listener.onError(new Error(error));
            }
        };
        // The route and its id come from the options; setRoute made sure the route has at least
        // two points, but the id is never checked.
        JalterenRequest request = factory.createTravelTimeRequest(options.getRoute().getId(), options.getTravelTimeCount(),
                options.getTravelTimeIntervalMs(), options.getDepartureTime(), options.getArrivalTime(),
                options.getRegion(), successListener, errorListener);
        return request.execute();
    }

    /**
     * Executes an asynchronous request for determining the best time to leave on a saved
     * {@link Route}. This method requests travel times like {@link #requestTravelTimes}, but instead
     * of returning all {@link TravelTime} information, the function returns the one {@link TravelTime} object
     * with the shortest travel time.
     *
     * @param options  Request parameters.
     * @param listener {@link IBestTimeToLeaveListener} to receive the result.
     * @return A {@link ICancellable} representing the call to be cancelled if asked.
     * @see TravelTimeOptions#setArrivalTime(java.util.Date)
     * @see TravelTimeOptions#setDepartureTime(java.util.Date)
     */
    public ICancellable getBestTimeToLeave(TravelTimeOptions options, final IBestTimeToLeaveListener listener)
    {
        if (options == null)
        {
            throw JalterenException.getOptionsRequiredException().as(RouteManagerException.class);
        }

        if (listener == null)
        {
            throw JalterenException.getCallbackRequiredException().as(RouteManagerException.class);
        }

        final Response.Listener<RouteTravelTimeResponse> successListener = new Response.Listener<RouteTravelTimeResponse>()
        {
            @Override
            public void onResponse(RouteTravelTimeResponse response)
            {
                TravelTime result = null;
                if (response != null && !response.getResult().getRouteTravelTimes().isEmpty())
                {
                    List<TravelTime> travelTimes = response.getResult().getRouteTravelTimes().get(0).getTravelTimes();
                    result = findBestTimeToLeave(travelTimes);
                }
                listener.onResult(result);
            }
        };
        final Response.ErrorListener errorListener = new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                listener.onError(new Error(error));
            }
        };
        JalterenRequest request = factory.createTravelTimeRequest(options.getRoute().getId(), options.getTravelTimeCount(),
                options.getTravelTimeIntervalMs(), options.getDepartureTime(), options.getArrivalTime(),
                options.getRegion(), successListener, errorListener);
        return request.execute();
    }

    // Returns the entry with the shortest travel time, or null if there is none.
    protected TravelTime findBestTimeToLeave(List<TravelTime> travelTimes)
    {
        // A null or empty list gives null. On ties the earliest entry wins because only a strictly
        // shorter time replaces it.
        if (travelTimes == null)
        {
            return null;
        }

        TravelTime bestTravelTime = null;
        for (TravelTime travelTime : travelTimes)
        {
            if (bestTravelTime == null || travelTime.getTravelTime() < bestTravelTime.getTravelTime())
            {
                bestTravelTime = travelTime;
            }
        }
        return bestTravelTime;
    }

    /**
     * Executes an asynchronous request for a new route between two points in space (start and end).
     * <p>
     * If the options have no heading, the current heading from the geolocation controller is used when available.
     *
     * @param options  Request parameters.
     * @param listener {@link IRouteResponseListener} to receive the result.
     * @return A {@link ICancellable} representing the call to be cancelled if asked.
     * @see RequestRouteOptions#RequestRouteOptions(GeoPoint, GeoPoint)
     */
    public ICancellable requestRoutes(RequestRouteOptions options, IRouteResponseListener listener)
    {
        if (options == null)
        {
            throw JalterenException.getOptionsRequiredException().as(RouteManagerException.class);
        }

        if (listener == null)
        {
            throw JalterenException.getCallbackRequiredException().as(RouteManagerException.class);
        }

        // The heading is read before the check, but it is only applied when the caller set no
        // heading and the controller returned a number. NaN means no heading is known. The cast
        // drops the fraction, so 359.9 becomes 359.
        final float heading = geolocationController.getHeading();
        if (!options.hasHeading() && !Float.isNaN(heading))
        {
            // The heading is set on a copy, so the caller's options object keeps no heading for
            // later requests.
            options = options.clone();
            options.setHeading((int) heading);
        }

        // Make sure that we use copies of the request to ensure modifications to the original won't change behavior
        // midway down the call chain.
        return new RouteRequestTask(options, listener).start();
    }

    /**
     * Executes an asynchronous request for updated information about a saved {@link Route}.
     * <p>
     * When a valid current location is provided, the result is delivered as {@link HistoricalRouteResults}.
     *
     * @param options    Request parameters.
     * @param listener   {@link IUpdatedRouteListener} to receive the result.
     * @return A {@link ICancellable} representing the call to be cancelled if asked.
     * @see UpdatedRouteOptions#UpdatedRouteOptions(Route, GeoPoint)
     */
    public ICancellable getUpdatedRouteInfo(final UpdatedRouteOptions options,
                                            final IUpdatedRouteListener listener)
    {
        if (options == null)
        {
            throw JalterenException.getOptionsRequiredException().as(RouteManagerException.class);
        }
        if (listener == null)
        {
            throw JalterenException.getCallbackRequiredException().as(RouteManagerException.class);
        }
        // A valid location decides, for the whole request, whether results are wrapped as
        // HistoricalRouteResults.
        final boolean validLocation = GeoPoint.isValid(options.getCurrentLocation());

        // Options are read into locals now, so changes to the options after this call do not
        // change the request. The success callback still reads the route from options.
        final RequestFactory factory = this.factory;
        final String routeId = options.getRoute().getId();
        final GeoPoint currentLocation = options.getCurrentLocation();
        final boolean returnBetterRoute = options.getReturnBetterRoute();
        final boolean returnAlternateRoute = options.getReturnAlternateRoute();
        final UserPreferences.Unit units = options.getUnits();
        final Integer tolerance = options.getTolerance();
        final String outputFieldsString = options.getOutputFieldsAsString();
        final String incidentOutputFieldsString = options.getIncidentOutputFieldsAsString();
        final boolean useTraffic = options.getUseTraffic();
        final Integer routeType = options.getRouteType().ordinal();
        final boolean collapseManeuvers = options.getCollapseManeuvers();
        final boolean isArrivalTimeSet = RequestTime.ARRIVAL_TIME.equals(options.getRequestTimeType());
        final Date requestTime = options.getRequestTime();
        final GeoPoint region = options.getRegion();
        final Locale locale = options.getLocale();

        final Response.Listener<UpdatedRouteResults> successListener = new Response.Listener<UpdatedRouteResults>()
        {
            @Override
            public void onResponse(UpdatedRouteResults response)
            {
                UpdatedRouteResults results = response;
                // Do we have a valid vs. unknown location?
                if (validLocation)
                {
                    results = new HistoricalRouteResults(results, options.getRoute());
                }
                listener.onResult(results);
            }
        };
        final Response.ErrorListener errorListener = new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                listener.onError(new Error(error));
            }
        };

        // Build the API request
        JalterenRequest.Builder builder = factory.requestBuilderFactory.newBuilder(UpdatedRouteResults.class, successListener, errorListener);
        builder.setEndpoint(ApiConfig.getInstance().getRouteEndpoint())
                .setRegion(region)
                .setParameter("action", "Mobile.Route.Get")
                .setParameter("RouteID", routeId)
                .setParameter("GetBetterRoute", returnBetterRoute)
                .setParameter("GetAlternateRoute", returnAlternateRoute)
                .setParameter("units", units.ordinal())
                .setParameter("geometrytolerance", tolerance)
                .setParameter("routeoutputfields", outputFieldsString)
                .setParameter("incidentoutputfields", incidentOutputFieldsString)
                .setParameter("usetraffic", useTraffic)
                .setParameter("RouteType", routeType)
                .setParameter("CollapseManeuvers", collapseManeuvers)
                .setParameter("GeometryFormat", "G")
                .setParameter("format", "json")
                .setParameter("locale", LocaleUtils.getLanguageTag(locale));

        if (isArrivalTimeSet)
        {
            builder.setParameter("arrivaltime", JalterenDateUtils.getStringFromDateUtc(requestTime, false));
        }
        else
        {
            builder.setParameter("departuretime", JalterenDateUtils.getStringFromDateUtc(requestTime, false));
        }

        // speedbucketid is sent only when speed buckets are in the output fields.
        if (!TextUtils.isEmpty(outputFieldsString) && outputFieldsString.contains("SpeedBuckets"))
        {
            builder.setParameter("speedbucketid", 1);
        }

        // UserLocation is sent whenever a location is set; setCurrentLocation keeps invalid points
        // out.
        if (currentLocation != null)
        {
            builder.setParameter("UserLocation", currentLocation.toString());
        }

        return builder.build().execute();
    }

    /**
     * Object passed into {@link #getUpdatedRouteInfo(UpdatedRouteOptions,
     * com.jalteren.sdk.RouteManager.IUpdatedRouteListener)} to specify the route, and optionally the current location
     * of the user, as well as whether better or alternate routes should be returned.
     */
    public static final class UpdatedRouteOptions extends RouteOptionsBase<UpdatedRouteOptions> implements Cloneable
    {
        private Route route;
        private GeoPoint currentLocation;
        private boolean returnBetterRoute;
        private boolean returnAlternateRoute;

        private boolean collapseManeuvers;

        /**
         * Initializes a new instance of {@code UpdatedRouteOptions} without a current location.
         *
         * @param route The route for which traffic information is desired.
         */
        public UpdatedRouteOptions(Route route)
        {
            this(route, null, false, false);
        }

        /**
         * Initializes a new instance of {@code UpdatedRouteOptions} with the current location of the user.
         *
         * @param route           The route for which traffic information is desired.
         * @param currentLocation The current location of the user.
         */
        public UpdatedRouteOptions(Route route, GeoPoint currentLocation)
        {
            this(route, currentLocation, false, false);
        }

        /**
         * Initializes a new instance of {@code UpdatedRouteOptions}.
         *
         * @param route              The route for which traffic information is desired.
         * @param currentLocation    The current location of the user.
         * @param returnBetterRoute  Whether a better route should be requested alongside the provided route.
         * @param returnAlternateRoute Whether alternate routes should be requested.
         */
        public UpdatedRouteOptions(Route route, GeoPoint currentLocation,
                                   boolean returnBetterRoute, boolean returnAlternateRoute)
        {
            setRoute(route);
            setCurrentLocation(currentLocation);
            setReturnBetterRoute(returnBetterRoute);
            setReturnAlternateRoute(returnAlternateRoute);
            // Collapsing maneuvers is on by default for every public constructor.
            collapseManeuvers = true;
        }

        /*
         * Copy constructor.
         */
        UpdatedRouteOptions(UpdatedRouteOptions options)
        {
            super(options);
            this.route = options.route;
            // The current location is copied so that changes to the original object do not reach
            // the clone; the route keeps the same reference.
            this.currentLocation = options.currentLocation != null ? new GeoPoint(options.currentLocation.getLatitude(),
                                                                                  options.currentLocation.getLongitude()) : null;
            this.returnBetterRoute = options.returnBetterRoute;
            this.returnAlternateRoute = options.returnAlternateRoute;
            this.collapseManeuvers = options.collapseManeuvers;
        }

        /*
         * Creates options for the given route from the settings of a route request.
         */
        UpdatedRouteOptions(Route route, RequestRouteOptions options)
        {
            // Only the base settings are taken from the route request. collapseManeuvers stays
            // false, current location stays null, and better or alternate routes are not
            // requested.
            super(options);
            setRoute(route);
        }

        final Route getRoute()
        {
            return route;
        }

        /**
         * Sets the route for which traffic information is desired.
         * @param route The route for which traffic information is desired; must have an id.
         * @return The updated options with route set.
         */
        public final UpdatedRouteOptions setRoute(Route route)
        {
            // The route must have a non-empty id, because the update request finds the route by
            // its id alone.
            if (route == null || TextUtils.isEmpty(route.getId()))
            {
                throw new RouteManagerException(RouteManagerException.INVALID_ROUTE);
            }
            this.route = route;
            return this;
        }

        final GeoPoint getCurrentLocation()
        {
            return currentLocation;
        }

        public final UpdatedRouteOptions setCurrentLocation(GeoPoint currentLocation)
        {
            // Null is allowed and means the location is unknown; a non-null location must be
            // valid.
            if (currentLocation != null && !GeoPoint.isValid(currentLocation))
            {
                throw new RouteManagerException(RouteManagerException.INVALID_CURRENT_LOCATION);
            }
            this.currentLocation = currentLocation;
            return this;
        }

        final boolean getReturnBetterRoute()
        {
            return returnBetterRoute;
        }

        public final UpdatedRouteOptions setReturnBetterRoute(boolean returnBetterRoute)
        {
            this.returnBetterRoute = returnBetterRoute;
            return this;
        }

        final boolean getReturnAlternateRoute()
        {
            return returnAlternateRoute;
        }

        public final UpdatedRouteOptions setReturnAlternateRoute(boolean returnAlternateRoute)
        {
            this.returnAlternateRoute = returnAlternateRoute;
            return this;
        }

        public final UpdatedRouteOptions setCollapseManeuvers(boolean collapseManeuvers)
        {
            this.collapseManeuvers = collapseManeuvers;
            return this;
        }

        final boolean getCollapseManeuvers()
        {
            return collapseManeuvers;
        }

        /**
         * The region is the route's origin, or the current location when the route has no origin,
         * in which case it may be null.
         */
        @Override
        protected final GeoPoint getRegion()
        {
            GeoPoint region = route.getOrigin();
            return region != null ? region : currentLocation;
        }

        /** {@inheritDoc} */
        @Override
        public final String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append(getClass().getSimpleName())
                    .append(" = {")
                    .append("route: \"").append(getRoute())
                    .append("\", currentLocation: \"").append(getCurrentLocation())
                    .append("\", returnBetterRoute: \"").append(returnBetterRoute)
                    .append("\", returnAlternateRoute: \"").append(returnAlternateRoute)
                    .append("\", tolerance: \"").append(String.valueOf(getTolerance()))
                    .append("\", units: \"").append(getUnits())
                    .append("\", outputFields: \"").append(getOutputFieldsAsString())
                    .append("\", useTraffic: \"").append(getUseTraffic())
                    .append("\", routeType: \"").append(getRouteType().name())
                    .append("\", collapseManeuvers: \"").append(collapseManeuvers);
            
            if (getRequestTimeType() != null && getRequestTime() != null)
            {
                builder.append("\", requestTimeType: \"").append(getRequestTimeType())
                       .append("\", requestTime: \"").append(JalterenDateUtils.getStringFromDateUtc(getRequestTime()));
            }

            builder.append("\", region: \"").append(getRegion())
                    .append("\", locale: \"").append(getLocale())
                    .append("\"}");
            return builder.toString();
        }

        /** {@inheritDoc} */
        @Override
        public final UpdatedRouteOptions clone()
        {
            return new UpdatedRouteOptions(this);
        }
    }

    /**
     * Object passed into {@link #requestRoutes(RequestRouteOptions,
     * com.jalteren.sdk.RouteManager.IRouteResponseListener)} to specify the end and start points, for which the route
     * should be calculated. Additional optional information, such as heading and route criteria can also be provided.
     */
    public static final class RequestRouteOptions extends RouteOptionsBase<RequestRouteOptions> implements Cloneable
    {
        public static final int MAX_WAYPOINT_SIZE = 8;

        private GeoPoint start;
        private GeoPoint end;
        private List<GeoPoint> waypoints;
        private int numAlternates;
        private Integer heading;
        private boolean collapseManeuver;
        private int criteria;

        /**
         * Initializes a new instance of {@code RequestRouteOptions}.
         * <p>
         * If either start or end points are {@code null} or invalid the constructor will throw a
         * {@code RouteManagerException}.
         *
         * @param start The {@link GeoPoint} representing the start location of the route request.
         * @param end   The {@link GeoPoint} representing the end location of the route request.
         */
        public RequestRouteOptions(GeoPoint start, GeoPoint end)
        {
            this(start, end, JalterenCore.getConfiguration().getRoutesConfig());
        }

        /**<p>
         *     Initialize a new instance of {@code RequestRouteOptions} from a saved trip
         * </p>
         *
         * @param savedTrip Saved trip object
         */
        public RequestRouteOptions(final SavedTrip savedTrip)
        {
            this(savedTrip, JalterenCore.getConfiguration().getRoutesConfig());
        }

        /*
         * Creates options for the given points using defaults from the routes configuration.
         */
        RequestRouteOptions(GeoPoint start, GeoPoint end, RoutesConfig routesConfig)
        {
            setStart(start);
            setEnd(end);
            this.collapseManeuver = true;
            this.criteria = ROUTE_CRITERIA_NO_RESTRICTIONS;
            // These defaults come from the routes config. The no-argument base constructor sets
            // FASTEST first, and this line overrides it.
            this.routeType = routesConfig.getDefaultType();
            this.numAlternates = routesConfig.getMaxAlternative();
        }

        /**
         * <p>
         *     Initializes new instance of {@code RequestRouteOptions} from saved trip.
         * </p>
         *
         * @param savedTrip SavedTrip
         * @param routesConfig RoutesConfig
         *
         * @throws RouteManagerException if (1) invalid trip origin, or (2) invalid trip destination
         */
        RequestRouteOptions(final SavedTrip savedTrip, final RoutesConfig routesConfig)
        {
            // The base constructor throws on a null saved trip before any of the trip's fields are
            // read.
            super(savedTrip);

            GeoPoint origin = savedTrip.getOrigin() != null ? savedTrip.getOrigin().getPoint() : null;

            if (!GeoPoint.isValid(origin))
            {
                throw new RouteManagerException(RouteManagerException.INVALID_TRIP_ORIGIN);
            }

            GeoPoint destination = savedTrip.getDestination() != null ? savedTrip.getDestination().getPoint() : null;

            if (!GeoPoint.isValid(destination))
            {
                throw new RouteManagerException(RouteManagerException.INVALID_TRIP_DESTINATION);
            }

            // The request time is set only when the schedule type is ARRIVAL or DEPARTURE. A
            // departure time in the past is moved to now by setRouteRequestTime.
            if (savedTrip.getSchedule() != null && savedTrip.getSchedule().getScheduleOptions() != null)
            {
                if (savedTrip.getSchedule().getScheduleOptions().getScheduleType() == Schedule.ScheduleType.ARRIVAL)
                {
                    this.setRouteRequestTime(RequestTime.ARRIVAL_TIME,
                                             savedTrip.getSchedule().getScheduleOptions().getDateTime());
                }
                else if (savedTrip.getSchedule().getScheduleOptions().getScheduleType() == Schedule.ScheduleType.DEPARTURE)
                {
                    this.setRouteRequestTime(RequestTime.DEPARTURE_TIME,
                                             savedTrip.getSchedule().getScheduleOptions().getDateTime());
                }
            }

            setStart(origin);
            setEnd(destination);
            // The trip's criteria are stored without a check, so undefined bits pass through to
            // getCriteriaAsString.
            setCriteria(savedTrip.getRouteCriteria());

            this.collapseManeuver = true;
            this.numAlternates = routesConfig.getMaxAlternative();

            // An empty trip waypoint list becomes null, which means no waypoints. A trip point
            // with an invalid point makes setWaypoints throw.
            List<TripPoint> source = savedTrip.getWaypoints();
            List<GeoPoint> wayPoints = null;
            if (source != null && !source.isEmpty())
            {
                wayPoints = new ArrayList<GeoPoint>(source.size());

                for (TripPoint point : source)
                {
                    wayPoints.add(point.getPoint());
                }
            }

            setWaypoints(wayPoints);
        }

        /*
         * Copy constructor; waypoints are copied deeply.
         */
        RequestRouteOptions(RequestRouteOptions options)
        {
            super(options);
            // Start and end keep the same object references; only the waypoints get new GeoPoint
            // copies.
            this.start = options.start;
            this.end = options.end;

            if (options.waypoints != null)
            {
                this.waypoints = new ArrayList<GeoPoint>(options.waypoints.size());
                for (GeoPoint item : options.waypoints)
                {
                    this.waypoints.add(new GeoPoint(item.getLatitude(), item.getLongitude()));
                }
            }

            this.numAlternates = options.numAlternates;
            this.heading = options.heading;
            this.collapseManeuver = options.collapseManeuver;
            this.criteria = options.criteria;
        }

        final GeoPoint getStart()
        {
            return start;
        }

        /**
         * Sets the start location of the route request.
         * @param start The start location of the route.
         * @return This, so that you can continue to chain methods.
         */
        public final RequestRouteOptions setStart(GeoPoint start)
        {
            if (!GeoPoint.isValid(start))
            {
                throw new RouteManagerException(RouteManagerException.INVALID_START_POINT);
            }
            this.start = start;
            return this;
        }

        final GeoPoint getEnd()
        {
            return end;
        }

        /**
         * Sets the end location of the route request.
         * @param end The end location of the route.
         * @return This, so that you can continue to chain methods.
         */
        public final RequestRouteOptions setEnd(GeoPoint end)
        {
            if (!GeoPoint.isValid(end))
            {
                throw new RouteManagerException(RouteManagerException.INVALID_END_POINT);
            }
            this.end = end;
            return this;
        }

        final List<GeoPoint> getWaypoints()
        {
            return waypoints;
        }

        /**
         * Represents a list of intermediate points (way points) to be encountered along the route from start,
         * to end, in the order in which they are passed. Length of waypoints list can be a maximum of 8 way points.
         *
         * @param waypoints List of waypoint locations
         * @return This, so that you can continue to chain methods.
         */
        public final RequestRouteOptions setWaypoints(List<GeoPoint> waypoints)
        {
            if (!areWayPointsValid(waypoints))
            {
                throw new RouteManagerException(RouteManagerException.INVALID_WAYPOINTS);
            }

            // The limit of 8 matches MAX_WAYPOINT_SIZE. Validity is checked first, so a list that
            // is both invalid and too long reports INVALID_WAYPOINTS.
            if (waypoints != null && waypoints.size() > 8)
            {
                throw new RouteManagerException(RouteManagerException.TOO_MANY_WAYPOINTS);
            }

            // The caller's list is stored without a copy; only clone() makes a deep copy.
            this.waypoints = waypoints;
            return this;
        }

        final boolean areWayPointsValid(final List<GeoPoint> listWP)
        {
            // A null or empty list counts as valid and means no waypoints.
            if (listWP == null || listWP.size() == 0)
            {
                return true;
            }

            for (GeoPoint point : listWP)
            {
                if (!GeoPoint.isValid(point))
                {
                    return false;
                }
            }

            return true;
        }

        final boolean hasHeading()
        {
            return this.heading != null;
        }

        final Integer getHeading()
        {
            return heading;
        }

        /**
         * Sets the heading value. Range: 0-360.
         *
         * @param heading The heading of the route.
         * @return This, so that you can continue to chain methods.
         */
        public final RequestRouteOptions setHeading(Integer heading)
        {
            // A null heading unboxes here and throws NullPointerException. The range is inclusive,
            // so both 0 and 360 are accepted.
            if (heading < MIN_HEADING_VALUE || heading > MAX_HEADING_VALUE)
            {
                throw new RouteManagerException(RouteManagerException.INVALID_HEADING);
            }
            this.heading = heading;
            return this;
        }

        final Integer getNumAlternates()
        {
            return numAlternates;
        }

        /**
         * Sets the maximum number of alternate routes to find.
         * The value sent with the request is limited to the range 0-2.
         * @param numAlternates Max number of alternates to find.
         * @return This, so that you can continue to chain methods.
         */
        public final RequestRouteOptions setNumAlternates(int numAlternates)
        {
            this.numAlternates = numAlternates;
            return this;
        }

        final String getCriteriaAsString()
        {
            List<String> criteriaList = new LinkedList<String>();
            // No restrictions returns null, not an empty string, so the criteria value sent with
            // the request is null.
            if (this.criteria == ROUTE_CRITERIA_NO_RESTRICTIONS)
            {
                return null;
            }
            if ((this.criteria & ROUTE_CRITERIA_AVOID_TOLL_ROADS) == ROUTE_CRITERIA_AVOID_TOLL_ROADS)
            {
                criteriaList.add("T");
            }
            if ((this.criteria & ROUTE_CRITERIA_AVOID_HIGHWAYS) == ROUTE_CRITERIA_AVOID_HIGHWAYS)
            {
                criteriaList.add("H");
            }
            if ((this.criteria & ROUTE_CRITERIA_AVOID_FERRIES) == ROUTE_CRITERIA_AVOID_FERRIES)
            {
                criteriaList.add("F");
            }
            if ((this.criteria & ROUTE_CRITERIA_AVOID_VIGNETTE) == ROUTE_CRITERIA_AVOID_VIGNETTE)
            {
                criteriaList.add("V");
            }
            // Bits 0x10 and 0x20 have no named constant here but still map to codes. For example
            // 0x11 gives "T,E" and 0x05 gives "T,F".
            if ((this.criteria & 0x10) == 0x10)
            {
                criteriaList.add("E");
            }
            if ((this.criteria & 0x20) == 0x20)
            {
                criteriaList.add("C");
            }
            return TextUtils.join(",", criteriaList);
        }

        /**
         * Sets whether maneuvers in the route should be collapsed.
         * @param collapseManeuver Combine maneuvers in the route or not.
         * @return This, so that you can continue to chain methods.
         */
        public final RequestRouteOptions setCollapseManeuver(boolean collapseManeuver)
        {
            this.collapseManeuver = collapseManeuver;
            return this;
        }

        final boolean getCollapseManeuver()
        {
            return collapseManeuver;
        }

        /**
         * Sets the route criteria. Use bitwise OR to combine multiple criteria. For example, if only non-tolls road
         * should be used, the criteria argument would be equal to {@link RouteManager#ROUTE_CRITERIA_AVOID_TOLL_ROADS}.
         * Or, if both non-tolls and non-highway results should be returned, the criteria argument would be equal to
         * {@code ROUTE_CRITERIA_AVOID_TOLL_ROADS | ROUTE_CRITERIA_AVOID_HIGHWAYS}.
         * @param criteria The route criteria.
         * @return This, so that you can continue to chain methods.
         */
        public final RequestRouteOptions setCriteria(int criteria)
        {
            this.criteria = criteria;
            return this;
        }

        /**
         * The start point picks the region that the request is sent to.
         */
        @Override
        protected final GeoPoint getRegion()
        {
            return start;
        }

        /** {@inheritDoc} */
        @Override
        public final String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append(getClass().getSimpleName())
                    .append(" = {")
                    .append("start: \"").append(getStart())
                    .append("\", end: \"").append(getEnd());

            if (getRequestTimeType() != null && getRequestTime() != null)
            {
                builder.append("\", requestTimeType: \"").append(getRequestTimeType())
                       .append("\", requestTime: \"").append(JalterenDateUtils.getStringFromDateUtc(getRequestTime()));
            }
            builder.append("\", waypoints: \"[");
            if (waypoints != null)
            {
                for (GeoPoint item : waypoints)
                {
                    builder.append("{").append(item).append("},");
                }
            }
            builder.append("]\", tolerance: \"").append(String.valueOf(getTolerance()))
                    .append("\", maxAlternates: \"").append(String.valueOf(getNumAlternates()))
                    .append("\", units: \"").append(getUnits())
                    .append("\", outputFields: \"").append(getOutputFieldsAsString())
                    .append("\", heading: \"").append(getHeading() == null ? "null" : String.valueOf(getHeading()))
                    .append("\", useTraffic: \"").append(getUseTraffic())
                    .append("\", routeType: \"").append(getRouteType() == null ? "" : getRouteType().name())
                    .append("\", collapseManeuver: \"").append(collapseManeuver)
                    .append("\", criteria: \"").append(getCriteriaAsString())
                    .append("\", region: \"").append(getRegion())
                    .append("\", locale: \"").append(getLocale())
                    .append("\"}");
            return builder.toString();
        }

        /** {@inheritDoc} */
        @Override
        public final RequestRouteOptions clone()
        {
            return new RequestRouteOptions(this);
        }
    }

    /**
     * Base for the options passed into various routing requests to provide a certain scope and detail.
     */
    private static abstract class RouteOptionsBase<T>
    {
        protected UserPreferences.Unit units;
        protected boolean speedBucketsEnabled;
        protected int outputFields;
        protected int tolerance;
        protected Date requestTime;
        protected RequestTime requestTimeType;
        protected boolean useTraffic;
        protected RouteType routeType;
        protected Locale locale;

        /**
         * Creates a new instance of {@code RouteOptionsBase} with defaults.
         */
        RouteOptionsBase()
        {
            this.units = UserPreferences.getSettingUnits();
            this.outputFields = ROUTE_OUTPUT_FIELD_POINTS | ROUTE_OUTPUT_FIELD_SUMMARY
                    | ROUTE_OUTPUT_FIELD_INCIDENTS;
            this.speedBucketsEnabled = false;
            this.useTraffic = true;
            this.routeType = RouteType.FASTEST;
        }

        RouteOptionsBase(SavedTrip savedTrip)
        {
            // Convert trip related properties
            if (savedTrip == null)
            {
                throw JalterenException.getParameterNullException("savedTrip").as(RouteManagerException.class);
            }

            this.units = UserPreferences.getSettingUnits();
            // Options built from a saved trip leave incidents out of the default output fields,
            // unlike the no-argument constructor, and the locale stays null so the user preference
            // is used.
            this.outputFields = ROUTE_OUTPUT_FIELD_SUMMARY | ROUTE_OUTPUT_FIELD_POINTS;
            this.speedBucketsEnabled = false;
            this.useTraffic = true;

            // Every route preference other than SHORTEST, whatever it is, becomes FASTEST.
            switch (savedTrip.getRoutePreference())
            {
                case SHORTEST:
                    this.routeType = RouteType.SHORTEST;
                    break;

                default:
                    this.routeType = RouteType.FASTEST;
                    break;
            }
        }

        /*
         * Copies the settings of another options object.
         */
        RouteOptionsBase(RouteOptionsBase options)
        {
            // The copy leaves out tolerance validation and the subclass fields; the subclass copy
            // constructors copy those themselves.
            this.requestTime = options.requestTime;
            this.requestTimeType = options.requestTimeType;
            this.useTraffic = options.useTraffic;
            this.routeType = options.routeType;
            this.units = options.units;
            this.speedBucketsEnabled = options.speedBucketsEnabled;
            this.tolerance = options.tolerance;
            this.outputFields = options.outputFields;
            this.locale = options.locale;
        }

        /**
         * Specifies a geometry tolerance in meters. The tolerance is the maximum difference between original geometry
         * and reconstructed geometry on a perpendicular line.
         *
         * @return tolerance in meters
         */
        final int getTolerance()
        {
            return tolerance;
        }

        /**
         * Sets the geometry tolerance, in meters.  The tolerance is the maximum difference between original geometry
         * and reconstructed geometry on a perpendicular line.
         *
         * @param tolerance The geometry tolerance, in meters.
         * @return This, so you can continue to chain methods.
         */
        @SuppressWarnings("unchecked")
        public T setTolerance(int tolerance)
        {
            if (tolerance < 0)
            {
                throw new RouteManagerException(RouteManagerException.INVALID_TOLERANCE);
            }
            this.tolerance = tolerance;
            return (T)this;
        }

        /**
         * Whether or not to return speed buckets.
         *
         * @param speedBucketsEnabled true for getting speed buckets
         * @return This, so you can continue to chain methods.
         */
        @SuppressWarnings("unchecked")
        public T setSpeedBucketsEnabled(boolean speedBucketsEnabled)
        {
            this.speedBucketsEnabled = speedBucketsEnabled;
            return (T)this;
        }

        /**
         * Sets the output fields from the returned data to minimize transfer size.
         * <p>
         * To specify multiple fields, use bitwise OR. For example, if route points, incidents, bounding box, summary,
         * and waypoints are desired, then the outputFields argument would be equal to:
         * {@code ROUTE_OUTPUT_FIELD_ALL}.  Also, if only route points and bounding box are desired, then the
         * outputFields argument would be equal to:
         * {@code ROUTE_OUTPUT_FIELD_POINTS | ROUTE_OUTPUT_FIELD_BOUNDING_BOX}
         * </p>
         *
         * @param outputFields The desired output fields.
         * @return This, so you can continue to chain methods.
         */
        @SuppressWarnings("unchecked")
        public T setOutputFields(int outputFields)
        {
            // Zero or negative masks are rejected; a positive mask with no mapped bits is accepted
            // and produces an empty string.
            if (outputFields <= 0)
            {
                throw new RouteManagerException(RouteManagerException.INVALID_OUTPUT_FIELDS);
            }
            this.outputFields = outputFields;
            return (T)this;
        }

        final String getOutputFieldsAsString()
        {
            List<String> outputFieldsList = new LinkedList<String>();
            // Output letters keep a fixed order no matter which bits are set: 0x62 gives "s,p,i".
            // Bits with no mapping, such as 0x1 or 0x4 in ROUTE_OUTPUT_FIELD_ALL, add nothing.
            if ((this.outputFields & ROUTE_OUTPUT_FIELD_SUMMARY) == ROUTE_OUTPUT_FIELD_SUMMARY)
            {
                outputFieldsList.add("s");
            }
            if ((this.outputFields & ROUTE_OUTPUT_FIELD_WAYPOINTS) == ROUTE_OUTPUT_FIELD_WAYPOINTS)
            {
                outputFieldsList.add("w");
            }
            if ((this.outputFields & ROUTE_OUTPUT_FIELD_BOUNDING_BOX) == ROUTE_OUTPUT_FIELD_BOUNDING_BOX)
            {
                outputFieldsList.add("b");
            }
            if ((this.outputFields & ROUTE_OUTPUT_FIELD_POINTS) == ROUTE_OUTPUT_FIELD_POINTS)
            {
                outputFieldsList.add("p");
            }
            if ((this.outputFields & ROUTE_OUTPUT_FIELD_INCIDENTS) == ROUTE_OUTPUT_FIELD_INCIDENTS)
            {
                outputFieldsList.add("i");
            }
            // SpeedBuckets is appended as a whole word. getUpdatedRouteInfo looks for this text to
            // decide whether to send speedbucketid.
            if (this.speedBucketsEnabled)
            {
                // Add speedbuckets if enabled
                outputFieldsList.add("SpeedBuckets");
            }
            return TextUtils.join(",", outputFieldsList);
        }

        final UserPreferences.Unit getUnits()
        {
            return units;
        }

        /**
         * Sets the measurement units to use in the response.
         *
         * @param units The desired measurement units.
         * @return This, so you can continue to chain methods.
         */
        @SuppressWarnings("unchecked")
        public T setUnits(UserPreferences.Unit units)
        {
            if (units == null)
            {
                throw JalterenException.getParameterNullException("units")
                        .as(RouteManagerException.class);
            }
            this.units = units;
            return (T)this;
        }

        /**
         * Sets whether departure or arrival time should be used for requesting and building routes. Unless
         * ARRIVAL_TIME is set, the time is sent as departure time. Default is null.
         * <p/>
         * If requestTimeType is DEPARTURE_TIME and the provided date is in the past, then request time is
         * set to current time.
         *
         * @param requestTimeType Representation of departure or arrival
         * @param date            Date to use for the request
         * @return This, so you can continue to chain methods.
         */
        @SuppressWarnings("unchecked")
        public T setRouteRequestTime(RequestTime requestTimeType, Date date)
        {
            this.requestTimeType = requestTimeType;
            this.requestTime = date;

            // Only a departure time in the past is moved to now. Arrival times, and any time whose
            // type is null, are stored as given.
            if (this.requestTime != null && requestTimeType == RequestTime.DEPARTURE_TIME)
            {
                Date currentTime = new Date();

                if (requestTime.before(currentTime))
                {
                    this.requestTime = currentTime;
                }
            }

            return (T) this;
        }

        Date getRequestTime()
        {
            return requestTime;
        }

        RequestTime getRequestTimeType()
        {
            return requestTimeType;
        }

        /**
         * Whether or not real-time traffic should be used to optimize the route. Default is true.
         *
         * @param useTraffic true means to use real-time traffic, false means not to.
         * @return This, so you can continue to chain methods.
         */
        @SuppressWarnings("unchecked")
        public T setUseTraffic(boolean useTraffic)
        {
            this.useTraffic = useTraffic;
            return (T)this;
        }

        final boolean getUseTraffic()
        {
            return useTraffic;
        }

        /**
         * Whether or not to use fastest (travel time) or shortest (travel distance) route.
         *
         * @param routeType Fastest or shortest
         * @return This, so you can continue to chain methods.
         */
        @SuppressWarnings("unchecked")
        public T setRouteType(RouteType routeType)
        {
            if (routeType == null)
            {
                throw JalterenException.getParameterNullException("routeType").as(RouteManagerException.class);
            }
            this.routeType = routeType;
            return (T)this;
        }

        final RouteType getRouteType()
        {
            return this.routeType;
        }

        /**
         * Sets the preferred {@link Locale} for any localized text results. Default behavior is to use
         * the preferred locale from the user preferences.
         *
         * @param locale The preferred locale.
         */
        public void setLocale(Locale locale)
        {
            this.locale = locale;
        }

        Locale getLocale()
        {
            // With no locale set, the preferred locale is read again on each call instead of being
            // fixed when the options were built.
            return this.locale != null ? this.locale : UserPreferences.getPreferredLocale();
        }

        /**
         * Gets the output fields for incidents; all fields are always requested.
         *
         * @return Returns "all"
         */
        final String getIncidentOutputFieldsAsString()
        {
            return "all";
        }

        /**
         * Definition depends on {@link RouteOptionsBase} specific concrete class implementation.
         *
         * @return Representation of the region
         */
        protected abstract GeoPoint getRegion();
    }

    /**
     * Route types available as options to route requests.
     */
    public static enum RouteType
    {
        /**
         * Fastest route.
         */
        FASTEST,

        /**
         * Shortest route.
         */
        SHORTEST
    }

    /**
     * Defines whether a request time is an arrival or a departure time.
     */
    public enum RequestTime
    {
        /**
         * The request time is a departure time.
         */
        DEPARTURE_TIME,

        /**
         * The request time is an arrival time.
         */
        ARRIVAL_TIME
    }

    /**
     * Object passed into {@link #requestTravelTimes(TravelTimeOptions, ITravelTimeResponseListener)} as well
     * as {@link #getBestTimeToLeave(TravelTimeOptions, com.jalteren.sdk.RouteManager.IBestTimeToLeaveListener)} to provide
     * scope for determining travel times
     */
    public static final class TravelTimeOptions
    {
        private Route route;
        private int travelTimeCount;
        private long travelTimeIntervalMs;
        private Date departureTime;
        private Date arrivalTime;

        /**
         * Creates a new object of {@link TravelTimeOptions}.
         *
         * If route, travel time count, or interval are not valid, the constructor will throw a
         * {@link RouteManagerException}.
         * @param route The route for which travel times are desired.
         * @param travelTimeCount The number of travel times to return.
         * @param intervalMs The interval for travel times, in milliseconds.
         */
        public TravelTimeOptions(final Route route, final int travelTimeCount, long intervalMs)
        {
            setRoute(route);
            setTravelTimeCount(travelTimeCount);
            setTravelTimeIntervalMs(intervalMs);
            // Departure and arrival times start as null and are passed to the request factory as
            // null until set.
            this.departureTime = null;
            this.arrivalTime = null;
        }

        final Route getRoute()
        {
            return route;
        }

        /**
         * Sets the route from which to get travel times.
         * @param route The desired route of input for travel times.
         * @return This, so that you can continue to chain methods.
         */
        public final TravelTimeOptions setRoute(Route route)
        {
            // A route needs at least two points for travel times; zero or one point is rejected.
            if (route == null || route.getPoints() == null || route.getPoints().size() <= 1)
            {
                throw new RouteManagerException(RouteManagerException.INVALID_ROUTE);
            }
            this.route = route;
            return this;
        }

        final int getTravelTimeCount()
        {
            return travelTimeCount;
        }

        /**
         * Sets the number of travel times to return. Min = 1, Max = 96
         * <p>
         * For example, setting count to 4 means that 4 travel times will be returned.
         * </p>
         *
         * @param travelTimeCount The number of travel times to return.
         * @return This, so that you can continue to chain methods.
         */
        public final TravelTimeOptions setTravelTimeCount(int travelTimeCount)
        {
            // The valid count range is 1 to 96, both ends included.
            if (travelTimeCount <= 0 || travelTimeCount > MAXIMUM_TRAVEL_TIME_COUNT)
            {
                throw new RouteManagerException(RouteManagerException.INVALID_TRAVEL_TIME_COUNT);
            }
            this.travelTimeCount = travelTimeCount;
            return this;
        }

        final long getTravelTimeIntervalMs()
        {
            return travelTimeIntervalMs;
        }

        /**
         * Sets the time between each travel time in milliseconds.
         * Min = 1 minute, Max = 24 hours
         *
         * @param travelTimeIntervalMs Time between each travel time
         */
        public final TravelTimeOptions setTravelTimeIntervalMs(long travelTimeIntervalMs)
        {
            // The interval must lie between one minute and 24 hours, both included: 60000 to
            // 86400000 ms.
            if (travelTimeIntervalMs < MINIMUM_TRAVEL_TIME_INTERVAL_MS
                    || travelTimeIntervalMs > MAXIMUM_TRAVEL_TIME_INTERVAL_MS)
            {
                throw new RouteManagerException(RouteManagerException.INVALID_TRAVEL_TIME_INTERVAL);
            }
            this.travelTimeIntervalMs = travelTimeIntervalMs;
            return this;
        }

        final Date getDepartureTime()
        {
            return this.departureTime;
        }

        /**
         * Specifies an optional departure time of the trip.
         * @param departureTime The departure time.
         * @return This, so that you can continue to chain methods.
         */
        public final TravelTimeOptions setDepartureTime(Date departureTime)
        {
            this.departureTime = departureTime;
            return this;
        }

        final Date getArrivalTime()
        {
            return this.arrivalTime;
        }

        /**
         * Specifies an optional desired arrival time to the destination.
         * @param arrivalTime The desired arrival time.
         * @return This, so that you can continue to chain methods.
         */
        public final TravelTimeOptions setArrivalTime(Date arrivalTime)
        {
            this.arrivalTime = arrivalTime;
            return this;
        }

        protected final GeoPoint getRegion()
        {
            return route.getOrigin();
        }

        /** {@inheritDoc} */
        @Override
        public final String toString()
        {
            return getClass().getSimpleName()
                    + " = {route: \"" + getRoute()
                    + "\", travelTimeCount: \"" + String.valueOf(getTravelTimeCount())
                    + "\", travelTimeInterval: \""+ String.valueOf(getTravelTimeIntervalMs())
                    + "\", departureTime: \"" + JalterenDateUtils.getStringFromDateUtc(departureTime)
                    + "\", arrivalTime: \"" + JalterenDateUtils.getStringFromDateUtc(arrivalTime)
                    + "\"}";
        }
    }

    /**
     * Interface to receive a response from {@link #requestRoutes(RequestRouteOptions, IRouteResponseListener)}
     */
    public interface IRouteResponseListener extends IDataResponseListener<RequestRouteResults>
    {
    }

    /**
     * Interface for receiving {@link RouteTravelTime} responses from
     * {@link #requestTravelTimes(com.jalteren.sdk.RouteManager.TravelTimeOptions,
     * com.jalteren.sdk.RouteManager.ITravelTimeResponseListener)}.
     */
    public interface ITravelTimeResponseListener extends IDataResponseListener<RouteTravelTime>
    {
    }

    /**
     * Interface for receiving {@link TravelTime} responses from {@link #getBestTimeToLeave}.
     */
    public interface IBestTimeToLeaveListener extends IDataResponseListener<TravelTime>
    {
    }

    /**
     * Interface to receive updated route responses from {@link #getUpdatedRouteInfo(UpdatedRouteOptions, IUpdatedRouteListener)}.
     */
    public interface IUpdatedRouteListener extends IDataResponseListener<UpdatedRouteResults>
    {
    }

    /**
     * Exception class specific to RouteManager. This class provides a single namespace for all RouteManager related
     * errors.
     */
    public static final class RouteManagerException extends JalterenException
    {
        public static final int INVALID_START_POINT = 4000;
        public static final int INVALID_END_POINT = 4001;
        public static final int INVALID_TOLERANCE = 4002;
        public static final int INVALID_WAYPOINTS = 4003;
        public static final int INVALID_HEADING = 4004;
        public static final int INVALID_OUTPUT_FIELDS = 4005;
        public static final int INVALID_ROUTE = 4006;
        public static final int INVALID_CURRENT_LOCATION = 4007;
        public static final int INVALID_TRIP_ORIGIN = 4008;
        public static final int INVALID_TRIP_DESTINATION = 4009;

        /**
         * Travel time and waypoint count codes use the 4100 range, kept apart from the 4000 range
         * used for input values.
         */
        public static final int INVALID_TRAVEL_TIME_COUNT = 4101;
        public static final int INVALID_TRAVEL_TIME_INTERVAL = 4102;
        public static final int TOO_MANY_WAYPOINTS = 4103;

        /**
         * These codes' messages are put here; the base codes' come from JalterenException.
         */
        static
        {
            errorMap.put(INVALID_OUTPUT_FIELDS, "Invalid output fields.");
            errorMap.put(INVALID_START_POINT, "Start point is not valid.");
            errorMap.put(INVALID_END_POINT, "End point is not valid.");
            errorMap.put(INVALID_TOLERANCE, "Tolerance is not valid.");
            errorMap.put(INVALID_WAYPOINTS, "One or more waypoints is invalid.");
            errorMap.put(INVALID_HEADING, "Heading is not valid.");
            errorMap.put(INVALID_TRAVEL_TIME_COUNT, "Invalid travel time count.");
            errorMap.put(INVALID_TRAVEL_TIME_INTERVAL, "Invalid travel time interval.");
            errorMap.put(INVALID_ROUTE, "Invalid input route.");
            errorMap.put(INVALID_CURRENT_LOCATION, "Current location is not valid.");
            errorMap.put(INVALID_TRIP_ORIGIN, "Trip origin is not valid.");
            errorMap.put(INVALID_TRIP_DESTINATION, "Trip destination is not valid.");
            errorMap.put(TOO_MANY_WAYPOINTS, "Too many waypoints were passed in the particular setter");
        }

        RouteManagerException(String message, int errorCode)
        {
            super(message, errorCode);
        }

        RouteManagerException(int errorCode)
        {
            super(errorCode);
        }
    }

    /**
     * This task runs one route request and, when allowed, one retry that goes through access
     * points. The caller's listener receives exactly one result or error for each start().
     */
    class RouteRequestTask implements ICancellable
    {
        protected final RequestRouteOptions options;
        protected final IRouteResponseListener listener;
        protected ICancellable activeCall;
        protected Error lastError;

        RouteRequestTask(final RequestRouteOptions options, final IRouteResponseListener listener)
        {
            // The options are cloned so later changes by the caller, and the access point swaps
            // made during a retry, never touch the caller's object.
            this.options = options.clone();
            this.listener = listener;
        }

        public ICancellable start()
        {
            // If one or more of the points is not a valid access point and we have the ability to convert them,
            // we will retry after converting them.
            this.activeCall = findRoutes(options, new IRouteResponseListener()
            {
                @Override
                public void onResult(RequestRouteResults result)
                {
                    deliver(result);
                }

                public void deliver(final RequestRouteResults result)
                {
                    listener.onResult(result);
                }

                @Override
                public void onError(Error error)
                {
                    // Error ids 121 and 10 are retried with driving access points.
                    boolean retry = routesConfig.useAccessPoints()
                            && (error.getErrorId() == 121
                                || error.getErrorId() == 10);

                    if (retry)
                    {
                        // The first error is kept so that any failure later in the retry chain
                        // reports it instead of the access point or retry error.
                        lastError = error;
                        resolveStartAccessPoint();
                    }
                    else
                    {
                        listener.onError(error);
                    }
                }
            });

            return this;
        }

        /**
         * The retry chain runs start, then end, then the route request again, one call at a time.
         * activeCall is replaced at each step so cancel() always reaches the call now in flight.
         */
        protected final void resolveStartAccessPoint()
        {
            activeCall = factory.createAccessPointRequest(options.getStart(),
                    new Response.Listener<AccessPointResponse>()
                    {
                        @Override
                        public void onResponse(final AccessPointResponse response)
                        {
                            AccessPoint result = response.getResult();
                            // With no driving access point the chain stops and the caller gets the
                            // original route error.
                            if (result.getDrivingAccessPoints().isEmpty())
                            {
                                listener.onError(lastError);
                            }
                            else
                            {
                                // Only the first driving access point is used. setStart validates
                                // it, so an invalid point throws inside the response callback.
                                options.setStart(result.getDrivingAccessPoints().get(0));
                                resolveEndAccessPoint();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            listener.onError(lastError);
                        }
                    }).execute();
        }

        protected final void resolveEndAccessPoint()
        {
            activeCall = factory.createAccessPointRequest(options.getEnd(),
                    new Response.Listener<AccessPointResponse>()
                    {
                        @Override
                        public void onResponse(final AccessPointResponse response)
                        {
                            AccessPoint result = response.getResult();
                            if (result.getDrivingAccessPoints().isEmpty())
                            {
                                listener.onError(lastError);
                            }
                            else
                            {
                                // Only the first driving access point is used. setEnd validates
                                // it, so an invalid point throws inside the response callback.
                                options.setEnd(result.getDrivingAccessPoints().get(0));
                                retryRoute();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            listener.onError(lastError);
                        }
                    }).execute();
        }

        /**
         * This retry starts no further access point lookups, so the chain runs at most once for
         * each call to start().
         */
        protected final void retryRoute()
        {
            // After resolving access points, a failure is reported with the original error.
            activeCall = findRoutes(options, new IRouteResponseListener()
            {
                @Override
                public void onResult(RequestRouteResults result)
                {
                    deliver(result);
                }

                public void deliver(RequestRouteResults result)
                {
                    listener.onResult(result);
                }

                @Override
                public void onError(Error error)
                {
                    // The retry's own error is dropped so the caller sees the error that started
                    // the retry.
                    listener.onError(lastError);
                }
            });
        }
        
        /**
         * The options are read into locals before the request is built, so each request is built
         * from one consistent set of values.
         */
        private ICancellable findRoutes(final RequestRouteOptions options, final IRouteResponseListener listener)
        {
            final RequestFactory factory = RouteManager.this.factory;
            final GeoPoint start = options.getStart();
            final GeoPoint end = options.getEnd();
            final boolean isArrivalTimeSet = RequestTime.ARRIVAL_TIME.equals(options.getRequestTimeType());
            final Date requestTime = options.getRequestTime();
            final UserPreferences.Unit units = options.getUnits();
            final List<GeoPoint> waypoints = options.getWaypoints();
            final Integer tolerance = options.getTolerance();
            final Integer headingValue = options.getHeading();
            final Integer maxAlternates = options.getNumAlternates();
            final String outputFields = options.getOutputFieldsAsString();
            final String incidentOutputFields = options.getIncidentOutputFieldsAsString();
            final boolean useTraffic = options.getUseTraffic();
            final Integer routeType = options.getRouteType().ordinal();
            final boolean collapseManeuvers = options.getCollapseManeuver();
            final String criteria = options.getCriteriaAsString();
            final GeoPoint region = options.getRegion();
            final Locale locale = options.getLocale();

            final Response.Listener<RequestRouteResults> successListener = new Response.Listener<RequestRouteResults>()
            {
                @Override
                public void onResponse(final RequestRouteResults response)
                {
                    listener.onResult(response);
                }
            };

            final Response.ErrorListener errorListener = new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    listener.onError(new Error(error));
                }
            };
            JalterenRequest.Builder builder = factory.requestBuilderFactory.newBuilder(RequestRouteResults.class,
                                                                                      successListener,
                                                                                      errorListener);
            builder.setEndpoint(ApiConfig.getInstance().getRouteEndpoint())
                    .setRegion(region)
                    .setParameter("action", "Mobile.Route.Find")
                    .setParameter("routeoutputfields", outputFields)
                    .setParameter("incidentoutputfields", incidentOutputFields)
                    .setParameter("format", "json")
                    .setParameter("geometrytolerance", tolerance)
                    .setParameter("wp_heading", headingValue)
                    .setParameter("usetraffic", useTraffic)
                    .setParameter("RouteType", routeType)
                    .setParameter("CollapseManeuvers", collapseManeuvers)
                    .setParameter("GeometryFormat", "G")
                    .setParameter("Criteria", criteria)
                    .setParameter("units", units.ordinal())
                    .setParameter("locale", LocaleUtils.getLanguageTag((locale)));

            // Only ARRIVAL_TIME sends an arrival time. A null type or DEPARTURE_TIME both send the
            // time as a departure time, even when the time itself is null.
            if (isArrivalTimeSet)
            {
                builder.setParameter("arrivaltime", JalterenDateUtils.getStringFromDateUtc(requestTime, false));
            }
            else
            {
                builder.setParameter("departuretime", JalterenDateUtils.getStringFromDateUtc(requestTime, false));
            }

            // the following steps are done to add optional waypoint inputs
            // first, the start point (WP_1) has to be set up
            builder.setParameter(String.format(Locale.US, "WP_%d", 1), start.toString());

            // now add any waypoints and set up the param list in order
            if (waypoints != null && waypoints.size() > 0)
            {
                // Waypoint numbering starts at 2 because WP_1 is always the start point; the order
                // of the list becomes the order of the parameters.
                int wpCount = 2;
                for (GeoPoint point : waypoints)
                {
                    builder.setParameter(String.format(Locale.US, "WP_%d", wpCount), point.toString());
                    wpCount++;
                }
            }

            // lastly, the end point needs to be added to the param list, but only after any potential waypoints
            builder.setParameter(String.format(Locale.US, "WP_%d", waypoints != null ? waypoints.size() + 2 : 2),
                    end.toString());

            // Alternates are limited to the range 0-2
            double numAlternates = maxAlternates;
            if (numAlternates < 0)
            {
                numAlternates = 0;
            }
            else if(numAlternates > 2)
            {
                numAlternates = 2;
            }

            builder.setParameter("maxalternates", String.valueOf((int)numAlternates));

            // Route requests get a 30 second timeout and no transport retries; the access point
            // retry above is the only retry.
            builder.setTimeout(30000).setRetryCount(0);

            return builder.build().execute();
        }

        /**
         * Cancelling stops only the current step. A response that has already arrived can still
         * continue the chain.
         */
        @Override
        public void cancel()
        {
            if (activeCall != null)
            {
                activeCall.cancel();
            }
        }
    }
}
