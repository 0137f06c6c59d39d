/*
 * Reads the TrafficQuality section's cache expiry interval, with fallback 120000, and refresh
 * interval, with fallback 180000. By default, cached data expires before the next refresh.
 */
package com.jalteren.sdk.config;

public class TrafficQualityConfig extends SdkConfigSection {
    TrafficQualityConfig(SdkConfigPreferences preferences) {
        super(preferences, "TrafficQuality");
    }

    public long getCacheExpiryInterval() {
        return getPropertyValue("CacheExpiryInterval").getLong(2 * 60 * 1000L);
    }

    public long getRefreshInterval() {
        return getPropertyValue("RefreshInterval").getLong(3 * 60 * 1000L);
    }
}
