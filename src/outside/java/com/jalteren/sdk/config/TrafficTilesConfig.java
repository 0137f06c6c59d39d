/*
 * Reads the TrafficTiles section's cache expiry and refresh intervals, both falling back to 90 *
 * 1000 = 90000, and zoom bounds with fallbacks 7 to 16.
 */
package com.jalteren.sdk.config;

public class TrafficTilesConfig extends SdkConfigSection {
    TrafficTilesConfig(SdkConfigPreferences preferences) {
        super(preferences, "TrafficTiles");
    }

    public long getCacheExpiryInterval() {
        return getPropertyValue("CacheExpiryInterval").getLong(90 * 1000L);
    }

    public long getRefreshInterval() {
        return getPropertyValue("RefreshInterval").getLong(90 * 1000L);
    }

    public int getDisplayMinZoomLevel() {
        // 7 to 16 is a narrower range than the 22 maximum used by most other sections.
        return getPropertyValue("DisplayMinZoom").getInt(7);
    }

    public int getDisplayMaxZoomLevel() {
        return getPropertyValue("DisplayMaxZoom").getInt(16);
    }
}
