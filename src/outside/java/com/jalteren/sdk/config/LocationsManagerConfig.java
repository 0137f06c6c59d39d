/*
 * Reads the LocationsManager section's refresh interval, with fallback 15 * 60 * 1000 = 900000,
 * and zoom bounds with fallbacks 9 to 22.
 */
package com.jalteren.sdk.config;

public class LocationsManagerConfig extends SdkConfigSection {
    LocationsManagerConfig(SdkConfigPreferences preferences) {
        super(preferences, "LocationsManager");
    }

    public long getRefreshInterval() {
        return getPropertyValue("RefreshInterval").getLong(15 * 60 * 1000L);
    }

    public int getDisplayMinZoomLevel() {
        return getPropertyValue("DisplayMinZoom").getInt(9);
    }

    public int getDisplayMaxZoomLevel() {
        return getPropertyValue("DisplayMaxZoom").getInt(22);
    }
}
