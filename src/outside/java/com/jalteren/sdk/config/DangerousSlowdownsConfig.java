/*
 * Reads the DangerousSlowdows section's list refresh interval, with fallback 1 * 60 * 1000 =
 * 60000, and zoom bounds with fallbacks 9 to 22.
 */
package com.jalteren.sdk.config;

public class DangerousSlowdownsConfig extends SdkConfigSection {
    DangerousSlowdownsConfig(SdkConfigPreferences preferences) {
        super(preferences, "DangerousSlowdowns");
    }

    public long getRefreshListInterval() {
        return getPropertyValue("RefreshList").getLong(1 * 60 * 1000L);
    }

    public int getDisplayMinZoomLevel() {
        return getPropertyValue("DisplayMinZoom").getInt(9);
    }

    public int getDisplayMaxZoomLevel() {
        return getPropertyValue("DisplayMaxZoom").getInt(22);
    }
}
