/*
 * Reads the GasStations section's list and data refresh intervals, with fallbacks 900000 and
 * 600000, and zoom bounds with fallbacks 14 to 22.
 */
package com.jalteren.sdk.config;

public class GasStationsConfig extends SdkConfigSection {
    GasStationsConfig(SdkConfigPreferences preferences) {
        super(preferences, "GasStations");
    }

    public long getRefreshListInterval() {
        return getPropertyValue("RefreshList").getLong(15 * 60 * 1000L);
    }

    public long getRefreshDataInterval() {
        return getPropertyValue("RefreshData").getLong(10 * 60 * 1000L);
    }

    public int getDisplayMinZoomLevel() {
        return getPropertyValue("DisplayMinZoom").getInt(14);
    }

    public int getDisplayMaxZoomLevel() {
        return getPropertyValue("DisplayMaxZoom").getInt(22);
    }
}
