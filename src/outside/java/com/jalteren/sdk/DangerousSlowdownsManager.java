package com.jalteren.sdk;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.config.DangerousSlowdownsConfig;
import com.jalteren.sdk.model.DangerousSlowdown;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.response.DangerousSlowdownsResponse;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.CollectionUtils;
import com.jalteren.sdk.utils.Flags;
import com.jalteren.sdk.utils.GeoUtils;
import com.jalteren.sdk.utils.UserPreferences;
import com.jalteren.sdk.utils.UserPreferences.Unit;

import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides access to {@link DangerousSlowdown Dangerous Slowdowns}.
 */
public class DangerousSlowdownsManager {

    private static final Logger logger = LoggerFactory.getLogger(DangerousSlowdownsManager.class);

    /** The flag for specifying severity level 1 of the slowdown. */
    public static final int SLOWDOWN_SEVERITY_1 = 1;

    /** The flag for specifying severity level 2 of the slowdown. */
    public static final int SLOWDOWN_SEVERITY_2 = 2;

    /** The flag for specifying severity level 3 of the slowdown. */
    public static final int SLOWDOWN_SEVERITY_3 = 4;

    /** The flag for specifying severity level 4 of the slowdown. */
    public static final int SLOWDOWN_SEVERITY_4 = 8;

    /** The flag for specifying severity level 5 of the slowdown. */
    public static final int SLOWDOWN_SEVERITY_5 = 16;

    /** The flag for specifying severity of the slowdown: All severity levels are available. */
    public static final int SLOWDOWN_SEVERITY_ALL = SLOWDOWN_SEVERITY_1 |
            SLOWDOWN_SEVERITY_2 |
            SLOWDOWN_SEVERITY_3 |
            SLOWDOWN_SEVERITY_4 |
            SLOWDOWN_SEVERITY_5;

    private final DangerousSlowdownsConfig config;
    private final RequestFactory factory;

    /**
     * Package-private default constructor; the configuration is read from JalterenCore once, at
     * construction time.
     */
    DangerousSlowdownsManager() {
        this(new RequestFactory(),
                JalterenCore.getConfiguration().getDangerousSlowdownsConfig()
        );
    }

    DangerousSlowdownsManager(final RequestFactory factory,
                              final DangerousSlowdownsConfig config) {
        this.factory = factory;
        this.config = config;
    }

    /**
     * @return current {@link DangerousSlowdownsConfig} {@link Configuration}.
     */
    public DangerousSlowdownsConfig getConfiguration() {
        return config;
    }

    /**
     * Calculates the display state of the DangerousSlowdowns layer on the map for the given zoom
     * level of the map.
     *
     * @param zoom of the map
     *
     * @return boolean value indicating if the DangerousSlowdowns layer is allowed to be displayed or not.
     */
    public boolean showDangerousSlowdowns(final float zoom) {

        // Both bounds are inclusive, so a zoom equal to the minimum or to the maximum still shows
        // the layer.
        return zoom >= config.getDisplayMinZoomLevel()
                && zoom <= config.getDisplayMaxZoomLevel();
    }

    /**
     * Gets the dangerous slowdowns in the provided radius.
     *
     * @param options {@link DangerousSlowdownsRadiusOptions radius, and units preferences for received slowdowns}
     * @param listener will be notified when a result has been received.
     * @return cancellable referencing the request being executed
     */
    public final ICancellable getDangerousSlowdownsInRadius(
            final DangerousSlowdownsRadiusOptions options,
            final IDangerousSlowdownsResponseListener listener) {

        // check arguments
        if (options == null) {
            // Argument checks run before any request is built, so a missing options object or
            // listener fails at once with an exception instead of a later callback.
            throw JalterenException.getOptionsRequiredException()
                    .as(DangerousSlowdownsManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException()
                    .as(DangerousSlowdownsManagerException.class);
        }

        // Values are read from the options now, when the request is built; changes made to the
        // options after this call do not affect the query that is sent.
        final RequestFactory factory = this.factory;
        final GeoPoint center = options.getCenter();
        final Double radius = options.getRadius();
        final Unit units = options.getUnits();

        // Severity filtering happens on the client after the response arrives; the severity flags
        // are never sent to the server.
        final Response.Listener<DangerousSlowdownsResponse> responseListener =
                new Response.Listener<DangerousSlowdownsResponse>() {
                    @Override
                    public final void onResponse(final DangerousSlowdownsResponse response) {
                        // The severity flags are read from the options when the response arrives,
                        // not when the request is made, so a later setSeverity call on the same
                        // options object changes which results are delivered.
                        listener.onResult(CollectionUtils.filter(response.getResultAsList(),
                                new SeverityFilter(options.getSeverityFlags())));
                    }
                };

        final Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(final VolleyError error) {
                // Every Volley failure reaches the caller as an SDK Error, whose type is picked
                // from the kind of Volley error.
                listener.onError(new Error(error));
            }
        };

        // The units parameter is sent as the ordinal of the Unit enum, so reordering that enum
        // changes the value the server receives.
        return factory.requestBuilderFactory
                .newBuilder(DangerousSlowdownsResponse.class, responseListener, errorListener)
                .setEndpoint(ApiConfig.getInstance().getDangerousSlowdownsEndpoint())
                .setRegion(center)
                .setParameter("point", center.toQueryParam())
                .setParameter("radius", radius)
                .setParameter("units", Integer.valueOf(units.ordinal()))
                .build()
                .execute();
    }

    /**
     * Gets the dangerous slowdowns in within the provided geographical box.
     *
     * @param options {@link DangerousSlowdownsBoxOptions corners, units, and severity preferences for received slowdowns}
     * @param listener will be notified when a result has been received.
     * @return cancellable referencing request being executed
     */
    public final ICancellable getDangerousSlowdownsInBox(
            final DangerousSlowdownsBoxOptions options,
            final IDangerousSlowdownsResponseListener listener) {

        // check arguments
        if (options == null) {
            throw JalterenException.getOptionsRequiredException()
                    .as(DangerousSlowdownsManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException()
                    .as(DangerousSlowdownsManagerException.class);
        }

        final RequestFactory factory = this.factory;
        final GeoPoint corner1 = options.getCorner1();
        final GeoPoint corner2 = options.getCorner2();
        final Unit units = options.getUnits();

        // Same client-side severity filtering as the radius request.
        final Response.Listener<DangerousSlowdownsResponse> responseListener =
                new Response.Listener<DangerousSlowdownsResponse>() {
                    @Override
                    public final void onResponse(final DangerousSlowdownsResponse response) {
                        listener.onResult(CollectionUtils.filter(response.getResultAsList(),
                                new SeverityFilter(options.getSeverityFlags())));
                    }
                };

        final Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(final VolleyError error) {
                listener.onError(new Error(error));
            }
        };

        // Locale.US keeps the comma as the separator between the two corners whatever the device
        // locale is.
        final String box = String.format(Locale.US, "%1$s,%2$s", corner1.toQueryParam(), corner2.toQueryParam());

        return factory.requestBuilderFactory
                .newBuilder(DangerousSlowdownsResponse.class, responseListener, errorListener)
                .setEndpoint(ApiConfig.getInstance().getDangerousSlowdownsEndpoint())
                .setRegion(GeoUtils.getCenter(corner1, corner2))
                .setParameter("box", box)
                .setParameter("units", Integer.valueOf(units.ordinal()))
                .build()
                .execute();
    }

    /**
     * Options for getting Dangerous Slowdowns for a radius around a given center point.
     * <p/>
     * Center point and radius are required to be set in order to request available DangerousSlowdowns information.
     */
    public static final class DangerousSlowdownsRadiusOptions
            extends SlowdownOptions<DangerousSlowdownsRadiusOptions> {

        private double radius;
        private GeoPoint center;

        /**
         * Constructs new Radius Options for retrieving Dangerous Slowdown info.
         * <p/>
         * The user settings for the unit of measurement of length / distance is used.
         *
         * @param center of the radius
         * @param radius of the radius
         */
        public DangerousSlowdownsRadiusOptions(final GeoPoint center, final double radius) {

            // Units default to the user's setting preference when none are given.
            this(center, radius, UserPreferences.getSettingUnits());
        }

        /**
         * Constructs new Radius Options for retrieving Dangerous Slowdown info.
         *
         * @param center of the radius
         * @param radius of the radius
         * @param units of measurement of length / distance
         */
        public DangerousSlowdownsRadiusOptions(final GeoPoint center,
                                               final double radius,
                                               final Unit units) {

            // verify settings
            setCenter(center);
            // Validation order decides which error code is raised when several arguments are
            // invalid at once: center is checked first, then radius, then units.
            setRadius(radius);
            // A null units value throws here; the box options handle null units differently.
            setUnits(units);
        }

        /**
         * Sets the center of the radius for retrieving Dangerous Slowdown info.
         *
         * @param center of radius for retrieving Dangerous Slowdown info
         *
         * @return this options object for chaining calls
         */
        public final DangerousSlowdownsRadiusOptions setCenter(final GeoPoint center) {

            // Center is validated on every set, so a built options object always holds a center
            // that GeoPoint.isValid accepts.
            if (!GeoPoint.isValid(center)) {
                throw new DangerousSlowdownsManagerException(DangerousSlowdownsManagerException.INVALID_CENTER);
            }

            this.center = center;

            return this;
        }

        final GeoPoint getCenter() {

            return center;
        }

        /**
         * Sets the radius for retrieving Dangerous Slowdown info.
         *
         * @param radius of radius for retrieving Dangerous Slowdown info
         *
         * @return this options object for chaining calls
         */
        public final DangerousSlowdownsRadiusOptions setRadius(final double radius) {

            // Zero and negative values are rejected. NaN is not, because comparisons with NaN are
            // false, and neither is positive infinity.
            if (radius <= 0) {
                throw new DangerousSlowdownsManagerException(DangerousSlowdownsManagerException.INVALID_RADIUS);
            }

            this.radius = radius;

            return this;
        }

        final double getRadius() {

            return radius;
        }

        @Override
        public final String toString() {

            final StringBuilder builder = new StringBuilder();

            // The opening quote appended right after " = {" has no closing partner, so the output
            // is not strictly balanced; parse it with care.
            builder.append(this.getClass().getSimpleName())
                    .append(" = {")
                    .append('\"')
                    .append(", center: \"")
                    .append(getCenter())
                    .append('\"')
                    .append(", radius: \"")
                    .append(getRadius())
                    .append('\"')
                    .append(", units: \"")
                    .append(getUnits())
                    .append('\"')
                    .append(", severity: \"")
                    .append(getSeverityFlags())
                    .append("\"}");

            return builder.toString();
        }
    }

    /**
     * Options for getting Dangerous Slowdowns within a defined bounding box.
     * <p/>
     * The corner of the map at which to start constructing the box along with the opposite
     * corner of the map must be defined in order to request available Dangerous Slowdown information.
     */
    public static final class DangerousSlowdownsBoxOptions
            extends SlowdownOptions<DangerousSlowdownsBoxOptions> {

        private GeoPoint corner1;
        private GeoPoint corner2;

        /**
         * Creates a new Corner Options object for span options for retrieving Dangerous Slowdown info.
         *
         * @param corner1 first corner of the box
         * @param corner2 opposite corner of the box
         */
        public DangerousSlowdownsBoxOptions(final GeoPoint corner1, final GeoPoint corner2) {
            this(corner1, corner2, UserPreferences.getSettingUnits());
        }

        /**
         * Creates a new Corner Options object for span options for retrieving Dangerous Slowdown info.
         */
        public DangerousSlowdownsBoxOptions(final GeoPoint corner1,
                                            final GeoPoint corner2,
                                            final Unit units) {

            // verify settings
            setCorner1(corner1);
            setCorner2(corner2);
            // With null units the defaults from the SlowdownOptions constructor are kept. The
            // radius options throw on null instead.
            if (units != null) {
                setUnits(units);
            }
        }

        /**
         * Sets the first corner for the bounding box span for retrieving Dangerous Slowdowns.
         *
         * @param corner define the first corner of the span
         *
         * @return this options object for chaining calls
         */
        public final DangerousSlowdownsBoxOptions setCorner1(final GeoPoint corner) {

            // Each corner is validated on its own; no check requires the two corners to differ or
            // to be in any order.
            if (!GeoPoint.isValid(corner)) {
                throw new DangerousSlowdownsManagerException(DangerousSlowdownsManagerException.INVALID_CORNER1);
            }

            this.corner1 = corner;

            return this;
        }

        final GeoPoint getCorner1() {

            return corner1;
        }

        /**
         * Sets the opposite corner for the bounding box span for retrieving Dangerous Slowdowns.
         *
         * @param corner define the opposite corner of the span
         *
         * @return this options object for chaining calls
         */
        public final DangerousSlowdownsBoxOptions setCorner2(final GeoPoint corner) {

            if (!GeoPoint.isValid(corner)) {
                throw new DangerousSlowdownsManagerException(DangerousSlowdownsManagerException.INVALID_CORNER2);
            }

            this.corner2 = corner;

            return this;
        }

        final GeoPoint getCorner2() {

            return corner2;
        }

        @Override
        public final String toString() {

            final StringBuilder builder = new StringBuilder();

            builder.append(this.getClass().getSimpleName())
                    .append(" = {")
                    .append('\"')
                    .append(", corner1: \"")
                    .append(getCorner1())
                    .append('\"')
                    .append(", corner2: \"")
                    .append(getCorner2())
                    .append('\"')
                    .append(", units: \"")
                    .append(getUnits())
                    .append('\"')
                    .append(", severity: \"")
                    .append(getSeverityFlags())
                    .append("\"}");

            return builder.toString();
        }
    }

    /**
     * Shared base for the radius and box options. T is the concrete subclass, so setters can
     * return it and calls can be chained.
     */
    abstract static class SlowdownOptions<T> {

        private Unit units;
        private Flags severityFlags;

        protected SlowdownOptions() {

            // Defaults: the user's unit setting, and all severities enabled.
            units = UserPreferences.getSettingUnits();
            severityFlags = new Flags(SLOWDOWN_SEVERITY_ALL);
        }

        /**
         * Sets the units of measurement for retrieved Dangerous Slowdowns.
         *
         * @param units metric units or english units for measurement of lengths / distances
         *
         * @return this options object for chaining calls
         */
        public T setUnits(final Unit units) {

            if (units == null) {
                throw JalterenException.getParameterNullException("units")
                        .as(DangerousSlowdownsManagerException.class);
            }

            this.units = units;

            // This unchecked cast is only correct when a subclass passes itself as T, as both
            // nested options classes do.
            @SuppressWarnings("unchecked")
            final T result = (T) this;

            return result;
        }

        Unit getUnits() {

            return units;
        }

        /**
         * Sets the severity for retrieving Dangerous Slowdowns. It may include one or any combination of the the
         * following constants: {@link DangerousSlowdownsManager#SLOWDOWN_SEVERITY_1},
         * {@link DangerousSlowdownsManager#SLOWDOWN_SEVERITY_2}, {@link DangerousSlowdownsManager#SLOWDOWN_SEVERITY_3},
         * {@link DangerousSlowdownsManager#SLOWDOWN_SEVERITY_4}, {@link DangerousSlowdownsManager#SLOWDOWN_SEVERITY_5},
         * {@link DangerousSlowdownsManager#SLOWDOWN_SEVERITY_ALL}.
         *
         * @param severity defines severity filtering. By default option for all defined severities will be set.
         * @return this options object for chaining calls
         */
        public T setSeverity(final int severity) {

            // The range check rejects 0 and anything above 31; within that range every bit pattern
            // is a valid combination of levels.
            if (severity <= 0 || severity > SLOWDOWN_SEVERITY_ALL) {
                throw new DangerousSlowdownsManagerException(DangerousSlowdownsManagerException.INVALID_SEVERITY);
            }

            this.severityFlags = new Flags(severity);

            @SuppressWarnings("unchecked")
            final T result = (T) this;

            return result;
        }

        Flags getSeverityFlags() {

            return severityFlags;
        }
    }

    /**
     * Provides interface for the SDK to inform a caller application of a response to providing
     * a list of Dangerous Slowdowns or an error if a list couldn't be provided.
     */
    public interface IDangerousSlowdownsResponseListener
            extends IDataResponseListener<List<DangerousSlowdown>> {
    }

    /**
     * Predicate used to keep slowdowns whose severity bit is set in the caller's flags.
     */
    private final class SeverityFilter implements CollectionUtils.IPredicate {
        private final Flags flags;

        protected SeverityFilter(Flags flags) {
            this.flags = flags;
        }

        @Override
        public final boolean apply(Object object) {
            final DangerousSlowdown slowdown = (DangerousSlowdown) object;

            switch (slowdown.getSeverity()) {
                case SEVERITY_1:
                    return flags.isOn(SLOWDOWN_SEVERITY_1);
                case SEVERITY_2:
                    return flags.isOn(SLOWDOWN_SEVERITY_2);
                case SEVERITY_3:
                    return flags.isOn(SLOWDOWN_SEVERITY_3);
                case SEVERITY_4:
                    return flags.isOn(SLOWDOWN_SEVERITY_4);
                case SEVERITY_5:
                    return flags.isOn(SLOWDOWN_SEVERITY_5);
                // A severity outside levels 1 to 5 is always kept, so an unrecognised level cannot
                // hide a slowdown.
                default:
                    return true;
            }
        }
    }

    /**
     * Exception thrown by the Dangerous Slowdowns feature when invalid options are supplied.
     */
    public static final class DangerousSlowdownsManagerException extends JalterenException {

        /** Error code indicating the corner1 parameter for Dangerous Slowdowns is incorrect. */
        public static final int INVALID_CORNER1 = 27000;

        /** Error code indicating the corner2 parameter for Dangerous Slowdowns is incorrect. */
        public static final int INVALID_CORNER2 = 27001;

        /** Error code indicating the radius for Dangerous Slowdowns is incorrect. */
        public static final int INVALID_RADIUS = 27002;

        /** Error code indicating the center geographical point for Dangerous Slowdowns is incorrect. */
        public static final int INVALID_CENTER = 27003;

        /** Error code indicating the severity for Dangerous Slowdowns is incorrect. */
        public static final int INVALID_SEVERITY = 27004;

        static {

            // Error codes 27000 to 27004 map to default messages in the shared errorMap of
            // JalterenException.
            errorMap.put(INVALID_CORNER1, "Invalid corner1 parameter value.");
            errorMap.put(INVALID_CORNER2, "Invalid corner2 parameter value.");
            errorMap.put(INVALID_RADIUS, "Invalid radius parameter value.");
            errorMap.put(INVALID_CENTER, "Invalid center parameter value.");
            errorMap.put(INVALID_SEVERITY, "Invalid severity.");
        }

        DangerousSlowdownsManagerException(final int errorCode) {
            super(errorCode);
        }

        DangerousSlowdownsManagerException(final String message, final int errorCode) {
            super(message, errorCode);
        }

    }

}
