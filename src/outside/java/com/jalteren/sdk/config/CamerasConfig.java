/*
 * Reads the Cameras section's refresh timings and zoom bounds. The fallbacks are 900000 for the
 * list, 600000 for data and 180000 for metadata cache expiry, with zoom 14 to 22.
 */
package com.jalteren.sdk.config;

public class CamerasConfig extends SdkConfigSection {
    CamerasConfig(SdkConfigPreferences preferences) {
        super(preferences, "Cameras");
    }

    public long getRefreshListInterval() {
        return getPropertyValue("RefreshList").getLong(15 * 60 * 1000L);
    }

    public long getRefreshDataInterval() {
        return getPropertyValue("RefreshData").getLong(10 * 60 * 1000L);
    }

    public long getMetadataCacheExpiryInterval() {
        // 3 * 60 * 1000 = 180000, shorter than both refresh fallbacks.
        return getPropertyValue("MetadataCacheExpiryInterval").getLong(3 * 60 * 1000L);
    }

    public int getDisplayMinZoomLevel() {
        return getPropertyValue("DisplayMinZoom").getInt(14);
    }

    public int getDisplayMaxZoomLevel() {
        return getPropertyValue("DisplayMaxZoom").getInt(22);
    }
}
