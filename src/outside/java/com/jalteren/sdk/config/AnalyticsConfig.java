/*
 * Reads the Analytics section's upload timings; both fall back to 60 * 60 * 1000 = 3600000.
 */
package com.jalteren.sdk.config;

public class AnalyticsConfig extends SdkConfigSection {
    AnalyticsConfig(SdkConfigPreferences preferences) {
        super(preferences, "Analytics");
    }

    /**
     * The stored key is MeteredUploadTimeout, not a sync-named key.
     */
    public long getMeteredSyncTimeout() {
        return getPropertyValue("MeteredUploadTimeout").getLong(60 * 60 * 1000L);
    }

    public long getSyncInterval() {
        return getPropertyValue("UploadInterval").getLong(60 * 60 * 1000L);
    }
}
