/*
 * Holds the app's identity, its feature flags and its calendar notification settings, all fixed
 * once built, and hands out per-area config objects from a shared SdkConfig. The nested Builder
 * reads the manifest key and id, the package name, the version and a device id from the Context
 * when it is constructed. Callers can then override values through chained setters, and build()
 * checks the key and id before refreshing and registering the SdkConfig. After construction the
 * only changing state is the vehicle id, which is created on first request and replaced each day
 * at 3:00 by a main-looper task that reschedules itself.
 */
package com.jalteren.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.jalteren.sdk.config.AlertsManagerConfig;
import com.jalteren.sdk.config.AnalyticsConfig;
import com.jalteren.sdk.config.CalendarConfig;
import com.jalteren.sdk.config.CamerasConfig;
import com.jalteren.sdk.config.DangerousSlowdownsConfig;
import com.jalteren.sdk.config.DataStreamConfig;
import com.jalteren.sdk.config.DataStreamSettings;
import com.jalteren.sdk.config.GasStationsConfig;
import com.jalteren.sdk.config.IncidentsConfig;
import com.jalteren.sdk.config.ItineraryConfig;
import com.jalteren.sdk.config.LocationSourceConfig;
import com.jalteren.sdk.config.LocationsManagerConfig;
import com.jalteren.sdk.config.MobileStatsConfig;
import com.jalteren.sdk.config.NetworkingConfig;
import com.jalteren.sdk.config.ParkingConfig;
import com.jalteren.sdk.config.RoutesConfig;
import com.jalteren.sdk.config.SdkConfig;
import com.jalteren.sdk.config.TrafficQualityConfig;
import com.jalteren.sdk.config.TrafficTilesConfig;
import com.jalteren.sdk.config.UserLocationConfig;
import com.jalteren.sdk.device.ContextDeviceSource;
import com.jalteren.sdk.device.DeviceIdentityProvider;
import com.jalteren.sdk.utils.UserPreferences;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Configuration {
    /**
     * Inclusive upper bound checked by Builder.calendarDefaultNotificationTime, so 60 is accepted
     * and 61 throws code 15003.
     */
    public static final int MAX_CALENDAR_DEFAULT_NOTIFICATION_TIME_MINUTES = 60;
    protected static final Logger logger = LoggerFactory.getLogger(Configuration.class);
    private final String appKey;
    private final String appVersion;
    private final String appId;
    private final String appName;
    /**
     * Name-based UUID string derived by the Builder from the Android ID or the telephony id; it
     * may be null, and getDeviceId then falls back to the installation id.
     */
    private final String uniqueDeviceId;
    private final boolean calendarSyncEnabled;
    private final boolean calendarNotificationDefault;
    /**
     * Minutes; the default is 10 and the builder setter keeps it within 0 to 60.
     */
    private final int calendarDefaultNotificationTime;
    private final boolean tripRecordingEnabled;
    private final boolean locationLearningEnabled;
    private final boolean monitorUserLocation;
    private final boolean analyticsCollectionEnabled;
    private final boolean phsDataEnabled;
    private final boolean autoTelligentEnabled;
    private final boolean sdkConfigAutoUpdate;
    private final boolean realTimePhsEnabled;
    private final SdkConfig sdkConfig;
    /**
     * Volatile because the rotation Runnable writes it on the main thread without taking the lock
     * that getVehicleId holds, so other threads still see the new value.
     */
    private volatile String randomizedUniqueDeviceId;

    /**
     * Only Builder.build calls this, after checking appKey and appId, so every instance has both
     * set and non-empty; later setter calls on the same builder do not change this instance,
     * though the SdkConfig object stays shared.
     */
    Configuration(Builder builder) {
        this.appKey = builder.appKey;
        this.appVersion = builder.appVersion;
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.uniqueDeviceId = builder.uniqueDeviceId;
        this.calendarSyncEnabled = builder.calendarSyncEnabled;
        this.calendarNotificationDefault = builder.calendarNotificationEnabled;
        this.calendarDefaultNotificationTime = builder.calendarDefaultNotificationTime;
        this.tripRecordingEnabled = builder.tripRecordingEnabled;
        this.locationLearningEnabled = builder.locationsLearningEnabled;
        this.monitorUserLocation = builder.monitorUserLocation;
        this.analyticsCollectionEnabled = builder.analyticsCollectionEnabled;
        this.phsDataEnabled = builder.phsDataEnabled;
        this.autoTelligentEnabled = builder.autoTelligentEnabled;
        this.sdkConfigAutoUpdate = builder.sdkConfigAutoUpdate;
        this.realTimePhsEnabled = builder.realTimePhsEnabled;
        this.sdkConfig = builder.sdkConfig;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * The first call creates the id and starts the single rotation chain; synchronized so two
     * concurrent first callers cannot each start a chain. Rotations replace the value outside this
     * lock, so calls on either side of 3:00 return different ids.
     */
    public synchronized String getVehicleId() {
        if (randomizedUniqueDeviceId == null) {
            randomizedUniqueDeviceId = randomizeId();
            scheduleVehicleIdRotation();
        }
        return randomizedUniqueDeviceId;
    }

    /**
     * Schedules one rotation at the next 3:00 local time; each run reschedules itself, so the
     * chain stops once JalterenCore reports it is no longer initialized.
     */
    protected void scheduleVehicleIdRotation() {
        // Example: at 01:30 the target is 03:00 today, a delay of 1.5 hours; at 14:00 the target
        // is 03:00 tomorrow, a delay of 13 hours.
        Date now = new Date();
        // Configuration has a cached device ID that should be updated
        Calendar midnight = Calendar.getInstance();
        midnight.setTime(now);
        midnight.set(Calendar.HOUR_OF_DAY, 3);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);

        // if we are past 3 AM today, add one day
        if (now.after(midnight.getTime())) midnight.add(Calendar.DATE, 1);

        // Runs on the main thread, replaces the id, then posts the next run, so at most one run is
        // pending per chain.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                randomizedUniqueDeviceId = randomizeId();
                logger.debug("Vehicle id rotated. New id: {}", randomizedUniqueDeviceId);
                // Once JalterenCore.isInitialized() returns false, no further run is posted and
                // the last id stays in place.
                if (JalterenCore.isInitialized()) scheduleVehicleIdRotation();
            }
        };

        // Bound to the main looper, so the rotation runs on the UI thread whatever thread called
        // getVehicleId.
        Handler handler = new Handler(Looper.getMainLooper());
        // Positive and at most one day, because the target was moved forward whenever now was
        // already past it.
        long millis = midnight.getTimeInMillis() - now.getTime();
        handler.postDelayed(runnable, millis);
    }

    /**
     * The returned id is random and not derived from the device id; the device id only has to
     * parse as a UUID, otherwise UUID.fromString throws IllegalArgumentException; a null
     * device id is not checked.
     */
    protected String randomizeId() {
        String secret = getDeviceId();
        // An installation id from getInstallUniqueId is itself a random UUID string, so it always
        // parses here.
        if (secret != null) UUID.fromString(secret);
        return UUID.randomUUID().toString();
    }

    /**
     * An explicit device id wins; a null or empty one falls back to the installation id, which is
     * null while UserPreferences is not loaded.
     */
    protected String getDeviceId() {
        if (TextUtils.isEmpty(uniqueDeviceId))
            return getInstallUniqueId();
        return uniqueDeviceId;
    }

    /**
     * Returns null before UserPreferences is loaded, so nothing is generated or stored then.
     * Otherwise it reuses the stored hash, or creates a random UUID once and stores it so later
     * calls get the same value.
     */
    private String getInstallUniqueId() {
        if (!UserPreferences.loaded())
            return null;

        String hash = UserPreferences.getInstallationIdHash();

        if (TextUtils.isEmpty(hash)) {
            hash = UUID.randomUUID().toString();
            UserPreferences.setInstallationIdHash(hash);
        }

        return hash;
    }

    public String getDevicePlatformVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    public String getDeviceManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    public String getDevicePlatform() {
        return "Android";
    }

    /**
     * Each area getter asks the shared SdkConfig at call time, so it returns whatever that object
     * holds then rather than a snapshot taken at build.
     */
    public NetworkingConfig getNetworkingConfig() {
        return sdkConfig.getNetworkingConfig();
    }

    public IncidentsConfig getIncidentsConfig() {
        return sdkConfig.getIncidentsConfig();
    }

    public ItineraryConfig getItineraryConfig() {
        return sdkConfig.getItineraryConfig();
    }

    public RoutesConfig getRoutesConfig() {
        return sdkConfig.getRoutesConfig();
    }

    public TrafficQualityConfig getTrafficQualityConfig() {
        return sdkConfig.getTrafficQualityConfig();
    }

    public TrafficTilesConfig getTrafficTilesConfig() {
        return sdkConfig.getTrafficTilesConfig();
    }

    public CamerasConfig getCamerasConfig() {
        return sdkConfig.getCamerasConfig();
    }

    public GasStationsConfig getGasStationsConfig() {
        return sdkConfig.getGasStationsConfig();
    }

    public ParkingConfig getParkingConfig() {
        return sdkConfig.getParkingConfig();
    }

    public LocationSourceConfig getLocationSourceConfig() {
        return sdkConfig.getLocationSourceConfig();
    }

    public LocationsManagerConfig getLocationsManagerConfig(){
        return sdkConfig.getLocationsManagerConfig();
    }

    public DataStreamSettings getPhsConfig() { return sdkConfig.getPhsConfig(); }

    public AlertsManagerConfig getAlertsManagerConfig() {
        return sdkConfig.getAlertsManagerConfig();
    }

    public AnalyticsConfig getAnalyticsConfig() { return sdkConfig.getAnalyticsConfig(); }

    public UserLocationConfig getUserLocationConfig() { return sdkConfig.getUserLocationConfig(); }

    public CalendarConfig getCalendarConfig() { return sdkConfig.getCalendarConfig(); }

    public DangerousSlowdownsConfig getDangerousSlowdownsConfig() { return sdkConfig.getDangerousSlowdownsConfig(); }

    public MobileStatsConfig getMobileStatsConfig() { return sdkConfig.getMobileStatsConfig(); }

    public DataStreamConfig getDataStreamConfig() { return sdkConfig.getDataStreamConfig(); }

    /**
     * These flags are fixed at build time; their defaults are the Builder field values.
     */
    public boolean isTripRecordingEnabled() {
        return tripRecordingEnabled;
    }

    public boolean isLocationLearningEnabled() {
        return locationLearningEnabled;
    }

    public boolean isCalendarSyncEnabled() { return calendarSyncEnabled; }

    public boolean isCalendarDefaultNotificationEnabled() { return calendarNotificationDefault; }

    public int getCalendarDefaultNotificationTime() { return calendarDefaultNotificationTime;}

    public boolean isUserLocationMonitoringEnabled() {
        return monitorUserLocation;
    }

    public boolean isAnalyticsCollectionEnabled() { return analyticsCollectionEnabled; }

    public boolean isPhsDataEnabled() {
       return  phsDataEnabled;
    }

    public boolean isAutoTelligentEnabled() { return autoTelligentEnabled; }

    public boolean isRealTimePhsCollectionEnabled() {
        return realTimePhsEnabled;
    }

    public boolean isSdkConfigAutoUpdateEnabled() {
        return sdkConfigAutoUpdate;
    }

    public String getSdkName() {
        return "JALTERENMobileSDK-Android";
    }

    /**
     * getSdkVersion and getVersion return the same constant.
     */
    public String getSdkVersion() {
        return "9.0";
    }

    public String getVersion() {
        return "9.0";
    }

    /**
     * The static block puts messages for codes 15001 to 15003 into errorMap inherited from
     * JalterenException when the class is first loaded. Only code in this package can construct
     * these exceptions, since both constructors are package-private.
     */
    public static final class ConfigurationException extends JalterenException {
        static {
            String value = "Application key is not set.";
            errorMap.put(15001, value);

            value = "Application ID is not set.";
            errorMap.put(15002, value);

            value = "Default calendar notification time must be between 0 and 60.";
            errorMap.put(15003, value);
        }

        ConfigurationException(int code) {
            super(code);
        }

        ConfigurationException(String message, int code) {
            super(message, code);
        }
    }

    public static final class Builder {
        /**
         * Used only during construction, to read manifest data, the package name, the version and
         * the Android ID.
         */
        protected final Context context;
        protected final SdkConfig sdkConfig;
        /**
         * Consulted only when the Android ID is null or equals the excluded value.
         */
        protected final DeviceIdentityProvider telephonyManagerWrapper;
        String appKey;
        /**
         * Stays "unknown" if the package lookup in readConsumerAppVersion fails.
         */
        String appVersion = "unknown";
        String appId;
        String appName;
        String uniqueDeviceId;
        boolean calendarSyncEnabled;
        boolean calendarNotificationEnabled = true;
        int calendarDefaultNotificationTime = 10;
        boolean tripRecordingEnabled;
        boolean locationsLearningEnabled;
        boolean monitorUserLocation;
        boolean analyticsCollectionEnabled = true;
        boolean phsDataEnabled = true;
        boolean autoTelligentEnabled = false;
        boolean sdkConfigAutoUpdate = true;
        boolean realTimePhsEnabled = false;

        /**
         * The manifest, name, version and device-id reads run first, so explicit setter calls made
         * afterwards override them. The flag assignments below set the same values as the field
         * initializers, and none of the reads touch those flags.
         */
        Builder(Context context, SdkConfig sdkConfig, DeviceIdentityProvider telephonyManagerWrapper){
            this.context = context;
            this.sdkConfig = sdkConfig;
            this.telephonyManagerWrapper = telephonyManagerWrapper;

            // appKey and appId come from manifest meta-data "com.jalteren.appKey" and
            // "com.jalteren.appId"; a failure is only logged, leaving them null unless set
            // explicitly.
            readConfigurationFromMetadata();
            readConsumerAppName();
            readConsumerAppVersion();
            readDeviceUniqueId();

            this.calendarSyncEnabled = false;
            this.tripRecordingEnabled = false;
            this.locationsLearningEnabled = false;
            this.analyticsCollectionEnabled = true;
            this.realTimePhsEnabled = false;
        }

        /**
         * Public entry point that creates a fresh SdkConfig and DeviceIdentityProvider; the
         * package-private constructor lets both be supplied instead.
         */
        public Builder(Context context) {
            this(context, new SdkConfig(context),
                    new DeviceIdentityProvider(context, new ContextDeviceSource(context)));
        }

        /**
         * Called only from build after validation, so a failed build leaves the SdkConfig
         * untouched. Each successful build call refreshes it and registers it with AlertRegistry
         * again.
         */
        private void initializeSdkConfig() {
            if (sdkConfigAutoUpdate) {
                sdkConfig.refresh();
                AlertRegistry.register(sdkConfig);
            }
        }

        private void readConfigurationFromMetadata() {
            try {
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo packageInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                // A missing key gives null for that field. A manifest with no meta-data leaves
                // metaData null, and the resulting exception is caught below, leaving both fields
                // unchanged.
                appKey = packageInfo.metaData.getString("com.jalteren.appKey");
                appId = packageInfo.metaData.getString("com.jalteren.appId");
            } catch (Exception ex) {
                logger.debug("Exception while reading metadata from AndroidManifest.xml.", ex);
            }
        }

        /**
         * Uses the package name, not the visible label; any exception is swallowed and appName
         * stays null unless appName() is called.
         */
        private void readConsumerAppName() {
            try {
                appName = context.getPackageName();
            } catch (Exception ex) {
            }
        }

        private void readConsumerAppVersion() {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // Example: package a.b with versionCode 42 gives "a.b.42".
                appVersion = String.format("%1$s.%2$s", packageInfo.packageName, packageInfo.versionCode);
            } catch (Exception ex) {
            }
        }

        /**
         * Prefers the Android ID; when it is null or equals the single excluded value, it uses the
         * telephony id if that is non-empty. Either value is hashed with UUID.nameUUIDFromBytes,
         * so the same input always gives the same UUID. With neither available, uniqueDeviceId
         * stays null.
         */
        private void readDeviceUniqueId() {
            UUID uniqueId = null;
            String androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                uniqueId = UUID.nameUUIDFromBytes(androidId.getBytes(CharsetConstants.UTF_8));
            } else {
                String tid = telephonyManagerWrapper.getTelephonyId();
                if (!TextUtils.isEmpty(tid)) {
                    uniqueId = UUID.nameUUIDFromBytes(tid.getBytes(CharsetConstants.UTF_8));
                }
            }

            if (uniqueId != null) {
                this.uniqueDeviceId = uniqueId.toString();
            }
        }

        /**
         * Overrides any value read from the manifest; a null or empty value makes build throw
         * 15001.
         */
        public final Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Overrides the manifest value; a null or empty value makes build throw 15002.
         */
        public final Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public final Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public final Builder calendarSyncEnabled(boolean calendarSyncEnabled) {
            this.calendarSyncEnabled = calendarSyncEnabled;
            return this;
        }

        public final Builder calendarNotificationsEnabled(boolean calendarNotificationEnabled) {
            this.calendarNotificationEnabled = calendarNotificationEnabled;
            return this;
        }

        /**
         * Validated at once, with inclusive bounds: 0 and 60 pass, while -1 or 61 throw 15003 and
         * leave the previous value in place.
         */
        public final Builder calendarDefaultNotificationTime(int calendarDefaultNotificationTime) {
            if (calendarDefaultNotificationTime < 0 || calendarDefaultNotificationTime > MAX_CALENDAR_DEFAULT_NOTIFICATION_TIME_MINUTES) {
                throw new ConfigurationException(15003);
            }
            this.calendarDefaultNotificationTime = calendarDefaultNotificationTime;
            return this;
        }

        public final Builder tripRecordingEnabled(boolean tripRecordingEnabled) {
            this.tripRecordingEnabled = tripRecordingEnabled;
            return this;
        }

        public final Builder locationLearningEnabled(boolean locationsLearningEnabled) {
            this.locationsLearningEnabled = locationsLearningEnabled;
            return this;
        }

        public final Builder monitorUserLocation(boolean monitorUserLocation){
            this.monitorUserLocation = monitorUserLocation;
            return this;
        }

        public final Builder analyticsEnabled(boolean analyticsCollectionEnabled) {
            this.analyticsCollectionEnabled = analyticsCollectionEnabled;
            return this;
        }

        public final Builder phsEnabled(boolean phsDataEnabled) {
            this.phsDataEnabled = phsDataEnabled;
            return this;
        }

        public final Builder realTimePhsEnabled(boolean realTimePhsEnabled) {
            this.realTimePhsEnabled = realTimePhsEnabled;
            return this;
        }

        public final Configuration build() {
            // The key is checked before the id, so when both are missing the error is 15001.
            if (TextUtils.isEmpty(appKey)) throw new ConfigurationException(15001);
            if (TextUtils.isEmpty(appId)) throw new ConfigurationException(15002);
            initializeSdkConfig();
            return new Configuration(this);
        }
    }
}
