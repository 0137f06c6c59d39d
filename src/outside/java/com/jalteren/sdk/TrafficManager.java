/*
 * TrafficManager sends two kinds of asynchronous traffic requests through RequestFactory: a
 * traffic quality lookup for a point and time, and a wrong-traffic-color report that posts data
 * collected by the PhsController. Each public request method first checks that options and
 * listener are non-null. It then chains builder calls for API name, endpoint from ApiConfig,
 * region and query parameters, and executes, returning the cancellable token. Successful responses
 * hand their result to the listener's onResult, and Volley errors are wrapped in an SDK Error for
 * onError. The nested options classes validate their GeoPoint when it is set, so the request
 * methods can read the location without checking it again.
 */
package com.jalteren.sdk;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.config.TrafficQualityConfig;
import com.jalteren.sdk.geolocation.GeolocationController;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.TrafficQuality;
import com.jalteren.sdk.model.WrongTrafficColorReport;
import com.jalteren.sdk.model.response.TrafficQualityResponse;
import com.jalteren.sdk.model.response.WrongTrafficColorReportResponse;
import com.jalteren.sdk.phs.PhsController;
import com.jalteren.sdk.phs.PhsCollectorRegistry;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.JalterenDateUtils;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TrafficManager knows how to fetch and report Traffic data.
 */
public final class TrafficManager {

    protected static final Logger logger = LoggerFactory.getLogger(TrafficManager.class);
    /**
     * Shared with the PHS collector: the report path reads its collected data as the payload and
     * may tell it to start wrong-traffic reporting.
     */
    protected final PhsController phsController;

    private final RequestFactory requestFactory;
    private final TrafficQualityConfig trafficQualityConfig;
    private final GeolocationController geoLocationController;
    private final Configuration configuration;

    /**
     * The listener which will be notified when a Traffic Quality request completes.
     */
    public interface ITrafficQualityResponseListener extends IDataResponseListener<TrafficQuality> {
    }

    /**
     * The listener which will be notified when a Wrong Traffic Color request completes.
     */
    public interface IWrongTrafficReportListener extends IDataResponseListener<WrongTrafficColorReport> {
    }

    /**
     * Creates a TrafficManager using the configuration of <code>{@link JalterenCore}</code>.
     */
    TrafficManager() {
        // Collaborators come from global accessors at construction time, so
        // JalterenCore.getConfiguration() must already return a non-null configuration or this
        // constructor throws a NullPointerException.
        this(
            PhsCollectorRegistry.getPhsController(),
            new RequestFactory(),
            JalterenCore.getConfiguration().getTrafficQualityConfig(),
            GeolocationControllerProvider.getController(),
            JalterenCore.getConfiguration()
        );
    }

    /**
     * Testable constructor.
     */
    TrafficManager(final PhsController phsController,
                   final RequestFactory requestFactory,
                   final TrafficQualityConfig trafficQualityConfig,
                   final GeolocationController geoLocationController,
                   final Configuration configuration) {
        // References are stored as given; geoLocationController may be null, which the no-argument
        // reportWrongTraffic handles by returning null instead of sending a request.
        this.phsController = phsController;
        this.requestFactory = requestFactory;
        this.trafficQualityConfig = trafficQualityConfig;
        this.geoLocationController = geoLocationController;
        this.configuration = configuration;
    }

    /**
     * Returns the quality configuration supplied at construction; the request methods shown here
     * do not read it.
     */
    public final TrafficQualityConfig getConfiguration() {
        return trafficQualityConfig;
    }

    /**
     * Retrieves traffic quality information.
     *
     * @param options  a <code>TrafficQualityOptions</code> object with request parameters.
     * @param listener The listener for asynchronous traffic quality list delivery.
     * @return A <code>ICancellable</code> token that allows request canceling.
     */
    public final ICancellable getTrafficQuality(final TrafficQualityOptions options,
                                                final ITrafficQualityResponseListener listener) {

        // Options are checked before the listener, so a call with both null reports the
        // missing-options error.
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(TrafficManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(TrafficManagerException.class);
        }

        // The location passed GeoPoint.isValid in the options constructor; startTime is whatever
        // setStartTime stored and stays null if it was never called.
        final GeoPoint location = options.getLocation();
        final Date startTime = options.getStartTime();

        // execute() starts the request and its return value is the token the caller can use to
        // cancel it.
        return requestFactory.builder
                .newBuilder(
                    TrafficQualityResponse.class,
                    new Response.Listener<TrafficQualityResponse>() {
                        @Override
                        public void onResponse(TrafficQualityResponse response) {
                            listener.onResult(response.getResult());
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Transport failures never reach onResult; the listener only sees the
                            // wrapped error.
                            listener.onError(new com.jalteren.sdk.Error(volleyError));
                        }
                    })
                .setApiName("TrafficQualityv2")
                .setEndpoint(ApiConfig.getInstance().getTrafficQualityEndpoint())
                .setRegion(location)
                .setParameter("latitude", location.getLatitude())
                .setParameter("longitude", location.getLongitude())
                .setParameter("starttime", JalterenDateUtils.getStringFromDateUtc(startTime))
                .build()
                .execute();
    }

    /**
     * Reports wrong traffic using last known location and vehicle ID stored in Configuration.
     *
     * @return A <code>ICancellable</code> token that allows request canceling, or null if no location is known.
     */
    public final ICancellable reportWrongTraffic() {

        // Without a controller or a last known location there is nothing to report, so no request
        // is built and callers must handle the null token.
        if (geoLocationController == null
                || geoLocationController.getLastLocation() == null) {
            return null;
        }

        // The vehicle ID is taken as stored in the configuration and may be null, since
        // setVehicleId accepts any value.
        GeoPoint lastLocation = GeoPoint.fromLocation(geoLocationController.getLastLocation());
        String vehicleId = configuration.getVehicleId();

        // The default options keep startWrongTrafficReporting at true, so a successful report here
        // also starts PHS wrong-traffic reporting, while the listener itself does nothing with the
        // result or error.
        return reportWrongTraffic(new WrongTrafficReportOptions(lastLocation).setVehicleId(vehicleId),
                new IWrongTrafficReportListener() {
                    @Override
                    public void onResult(WrongTrafficColorReport data) {
                        handleReport(data);
                    }

                    public void handleReport(WrongTrafficColorReport data) {
                    }

                    @Override
                    public void onError(Error error) {
                    }
                });
    }

    /**
     * Submits wrong traffic report given report request settings.
     *
     * @param options  a <code>WrongTrafficReportOptions</code> object with request parameters.
     * @param listener The listener for asynchronous wrong traffic report submission.
     * @return A <code>ICancellable</code> token that allows request canceling.
     */
    public final ICancellable reportWrongTraffic(final WrongTrafficReportOptions options,
                                                 final IWrongTrafficReportListener listener) {

        // Same validation order as getTrafficQuality: options first, then listener.
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(TrafficManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(TrafficManagerException.class);
        }

        final String vehicleId = options.getVehicleId();
        final GeoPoint location = options.getLocation();
        // The payload is taken once, before the request is built, and must be non-null because
        // getBytes is called on it when setting the POST body.
        String payload = phsController.getCollectedData();

        return requestFactory.builder
                .newBuilder(
                        WrongTrafficColorReportResponse.class,
                        new Response.Listener<WrongTrafficColorReportResponse>() {
                            @Override
                            public void onResponse(WrongTrafficColorReportResponse response) {
                                // Reporting is started only after the server accepts the report
                                // and before the listener is told, so onResult runs with reporting
                                // already started when the option is set.
                                if (options.shouldStartWrongTrafficReporting()) {
                                    phsController.startWrongTrafficReporting(response.getResult());
                                }
                                // The same result object is given to both the PHS controller and
                                // the listener.
                                listener.onResult(response.getResult());
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                listener.onError(new com.jalteren.sdk.Error(volleyError));
                            }
                        })
                .setApiName("WrongTrafficColor")
                .setEndpoint(ApiConfig.getInstance().getWrongTrafficColorEndpoint())
                .setRegion(location)
                .setPayload(Request.Method.POST, "text/plain", payload.getBytes(CharsetConstants.DEFAULT_CHARSET))
                .setParameter("latitude", location.getLatitude())
                .setParameter("longitude", location.getLongitude())
                .setParameter("vehicleId", vehicleId)
                .build()
                .execute();
    }

    /**
     * Defines request parameters for gathering traffic quality details about an area.
     */
    public static final class TrafficQualityOptions {

        /**
         * Final and assigned only after validation, so every instance carries a location that
         * passed GeoPoint.isValid.
         */
        private final GeoPoint center;
        /**
         * Optional; null until setStartTime is called.
         */
        private Date startTime;

        public TrafficQualityOptions(final GeoPoint current) {

            // An invalid point fails construction with error code 3000 instead of producing an
            // options object.
            if (!GeoPoint.isValid(current)) {
                throw new TrafficManagerException(TrafficManagerException.INVALID_GEOPOINT);
            }

            center = current;
        }

        final GeoPoint getLocation() {
            return center;
        }

        /**
         * No validation is done here, so null or any date is accepted and forwarded unchanged as
         * the starttime parameter.
         */
        public final void setStartTime(final Date startTime) {
            this.startTime = startTime;
        }

        final Date getStartTime() {
            return startTime;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final String toString() {
            // A null start time is printed as an empty string rather than "null".
            return this.getClass().getSimpleName() + " = {" +
                    "center: \"" + center + "\"" +
                    ", startTime: \"" + ((startTime == null) ? "" : startTime.toString()) + "\"" +
                    "}";
        }
    }

    /**
     * Defines request parameters for wrong traffic color report request.
     */
    public static final class WrongTrafficReportOptions {

        private GeoPoint location;
        private String vehicleId;
        /**
         * Defaults to true, so callers must opt out explicitly to report without starting PHS
         * recording.
         */
        private boolean startWrongTrafficReporting = true;

        public WrongTrafficReportOptions(final GeoPoint geoPoint) {
            // Routing through setLocation applies the same GeoPoint validation at construction as
            // on later updates.
            setLocation(geoPoint);
        }

        /**
         * Parameter specifies Latitude and Longitude of the current position of the driver.
         *
         * @param geoPoint An instance of GeoPoint class representing current user location.
         */
        public final WrongTrafficReportOptions setLocation(final GeoPoint geoPoint) {

            // Rejection leaves the previous location untouched; in the constructor it means no
            // object is created.
            if (!GeoPoint.isValid(geoPoint)) {
                throw new TrafficManagerException(TrafficManagerException.INVALID_GEOPOINT);
            }

            this.location = geoPoint;
            return this;
        }

        /**
         * Parameter specifies unique identifier for the vehicle which was used to collect necessary telematics data.
         *
         * @param vehicleId Vehicle identifier.
         */
        public final WrongTrafficReportOptions setVehicleId(final String vehicleId) {
            this.vehicleId = vehicleId;
            return this;
        }

        /**
         * Sets whether to start PHS recording after reporting wrong traffic.
         * Default is true.
         */
        public final WrongTrafficReportOptions setStartWrongTrafficReporting(boolean start) {
            // Read only when the report response arrives, so changing it after the request is sent
            // still affects that request.
            this.startWrongTrafficReporting = start;
            return this;
        }

        final GeoPoint getLocation() {
            return this.location;
        }

        final String getVehicleId() {
            return this.vehicleId;
        }

        final boolean shouldStartWrongTrafficReporting() {
            return startWrongTrafficReporting;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final String toString() {
            return this.getClass().getSimpleName() + " = {" +
                    "start : \"" + getLocation() + "\"" +
                    ", vehicleId: \"" + getVehicleId() + "\"" +
                    ", startWrongTrafficReporting: \"" + shouldStartWrongTrafficReporting() + "\"" +
                    "}";
        }
    }

    /**
     * An exception specific to error related to <code>traffic service </code>.
     */
    public static final class TrafficManagerException extends com.jalteren.sdk.JalterenException {

        /**
         * Error code shared by both options classes for a location that fails GeoPoint.isValid.
         */
        public static final int INVALID_GEOPOINT = 3000;

        static {
            // Runs once when the exception class is initialized, registering the message that goes
            // with code 3000.
            errorMap.append(INVALID_GEOPOINT, "Invalid geopoint value.");
        }

        /**
         * Package-private, so only code in this package raises this exception with a registered
         * error code.
         */
        TrafficManagerException(final int errorCode) {
            super(errorCode);
        }

        TrafficManagerException(final String message, final int errorCode) {
            super(message, errorCode);
        }
    }
}
