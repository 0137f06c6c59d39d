package com.jalteren.sdk;

import android.location.Location;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.jalteren.sdk.authentication.AuthenticationProvider;
import com.jalteren.sdk.autotelligent.terminals.TerminalLocation;
import com.jalteren.sdk.autotelligent.terminals.TerminalPayload;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.TripLibrary;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.CollectionUtils;
import com.jalteren.sdk.utils.LocaleUtils;
import com.jalteren.sdk.utils.RouteCodec;
import com.jalteren.sdk.utils.UserPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The manager contains functionality for interacting with the JALTEREN Trip Library and for uploading trips.
 */
public class TripLibraryManager {

    protected static final Logger logger = LoggerFactory.getLogger(TripLibraryManager.class);
    private final RequestFactory factory;

    /**
     * Constructor.
     */
    public TripLibraryManager() {
        this(new RequestFactory());
    }

    /**
     * Constructor
     *
     * @param factory The request factory.
     */
    TripLibraryManager(final RequestFactory factory) {
        this.factory = factory;
    }

    /* Download Trip Library **********************************************************************/

    /**
     * Retrieves the current trip library.
     *
     * @param options  The options for downloading the trip library.
     * @param listener The callback for receiving the results when the task completes.
     * @return A reference to an ICancellable instance in order to support canceling a request.
     */
    public ICancellable getTripLibrary(final TripLibraryDownloadOptions options,
                                       final ITripLibraryDownloadListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(TripLibraryManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(TripLibraryManagerException.class);
        }

        // toString() is called only for its side effects and the result is discarded; for this
        // options type it resolves the locale through getLocale without changing any state.
        options.toString();

        // Create the options
        final String currentVersion = options.getCurrentVersion();
        final boolean includeHidden = options.shouldIncludeHidden();
        final Locale locale = options.getLocale();

        // Create and execute the request
        return factory.builderFactory
                .newBuilder(TripLibrary.class, new Response.Listener<TripLibrary>() {
                    @Override
                    public void onResponse(TripLibrary response) {
                        // The listener receives exactly one callback, either a result or an error,
                        // never both.
                        listener.onResult(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The Volley error is wrapped, so listeners depend only on the SDK's Error
                        // type.
                        listener.onError(new Error(error));
                    }
                })
                .setApiName("TripLibrary")
                .setEndpoint(ApiConfig.getInstance().getTripLibraryEndpoint())
                .setParameter("currentTripLibraryVersion", currentVersion)
                .setParameter("includeHidden", includeHidden)
                .setParameter("locale", LocaleUtils.getLanguageTag(locale))
                .build()
                .execute();
    }

    /* Upload Trip Library ************************************************************************/

    /**
     * Uploads a set of trips in raw format.
     *
     * @param options  The options for uploading a trip.
     * @param listener The callback for receiving the results when the task completes.
     * @return A reference to an ICancellable instance in order to support canceling a request.
     */
    public ICancellable uploadTrips(final TripLibraryUploadOptions options,
                                    final ITripLibraryUploadListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(TripLibraryManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(TripLibraryManagerException.class);
        }

        // Building the string here calls getPayload(), which encodes the stored trips to JSON, so
        // a failure while serializing the payload surfaces before any request is created.
        options.toString();

        // Create the payload
        Map<String, Object> payload = options.getPayload();

        // Create and execute the request
        return factory.builderFactory
                .newBuilder(JsonRestEntityBase.class, new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        listener.onResult(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(new Error(error));
                    }
                })
                .setApiName("rawtrips")
                .setEndpoint(ApiConfig.getInstance().getTripLibraryEndpoint())
                .setPayload(payload)
                .build()
                .execute();
    }


    /**
     * Uploads a raw set of learned locations.
     *
     * @param options  The options for uploading
     * @param listener The callback for receiving the results
     * @return A reference to an ICancellable instance in order to support canceling a request.
     */
    public ICancellable uploadLearnedLocations(final TripLibraryUploadLearnedLocationsOptions options, final ITripLibraryUploadListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(TripLibraryManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(TripLibraryManagerException.class);
        }

        // toString() calls getPayload(), which builds and caches the payload on first use. A null
        // location list or a failing codec therefore throws here, on the caller's thread, before
        // the request is built.
        options.toString();

        // Create the payload
        TerminalPayload payload = options.getPayload();

        // Create and execute the request
        return factory.builderFactory
                .newBuilder(JsonRestEntityBase.class, new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        listener.onResult(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(new Error(error));
                    }
                })
                .setApiName("rawterminals")
                .setEndpoint(ApiConfig.getInstance().getTripLibraryEndpoint())
                .setPayload(payload)
                .build()
                .execute();
    }

    /* Delete Trip Library ************************************************************************/

    /**
     * Deletes the trip library.
     *
     * @param options  The options for deleting trips.
     * @param listener The callback for receiving the results when the task completes.
     * @return A reference to an ICancellable instance in order to support canceling a request.
     */
    public ICancellable deleteTripLibrary(final TripLibraryDeleteOptions options, final IDeleteTripLibraryListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(TripLibraryManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(TripLibraryManagerException.class);
        }

        // The string is discarded. Because it contains the security key, it must never be passed
        // to the logger.
        options.toString();

        // Get options
        String secretKey = options.getSecretKey();

        // Create and execute the request
        return factory.builderFactory
                .newBuilder(JsonRestEntityBase.class, new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        listener.onResult(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(new Error(error));
                    }
                })
                .setApiName("TripLibrary")
                .setEndpoint(ApiConfig.getInstance().getTripLibraryEndpoint())
                .setParameter("securityKey", secretKey)
                .setHttpMethod(Request.Method.DELETE)
                .build()
                .execute();
    }

    /* Append Trip Library ********************************************************************/

    /**
     * Appends to the trip library.
     *
     * @param options  The options for append trips.
     * @param listener The callback for receiving the results when the task completes.
     * @return A reference to an ICancellable instance in order to support canceling a request.
     */
    public ICancellable appendTripLibrary(final TripLibraryAppendOptions options, final IAppendTripLibraryListener listener) {
        if (options == null) {
            throw JalterenException.getOptionsRequiredException().as(TripLibraryManagerException.class);
        }

        if (listener == null) {
            throw JalterenException.getCallbackRequiredException().as(TripLibraryManagerException.class);
        }

        // The string is discarded. When the payload is not null, it is decoded with
        // CharsetConstants.CHARSET just to build the text.
        options.toString();

        // Get options
        byte[] payloadData = options.getPayload();
        String secretKey = options.getSecretKey();
        GeoPoint region = options.getRegion();

        // Create and execute the request
        return factory.builderFactory
                .newBuilder(JsonRestEntityBase.class, new Response.Listener<JsonRestEntityBase>() {
                    @Override
                    public void onResponse(JsonRestEntityBase response) {
                        listener.onResult(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(new Error(error));
                    }
                })
                .setApiName("TripLibrary")
                .setEndpoint(ApiConfig.getInstance().getTripLibraryEndpoint())
                .setRegion(region)
                .setParameter("securityKey", secretKey)
                .setPayload(Request.Method.POST, "application/json", payloadData)
                .build()
                .execute();
    }

    public static final class TripLibraryManagerException extends JalterenException {

        /**
         * Trip data was null or empty
         */
        public static final int PARAMETER_TRIP_DATA_NULL = 16000;

        /**
         * Trip's Sensor Id was null
         */
        public static final int PARAMETER_SENSOR_ID_NULL = 16001;


        TripLibraryManagerException(int errorCode) {
            super(errorCode);
        }

        TripLibraryManagerException(String message, int errorCode) {
            super(message, errorCode);
        }

        static {
            // The static block registers the messages for this class's error codes in the shared
            // map, so they are available as soon as the class loads.
            errorMap.put(PARAMETER_TRIP_DATA_NULL, "Trip data is null or empty.");
            // This text describes SDK readiness because a missing vehicle id is only expected
            // before initialization has finished.
            errorMap.put(PARAMETER_SENSOR_ID_NULL, "JALTEREN SDK has not been initialized yet. Register for ready callback or wait for JalterenCore.isReady().");
        }
    }

    /**
     * Trip Library upload options.
     */
    public static final class TripLibraryUploadOptions {

        private String build;
        private String platform;
        private String tripSensorId;
        private List<String> trips;

        /**
         * Constructor.
         *
         * @param locations A list of locations that comprise the trip.
         */
        public TripLibraryUploadOptions(final List<Location> locations) {
            // This reads the global configuration, so it must be used only after JalterenCore has
            // been initialized; otherwise the vehicle id check below will fail.
            this(JalterenCore.getConfiguration(), locations);
        }

        /**
         * Constructor.
         *
         * @param configuration Defines properties of the environment.
         * @param locations     A list of locations that comprise the trip.
         */
        TripLibraryUploadOptions(final Configuration configuration, final List<Location> locations) {
            this.build = configuration.getSdkVersion();
            this.platform = configuration.getDevicePlatform();
            this.tripSensorId = configuration.getVehicleId();

            // trip sensor id check
            if (tripSensorId == null) {
                throw new TripLibraryManagerException(TripLibraryManagerException.PARAMETER_SENSOR_ID_NULL);
            }

            // initialize data array
            this.trips = new ArrayList<>();

            // add data to array
            this.addTrip(locations);
        }

        /**
         * Allows a user to append additional trips to the TripLibraryUploadOptions instance.
         *
         * @param locations A list of locations that comprise the trip.
         */
        public final void addTrip(final List<Location> locations) {
            // An empty trip is rejected as well as a null one, so every entry in trips holds at
            // least one encoded location.
            if (locations == null || locations.size() == 0) {
                throw new TripLibraryManagerException(TripLibraryManagerException.PARAMETER_TRIP_DATA_NULL);
            }

            // compress the raw data
            String compressed = new RouteCodec().encode(locations);

            // add to array
            this.trips.add(compressed);
        }

        /**
         * Gets a list of compressed trips.
         *
         * @return A list of compressed trips.
         */
        final List<String> getTrips() {
            // This returns the live list, not a copy, so the payload map sees every trip added
            // before it is serialized.
            return this.trips;
        }

        /**
         * Gets a hash map that represents the payload of the request.
         *
         * @return A hash map that represents the payload of the request.
         */
        final Map<String, Object> getPayload() {
            // A new map is built on each call, so trips added after an earlier toString() or
            // getPayload() call are included in the next payload.
            Map<String, Object> payload = new HashMap<>();
            payload.put("data", this.getTrips());
            payload.put("platform", this.platform);
            payload.put("build", this.build);
            payload.put("sensorId", this.tripSensorId);
            payload.put("type", "compressed_trip");
            payload.put("version", "1.0.0");
            return payload;
        }

        @Override
        public final String toString() {
            return "TripLibraryUploadOptions{" + new Gson().toJson(this.getPayload()) + "}";
        }
    }

    /**
     * Trip Library upload options for learned locations.
     * <p>
     * Holds a list of historical locations and a list of learned locations.
     */
    public static final class TripLibraryUploadLearnedLocationsOptions {

        private final Configuration configuration;
        private final AuthenticationProvider authenticationProvider;
        private final List<Location> historicalLocations;
        private final List<Location> learnedLocations;
        private final RouteCodec codec;
        // Created lazily
        private TerminalPayload payload;

        /**
         * Constructor.
         */
        public TripLibraryUploadLearnedLocationsOptions(final List<Location> historicalLocations,
                                                        final List<Location> learnedLocations) {
            // This takes both the configuration and the authenticator from JalterenCore; neither is
            // checked for null until getPayload() dereferences them.
            this(JalterenCore.getConfiguration(),
                    JalterenCore.getAuthenticator(),
                    historicalLocations,
                    learnedLocations);
        }

        /**
         * Constructor
         *
         * @param configuration          Defines properties of the environment.
         * @param authenticationProvider The authentication provider.
         * @param historicalLocations    A list of historical locations.
         * @param learnedLocations       A list of learned locations.
         */
        TripLibraryUploadLearnedLocationsOptions(final Configuration configuration,
                                                 final AuthenticationProvider authenticationProvider,
                                                 final List<Location> historicalLocations,
                                                 final List<Location> learnedLocations) {
            this.configuration = configuration;
            this.authenticationProvider = authenticationProvider;
            this.historicalLocations = historicalLocations;
            this.learnedLocations = learnedLocations;
            this.codec = new RouteCodec();
        }

        /**
         * Gets the payload of the request, creating it on first use.
         *
         * @return The payload of the request.
         */
        final TerminalPayload getPayload() {
            // The payload is built only once, and later changes to the configuration, user id or
            // location lists are not reflected. The check is not synchronized, so two threads
            // calling at the same time may each build a payload.
            if (this.payload == null) {
                // The historical locations are encoded into one compressed string and sent as a
                // single-element list, so an upload always carries exactly one trip.
                final String compressedTrip = this.codec.encode(this.historicalLocations);
                final List<TerminalLocation> terminalLocations = CollectionUtils.map(
                        this.learnedLocations, new CollectionUtils.IFunction<Location, TerminalLocation>() {

                            @Override
                            public TerminalLocation apply(final Location location) {
                                return new TerminalLocation(location);
                            }
                        });
                final String appId = this.configuration.getAppId();
                final String version = this.configuration.getSdkVersion();
                final String platform = this.configuration.getDevicePlatform();
                final String vehicleId = this.configuration.getVehicleId();
                // The user id is read from the authentication provider at first use, not in the
                // constructor, so it reflects the state at the moment the payload is first
                // requested.
                final String userId = this.authenticationProvider.getUserId();
                this.payload = new TerminalPayload("1.0.0",
                        Collections.singletonList(compressedTrip),
                        terminalLocations,
                        vehicleId,
                        userId,
                        appId,
                        platform,
                        version);
            }
            return this.payload;
        }

        @Override
        public final String toString() {
            return "TripLibraryUploadLearnedLocationsOptions => { payload = " + this.getPayload() + " }";
        }
    }

    /**
     * Trip Library download options.
     */
    public static final class TripLibraryDownloadOptions {

        private String currentVersion;
        private boolean includeHidden;
        private Locale locale;

        /**
         * Constructor.
         */
        public TripLibraryDownloadOptions() {
            // An empty current version is passed to the request as given.
            this("");
        }

        /**
         * Constructor.
         *
         * @param currentVersion The current version.
         */
        public TripLibraryDownloadOptions(final String currentVersion) {
            this(currentVersion, false);
        }

        /**
         * Constructor.
         *
         * @param currentVersion The current version.
         * @param includeHidden  Whether to include hidden entries.
         */
        public TripLibraryDownloadOptions(final String currentVersion, final boolean includeHidden) {
            this.currentVersion = currentVersion;
            this.includeHidden = includeHidden;
        }

        /**
         * Gets the current version.
         *
         * @return The current version.
         */
        final String getCurrentVersion() {
            return this.currentVersion;
        }

        /**
         * Determines whether to include hidden entries.
         *
         * @return True if the request has flagged to include hidden entries, otherwise false.
         */
        final boolean shouldIncludeHidden() {
            return this.includeHidden;
        }

        /**
         * Sets the user's locale preference
         *
         * @param locale The user's locale.
         */
        public final void setLocale(final Locale locale) {
            this.locale = locale;
        }

        /**
         * Returns the locale.
         *
         * @return The specified locale, otherwise the preferred locale.
         */
        final Locale getLocale() {
            if (this.locale != null) {
                return this.locale;
            }

            // The preferred locale is resolved on every call rather than stored, so the request
            // uses the preference in effect when it is sent.
            return UserPreferences.getPreferredLocale();
        }

        @Override
        public final String toString() {
            return this.getClass().getSimpleName() + " = {currentVersion: \"" + this.getCurrentVersion() + "\", includeHidden: \"" + this.shouldIncludeHidden() + "\", locale: \"" + this.getLocale() + "\"}";
        }
    }

    /**
     * Trip Library delete options.
     */
    public static final class TripLibraryDeleteOptions {

        private final String secretKey;

        /**
         * Constructor.
         */
        public TripLibraryDeleteOptions() {
            this("");
        }

        /**
         * Constructor.
         *
         * @param securityKey The security key
         */
        public TripLibraryDeleteOptions(final String securityKey) {
            // A null key is normalized to an empty string, so the securityKey parameter is always
            // present even when no key is given.
            this.secretKey = securityKey != null ? securityKey : "";
        }

        /**
         * Gets the security key.
         *
         * @return The security key.
         */
        final String getSecretKey() {
            return this.secretKey;
        }

        @Override
        public final String toString() {
            // This output contains the secret key in plain text.
            return this.getClass().getSimpleName() + " = {key: \"" + this.getSecretKey() + "\"}";
        }
    }

    /**
     * Trip Library append options.
     */
    public static final class TripLibraryAppendOptions {

        private final String secretKey;
        /**
         * The array is stored by reference, so changes the caller makes before the request
         * executes will be sent.
         */
        private final byte[] payload;
        private final GeoPoint region;

        /**
         * Constructor.
         *
         * @param securityKey The security key.
         * @param payload     The payload.
         * @param region      The region.
         */
        public TripLibraryAppendOptions(final String securityKey, final byte[] payload, final GeoPoint region) {
            // A null key is normalized the same way as in the delete options. The payload and
            // region are stored without checks and may be null.
            this.secretKey = securityKey != null ? securityKey : "";
            this.payload = payload;
            this.region = region;
        }

        /**
         * Gets the security key.
         *
         * @return The security key.
         */
        final String getSecretKey() {
            return this.secretKey;
        }

        /**
         * Gets the request payload.
         *
         * @return The request payload.
         */
        final byte[] getPayload() {
            return this.payload;
        }

        /**
         * Gets the request region.
         *
         * @return The request region.
         */
        final GeoPoint getRegion() {
            return this.region;
        }

        @Override
        public final String toString() {
            return this.getClass().getSimpleName() + " = {key: \"" + this.getSecretKey() + "\" payload: '" + (this.getPayload() == null ? "null" : new String(this.getPayload(), CharsetConstants.CHARSET)) + "' region: " + this.getRegion() + "}";
        }
    }

    /**
     * Defines a listener to receive responses from trip library requests.
     */
    public interface ITripLibraryDownloadListener extends IDataResponseListener<TripLibrary> {
    }

    /**
     * Defines a listener to receive responses from trip library requests.
     */
    public interface ITripLibraryUploadListener extends IDataResponseListener<JsonRestEntityBase> {
    }

    /**
     * Defines a listener to receive responses from trip library requests.
     */
    public interface IDeleteTripLibraryListener extends IDataResponseListener<JsonRestEntityBase> {
    }

    /**
     * Defines a listener to receive responses from trip library requests.
     */
    public interface IAppendTripLibraryListener extends IDataResponseListener<JsonRestEntityBase> {
    }


}
