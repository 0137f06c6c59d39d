/*
 * Reads the Parking section's refresh intervals and several zoom ranges. The general display range
 * falls back to 14 to 22, the on-street segment and marker ranges to 17 to 22, and the cluster
 * limit to 16. With fallbacks only, clustering stops at 16, just below where on-street items start
 * at 17.
 */
package com.jalteren.sdk.config;

public class ParkingConfig extends SdkConfigSection {
    ParkingConfig(SdkConfigPreferences preferences) {
        super(preferences, "Parking");
    }

    public long getRefreshListInterval() {
        // 15 * 60 * 1000 = 900000; the data refresh fallback below is 600000.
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

    public int getOnStreetSegmentMinZoomLevel() {
        return getPropertyValue("OnStreetSegmentMinZoom").getInt(17);
    }

    public int getOnStreetSegmentMaxZoomLevel() {
        return getPropertyValue("OnStreetSegmentMaxZoom").getInt(22);
    }

    public int getOnStreetMarkerMinZoomLevel() {
        return getPropertyValue("OnStreetMarkerMinZoom").getInt(17);
    }

    public int getOnStreetMarkerMaxZoomLevel() {
        return getPropertyValue("OnStreetMarkerMaxZoom").getInt(22);
    }

    public int getMaxClusterZoomLevel() {
        // The key ends in Level, unlike the other zoom keys in this section.
        return getPropertyValue("MaxClusterZoomLevel").getInt(16);
    }
}
