package com.jalteren.sdk;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.autotelligent.AutoTelligentController;
import com.jalteren.sdk.activityrecognition.ActivityRecognitionController;
import com.jalteren.sdk.authentication.AuthenticationProvider;
import com.jalteren.sdk.datastream.DataStreamController;
import com.jalteren.sdk.datastream.IDataStreamController;
import com.jalteren.sdk.stats.StatsCollector;
import com.jalteren.sdk.geolocation.DefaultLocationSource;
import com.jalteren.sdk.geolocation.LocationCallback;
import com.jalteren.sdk.geolocation.LocationSource;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.phs.PhsCollector;
import com.jalteren.sdk.phs.PhsCollectorRegistry;
import com.jalteren.sdk.transport.RequestExecutor;
import com.jalteren.sdk.transport.ServiceRequestBuilder;
import com.jalteren.sdk.utils.Security;
import com.jalteren.sdk.utils.UserPreferences;
import com.jalteren.sdk.utils.WakelockPool;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The core class for the SDK.<br>
 * This class maintains authentication and provides access to the service managers.
 */
public final class JalterenCore {

    /**
     * Constant to indicate that a value is not set.
     */
    public static final int NO_VALUE = Integer.MIN_VALUE;
    
    protected final static Logger logger = LoggerFactory.getLogger(JalterenCore.class);

    private static long SESSION_PAUSE_TIME_MS = 10 * 1000;

    private static Context context;
    private static Configuration config;
    protected static AuthenticationProvider authenticationProvider;
    private static DataStreamController dataStreamController;
    private static AutoTelligentController autoTelligentController;
    protected static ActivityRecognitionController activityRecognition;
    private static StatsCollector statsManager;
    private static boolean isInPassiveMode;
    protected static ICancellable signOutRequest;
    private static final JalterenCore instance;

    protected static final AtomicBoolean isAuthenticated = new AtomicBoolean(false);
    protected static final AtomicBoolean isInitialized = new AtomicBoolean(false);
    protected static boolean stopOnDestroy = false;

    protected static Handler handler;

    static {
        instance = new JalterenCore();
    }

    protected static final CopyOnWriteArrayList<OnJalterenReadyListener> onReadyListeners =
            new CopyOnWriteArrayList<>();

    protected static final CopyOnWriteArrayList<AuthenticationListener> authenticationListeners =
            new CopyOnWriteArrayList<>();

    private static final AuthenticationProvider.AuthenticationListener AUTHENTICATION_LISTENER = new AuthenticationProvider.AuthenticationListener() {

        @Override
        public final void onAuthenticationFailed(Error error) {
        }

        @Override
        public final void onRefreshTokenFailed() {
            handleRefreshTokenFailure();
        }

        @Override
        public final void onAuthenticated(String token) {
            if (isAuthenticated.compareAndSet(false, true)) {
                checkIsJalterenReady();
                return;
            } else if (!isInitialized.get()) {
                return;
            }

            handler.post(new Runnable() {
                @Override
                public final void run() {
                    for (AuthenticationListener listener : authenticationListeners) {
                        listener.onAuthenticated();
                    }
                }
            });
        }
    };

    private static Runnable endSessionRunnable = new Runnable() {
        @Override
        public final void run() {
            enablePassiveMode();
        }
    };

    /**
     * Initializes the SDK with default configuration.
     */
    public static void initialize(Context applicationContext) {
        // An initialize call on an already initialized SDK only cancels any pending switch to
        // passive mode and leaves passive mode if it is on. It never rebuilds the components, so a
        // new Configuration takes effect only through the two-argument overload.
        if (isInitialized.get()) {
            handler.removeCallbacks(endSessionRunnable);

            // If the SDK is already initialized but passive mode is on, disable it.
            if (isInPassiveMode) {
                disablePassiveMode(applicationContext);
            }

            return;
        }

        // SDK is not initialized, create the configuration and proceed
        Configuration config = new Configuration.Builder(applicationContext).build();
        // Defaults are built only on the first call, so the default Configuration never replaces
        // one that was passed in earlier.
        initialize(applicationContext, config);
    }

    /**
     * Initializes the SDK with configuration.
     */
    public static void initialize(Context applicationContext, Configuration config) {
        // The handler is created lazily on the main looper and is never cleared by reset, so every
        // listener callback posted through it runs on the main thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // A pending passive-mode switch must be cancelled before re-initializing; otherwise it
        // could fire after start-up and stop activity recognition again.
        handler.removeCallbacks(endSessionRunnable);

        // Synchronize the call for the thread concerns
        synchronized (instance) {

            // Cleanup
            if (isInitialized.get()) {
                // Calling initialize again with a Configuration tears down the previous state
                // first. Listeners registered before this call are cleared by reset and must be
                // added again.
                reset();
            }

            // Check permissions for GPS and network
            if (!Security.hasPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !Security.hasPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // The permission check runs after reset, so a failed re-initialization leaves the
                // SDK uninitialized rather than in its old state.
                throw new SecurityException("Client must have ACCESS_COARSE_LOCATION and ACCESS_FINE_LOCATION permission " +
                        "to use the JALTEREN SDK");
            }

            // Choose a Context for JalterenCore functionality.
            JalterenCore.context = applicationContext.getApplicationContext();
            // Only the application context is kept, so this static field does not hold an Activity
            // alive.
            JalterenCore.config = config;

            // Instantiate Authenticator
            authenticationProvider = new AuthenticationProvider(JalterenCore.context);

            // Initialize necessary components
            WakelockPool.initialize(JalterenCore.context);
            UserPreferences.load(JalterenCore.context);
            // RequestExecutor needs the authentication provider and the HTTP stack from
            // UserPreferences, so UserPreferences must be loaded first.
            RequestExecutor.getInstance().initialize(JalterenCore.context, UserPreferences.getHttpStack(), authenticationProvider);
            AlertRegistry.register(RequestExecutor.getInstance());

            // The flag is seeded from a stored token so that an existing session counts as
            // authenticated without waiting for a callback.
            isAuthenticated.set(authenticationProvider.hasAccessToken());
            // The listener is added after the flag is set, so a callback that arrives now sees the
            // right starting value for compareAndSet.
            authenticationProvider.addListener(AUTHENTICATION_LISTENER);

            // Initialize data stream controller and required listeners based on the configuration
            dataStreamController = new DataStreamController(JalterenCore.context,
                    config.getDataStreamConfig(),
                    config.getPhsConfig(),
                    config.isRealTimePhsCollectionEnabled());
            // DataStreamController is never cleared by reset, so getDataStream can return the
            // controller from an earlier initialization.
            dataStreamController.initialize();
            AlertRegistry.register(dataStreamController);

            // GeolocationController is a process-wide singleton that survives reset, so it is
            // started only if it is not already running.
            if (!GeolocationController.getInstance().isRunning()) {
                GeolocationController.getInstance().start();
            }
            // A location source set by the app through setLocationSource before initialize is
            // kept; the default source is used only when none is set.
            if (GeolocationController.getInstance().getLocationSource() == null) {
                GeolocationController.getInstance().setLocationSource(new DefaultLocationSource(JalterenCore.context, "JALTEREN_SDK"));
            }

            // isInPassiveMode is always false here after a reset, so this skips only on a first
            // initialize that happens while passive mode is on.
            if (!isInPassiveMode) {
                // Passive mode is disabled, start activity recognition
                startActivityRecognition(JalterenCore.context);
            }

            if (config.isUserLocationMonitoringEnabled()) {
                // User location monitoring enabled, hence register for all location callbacks
                UserLocationListener userLocationListener = new UserLocationListener();
                GeolocationController.getInstance().addLocationCallback(userLocationListener);
                AlertRegistry.register(userLocationListener);
            }

            if (config.isPhsDataEnabled()) {
                PhsCollector phsCollector = PhsCollectorRegistry.getInstance();
                phsCollector.setLocationController(GeolocationController.getInstance());
                // The collector is cast to LocationCallback, so whatever PhsCollectorRegistry
                // returns must implement that interface or a ClassCastException is thrown.
                GeolocationController.getInstance().addLocationCallback((LocationCallback) phsCollector);
                AlertRegistry.register(PhsCollectorRegistry.getInstance());
            }

            if (config.isAutoTelligentEnabled()) {
                // Create AutoTelligent controller and register to relevant components
                autoTelligentController = new AutoTelligentController(JalterenCore.context);
                autoTelligentController.start();
                GeolocationController.getInstance().addLocationCallback(autoTelligentController);
                AlertRegistry.register(autoTelligentController);
            }

            // Optionally create the analytics manager
            if (config.isAnalyticsCollectionEnabled()) {
                statsManager = new StatsCollector(JalterenCore.context, dataStreamController, config.getMobileStatsConfig());
                statsManager.start();
                AlertRegistry.register(statsManager);
            }

            // Connect activity recognition and autotelligent controllers if they are enabled
            if (activityRecognition != null) {
                // This runs after AutoTelligent setup because autoTelligentController may still be
                // null when activity recognition is started above. If AutoTelligent is disabled,
                // null is passed here.
                activityRecognition.addActivityChangeListener(autoTelligentController);
            }

            // Finally register the GeolocationController
            AlertRegistry.register(GeolocationController.getInstance());

            // Errors from starting the service are swallowed, so initialization does not fail when
            // the app is in the background.
            startResourcesClearSerivce();

            // Set SDK flag to initialized
            isInitialized.set(true);

            // isInitialized must be set before this call, or ready listeners would never fire for
            // a token that was already present.
            checkIsJalterenReady();
        }
    }

    /**
     * Starts {@link com.jalteren.sdk.ResourcesClearService}.
     */
    public static void startResourcesClearSerivce(){
        // IS_RUNNING is read without any locking, so two quick calls can both try to start the
        // service; Android tolerates a repeated startService call.
        if( !ResourcesClearService.IS_RUNNING){
            try {
                context.startService(new Intent(context, ResourcesClearService.class));
            }catch (IllegalStateException e)
            {
                // The IllegalStateException, which startService throws when the app is in the
                // background, is deliberately ignored; the service simply does not start.
                e.getMessage();
            }
        }
    }

    /**
     * Stops {@link com.jalteren.sdk.ResourcesClearService}.
     */
    public static void stopResourcesClearService(){
        if( ResourcesClearService.IS_RUNNING){
            // This uses the static context, which is null after reset, so it must be called while
            // the SDK is initialized.
            context.stopService(new Intent(context, ResourcesClearService.class));
        }
    }

    static Context getAppContext() {
        return context;
    }

    /**
     * Gets the instance of geolocation controller
     * @return {@link GeolocationController}
     */
    static GeolocationController getGeolocationController() {
        return GeolocationController.getInstance();
    }

    /**
     * Gets the activity recognition controller.
     * @return {@link ActivityRecognitionController} if started, null otherwise.
     */
    public static ActivityRecognitionController getActivityRecognition() {
        return activityRecognition;
    }

    /**
     * Unregisters listeners, releases resources and marks the SDK as not initialized.
     */
    public static void reset() {
        synchronized (instance) {
            if (!isInitialized.get()) {
                // already reset, no further action required
                return;
            }

            if (handler != null) {
                // Passing null removes every pending runnable, including endSessionRunnable and
                // any listener notifications already posted.
                handler.removeCallbacksAndMessages(null);
            }

            onReadyListeners.clear();
            authenticationListeners.clear();
            authenticationProvider.removeListener(AUTHENTICATION_LISTENER);

            // Passive mode is cleared so that the next initialize starts activity recognition
            // again.
            isInPassiveMode = false;

            if (activityRecognition != null) {
                activityRecognition.removeActivityChangeListener(autoTelligentController);
                activityRecognition.stop();
                activityRecognition = null;
            }

            if (signOutRequest != null) {
                // The sign-out is cancelled, so its callbacks never call
                // notifyReauthenticationRequired.
                signOutRequest.cancel();
                signOutRequest = null;
            }
            AlertRegistry.clear();
            WakelockPool.releaseAll();

            autoTelligentController = null;
            // After this, getAuthenticator and getConfiguration return null until the next
            // initialize.
            authenticationProvider = null;
            config = null;
            context = null;

            // isAuthenticated is not cleared here; it is re-seeded from the token store on the
            // next initialize.
            isInitialized.set(false);
        }
    }

    /**
     * Stops activity recognition and marks the user as not driving.
     */
    protected static void enablePassiveMode() {
        stopActivityRecognition();
        setDriving(false);
        // The controller is only stopped, not released, so disablePassiveMode can restart the same
        // instance.
        isInPassiveMode = true;
    }

    private static void disablePassiveMode(Context context) {
        startActivityRecognition(context);
        isInPassiveMode = false;
    }

    /**
     * Signs out and notifies all AuthenticationListener listeners that re-authentication is required.
     */
    protected static void handleRefreshTokenFailure() {
        // We are already signing out
        if (signOutRequest != null) {
            // This guard makes repeated refresh failures trigger only one sign-out and one
            // notification.
            return;
        }

        // Sign Out and notify the application
        signOutRequest = getUserManager().signOut(new UserManager.UserSignOutListener() {
            @Override
            public final void onResult(final Boolean result) {
                // The field is cleared before notifying, so a refresh failure during the
                // notification can start a new sign-out.
                signOutRequest = null;
                notifyReauthenticationRequired();
            }

            @Override
            public final void onError(final Error error) {
                signOutRequest = null;
                notifyReauthenticationRequired();
            }
        });
    }

    protected static void notifyReauthenticationRequired() {
        // Nothing is notified after reset, because listeners were cleared and the handler may have
        // no work left to do.
        if (!isInitialized.get()) {
            return;
        }

        handler.post(new Runnable() {
            public final void run() {
                for (AuthenticationListener listener : authenticationListeners) {
                    listener.onReauthenticationRequired();
                }
            }
        });
    }

    /**
     * Signals SDK to go into passive mode after a short delay.
     */
    public static void shutdown() {
        // The message is built but never logged.
        StringBuilder builder = new StringBuilder();
        builder.append("Request to shutdown. Scheduling shutdown in: ");
        // SESSION_PAUSE_TIME_MS is 10,000 ms, so this reads "10 sec".
        builder.append(SESSION_PAUSE_TIME_MS / 1000).append(" sec");

        // Post a runnable to enable passive mode
        endTrackingSession();
    }

    /**
     * Gets an {@link JalterenCore} instance.
     * @return JalterenCore instance.
     */
    public static JalterenCore getInstance() {
        return instance;
    }

    /**
     * Sets the source of location data.
     * @param source
     * Location source to be used.
     */
    public static void setLocationSource(LocationSource source) {
        GeolocationController.getInstance().setLocationSource(source);
    }

    /**
     * Sets whether the user is driving.
     *
     * @param isDriving indicates whether or not the user is driving.
     */
    public static void setDriving(boolean isDriving) {
        GeolocationController.getInstance().setDriving(isDriving);
    }

    /**
     * Starts activity recognition.
     */
    public static synchronized void startActivityRecognition(Context context) {
        if (activityRecognition == null) {
            // The controller is created with the context passed in, which may be an Activity
            // context and not the application context.
            activityRecognition = new ActivityRecognitionController(context);
            // Add AutoTelligent as a listener if initialized
            if (autoTelligentController != null) {
                // Without this, a recognition controller created after AutoTelligent would never
                // report activity changes to it.
                activityRecognition.addActivityChangeListener(autoTelligentController);
            }
        }
        activityRecognition.start();
    }

    /**
     * Stop activity recognition.
     */
    public static synchronized void stopActivityRecognition() {
        if (activityRecognition != null) {
            activityRecognition.stop();
        }
    }

    /**
     * Schedules the SDK to enter passive mode after a short delay.
     */
    public static void endTrackingSession() {
        // If initialize has never run, handler is null and the call does nothing.
        if (handler != null) {
            handler.removeCallbacks(endSessionRunnable);
            // Removing the callback first restarts the delay, so repeated calls postpone passive
            // mode rather than queueing several switches.
            handler.postDelayed(endSessionRunnable, SESSION_PAUSE_TIME_MS);
        }
    }

    /**
     * Cancels a pending switch to passive mode and initializes the SDK, leaving passive mode if needed.
     */
    public static void resumeTrackingSession(Context context) {
        // Before any initialize, handler is null and initialize below creates it.
        if (handler != null) {
            handler.removeCallbacks(endSessionRunnable);
        }
        initialize(context);
    }

    /**
     * Gets the {@link Configuration} instance is used.
     * @return Configuration instance currently being used.
     */
    public static Configuration getConfiguration() {
        return config;
    }

    /**
     * Gets a value indicating whether the SDK is initialized and has an access token.
     *
     * @return true if the SDK has been initialized and has a valid access token; otherwise, false.
     */
    public static boolean isReady() {
        // This checks the token live, unlike isAuthenticated, which can stay set after a token is
        // lost.
        return authenticationProvider != null && authenticationProvider.hasAccessToken() && isInitialized.get();
    }

    /**
     * Gets a value indicating whether the {@linkplain JalterenCore} is initialized with {@linkplain Context}
     * and user configuration provided.
     *
     * @return true if initialized; otherwise, false.
     */
    public static boolean isInitialized() {
        return isInitialized.get();
    }

    /**
     * Registers given {@link AuthenticationListener} to notify initial authentication and re-authentication events.
     *
     * @param listener
     *        user authentication events
     *
     * @return true if successfully registered; otherwise, false.
     */
    public static boolean addAuthenticationListener(AuthenticationListener listener) {
        // contains followed by add is not atomic, so the same listener can be added twice by
        // concurrent callers.
        return listener != null && !authenticationListeners.contains(listener) && authenticationListeners.add(listener);
    }

    /**
     * Unregisters given {@link AuthenticationListener} from authentication and re-authentication events.
     *
     * @param listener
     *        listener instance to unregister
     *
     * @return true if successfully unregistered; otherwise, false.
     */
    public static boolean removeAuthenticationListener(AuthenticationListener listener) {
        return listener != null && authenticationListeners.remove(listener);
    }

    /**
     * Adds a listener which will be notified as soon as JalterenCore is ready.<br>
     * If JalterenCore is already ready, the listener is posted to be called right away, otherwise it will be called
     * once the SDK is both initialized and authenticated.
     *
     * @param listener
     *        listener to notify
     *
     * @return true if the listener was posted or registered; otherwise, false.
     */
    public static boolean addOnJalterenReadyListener(final OnJalterenReadyListener listener) {
        if (listener == null) {
            return false;
        }

        // call immediately if SDK is ready
        if (isInitialized.get() && isAuthenticated.get()) {
            // Already-ready listeners are not stored, so they get exactly one callback and are not
            // retained.
            return handler.post(new Runnable() {
                @Override
                public final void run() {
                    listener.onJalterenReady();
                }
            });
        }

        // Otherwise, keep the listener until the SDK is ready.
        return !onReadyListeners.contains(listener) && onReadyListeners.add(listener);
    }

    /**
     * Removes a listener that was previously added using {@link #addOnJalterenReadyListener(OnJalterenReadyListener)}.
     *
     * @param listener
     *        listener instance to remove
     *
     * @return true if successfully removed; otherwise, false.
     */
    public static boolean removeOnJalterenReadyListener(final OnJalterenReadyListener listener) {
        return listener != null && onReadyListeners.remove(listener);
    }

    protected static void checkIsJalterenReady() {
        if (isAuthenticated.get() && isInitialized.get()) {

            // Notify OnJalterenReadyListeners
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    for (OnJalterenReadyListener listener : onReadyListeners) {
                        listener.onJalterenReady();
                    }
                    // Ready listeners are one-shot and cleared after firing, while authentication
                    // listeners stay registered.
                    onReadyListeners.clear();

                    for (AuthenticationListener listener : authenticationListeners) {
                        listener.onAuthenticated();
                    }
                }
            });
        }
    }

    /**
     * Invokes a service request.
     */
    public static ICancellable invokeService(String operation, Map<String, Object> tokens, GeoPoint location, final IDataResponseListener<String> listener) {
        return invokeService(null, operation, tokens, location, listener);
    }

    /**
     * Invokes a service request.
     */
    public static ICancellable invokeService(String serviceName, String operation, Map<String, Object> tokens, GeoPoint location, final IDataResponseListener<String> listener) {
        if (!isInitialized())
            throw new JalterenException(JalterenException.NOT_INITIALIZED);

        if (listener == null)
            throw JalterenException.getCallbackRequiredException();

        return new ServiceRequestBuilder()
                .setServiceName(serviceName)
                .setOperation(operation)
                .setParams(tokens)
                .setGeoPoint(location)
                .setResponseListener(new Response.Listener<String>() {
                    @Override
                    public final void onResponse(String response) {
                        listener.onResult(response);
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError error) {
                        listener.onError(new com.jalteren.sdk.Error(error));
                    }
                })
                .build();
    }

    /**
     * Gets {@link AuthenticationProvider} to provide with the latest access token
     */
    public static AuthenticationProvider getAuthenticator() {
        return authenticationProvider;
    }

    /**
     * Gets {@link DataStreamController}
     * @return DataStreamController instance, or null if the SDK was never initialized.
     */
    public static IDataStreamController getDataStream() {
        return dataStreamController;
    }

    /**
     * Gets {@link CalendarManager}
     * @return CalendarManager instance if auto telligent is available and enabled, null otherwise.
     */
    public static CalendarManager getCalendarManager() {
        if (isInitialized() && autoTelligentController != null) {
            // A new CalendarManager wrapper is returned on every call.
            return new CalendarManager(autoTelligentController);
        } else {
            return null;
        }
    }

    /**
     * Gets {@link UserManager}
     * @return UserManager instance
     */
    public static UserManager getUserManager() {
        return new UserManager();
    }

    /**
     * Gets {@link AlertsManager}
     * @return AlertsManager instance
     */
    public static AlertsManager getAlertsManager() {
        return new AlertsManager();
    }

    /**
     * Gets {@link AnalyticsManager}
     * @return AnalyticsManager instance
     */
    public static AnalyticsManager getAnalyticsManager() {
        return new AnalyticsManager();
    }

    /**
     * Gets {@link TrafficManager}
     * @return TrafficManager instance
     */
    public static TrafficManager getTrafficManager() {
        return new TrafficManager();
    }

    /**
     * Gets {@link TileManager}
     * @return TileManager instance
     */
    public static TileManager getTileManager() {
        return new TileManager();
    }

    /**
     * Gets {@link ParkingManager}
     * @return ParkingManager instance
     */
    public static ParkingManager getParkingManager() {
        return new ParkingManager();
    }

    /**
     * Gets {@link RouteManager}
     * @return RouteManager instance
     */
    public static RouteManager getRouteManager() {
        return new RouteManager();
    }

    /**
     * Gets {@link LocationsManager}
     * @return LocationsManager instance
     */
    public static LocationsManager getLocationsManager() {
        return new LocationsManager();
    }

    /**
     * Gets {@link IncidentsManager}
     * @return IncidentsManager instance
     */
    public static IncidentsManager getIncidentsManager() {
        return new IncidentsManager();
    }

    /**
     * Gets {@link GasStationManager}
     * @return GasStationManager instance
     */
    public static GasStationManager getGasStationManager() {
        return new GasStationManager();
    }

    /**
     * Gets {@link CityInfoManager}
     * @return CityInfoManager instance
     */
    public static CityInfoManager getCityInfoManager() {
        return new CityInfoManager();
    }

    /**
     * Gets {@link CompositeTileManager}
     * @return CompositeTileManager instance
     */
    public static CompositeTileManager getCompositeTileManager() {
        return new CompositeTileManager();
    }

    /**
     * Gets {@link ServiceAvailabilityManager}
     * @return ServiceAvailabilityManager instance
     */
    public static ServiceAvailabilityManager getServiceAvailabilityManager() {
        return new ServiceAvailabilityManager();
    }

    /**
     * Gets {@link TripLibraryManager}
     * @return TripLibraryManager instance
     */
    public static TripLibraryManager getTripLibraryManager() {
        return new TripLibraryManager();
    }

    /**
     * Gets {@link TripManager}
     * @return TripManager instance
     */
    public static TripManager getTripManager() {
        return new TripManager();
    }

    /**
     * Gets {@link CameraManager}
     * @return CameraManager instance
     */
    public static CameraManager getCameraManager() {
        return new CameraManager();
    }

    /**
     * Gets {@link ItineraryManager}
     * @return ItineraryManager instance
     */
    public static ItineraryManager getItineraryManager() {
        return new ItineraryManager();
    }

    /**
     * Gets {@link VehicleStateManager}
     * @return VehicleStateManager instance
     */
    public static VehicleStateManager getVehicleStateManager() {
        return new VehicleStateManager();
    }

    /**
     * Gets {@link UserPropertyManager}
     * @return UserPropertyManager instance.
     */
    public static UserPropertyManager getUserPropertyManager() {
        return new UserPropertyManager();
    }

    /**
     * Gets {@link DangerousSlowdownsManager}
     * @return DangerousSlowdownsManager instance.
     */
    public static DangerousSlowdownsManager getDangerousSlowdownsManager() {
        return new DangerousSlowdownsManager();
    }

    /**
     * Gets {@link SpeedLimitManager}
     * @return SpeedLimitManager instance.
     */
    public static SpeedLimitManager getSpeedLimitManager() {
        return new SpeedLimitManager();
    }

    /**
     * Gets the support ID that references your user for support.
     * @return the support ID.
     */
    public static String getSupportId() {
        if (!isInitialized())
            throw new JalterenException(JalterenException.NOT_INITIALIZED);

        // The support ID is the user ID and the vehicle ID joined by "-".
        return getAuthenticator().getUserId() + "-" + config.getVehicleId();
    }

    /**
     * Sets whether the SDK should stop when the application is destroyed.
     * @param val the new stop-on-destroy flag
     */
    public static void stopOnAppDestroy(boolean val) {
        stopOnDestroy = val;
    }

    public static boolean isStopOnAppDestroy() {
        return stopOnDestroy;
    }

    /**
     * {@link AuthenticationListener} provides callback for authentication and authentication exception(s).
     */
    public static interface AuthenticationListener {
        /**
         * Called when the SDK authenticates successfully.
         */
        void onAuthenticated();

        /**
         * Called when refresh token fails while requesting for a new JWT.
         */
        void onReauthenticationRequired();
    }

    /**
     * {@link OnJalterenReadyListener} provides callback for when the SDK is ready to use.
     */
    public static interface OnJalterenReadyListener {
        /**
         * Called when the SDK has been initialized and authenticated.
         */
        void onJalterenReady();
    }
}
