/*
 * Reads the Routes section's default route type, alternate count, refresh interval, zoom bounds
 * and access-point flag. The route type is stored as an enum ordinal.
 */
package com.jalteren.sdk.config;

import com.jalteren.sdk.RouteManager;

public class RoutesConfig extends SdkConfigSection {
    RoutesConfig(SdkConfigPreferences preferences) {
        super(preferences, "Routes");
    }

    /**
     * Compares the stored int with SHORTEST's ordinal only. A match gives SHORTEST; any other
     * value, including one matching no constant, gives FASTEST. Because ordinals are stored,
     * reordering RouteType would change what stored values mean.
     */
    public RouteManager.RouteType getDefaultType() {
        return getPropertyValue("DefaultType").getInt(RouteManager.RouteType.FASTEST.ordinal()) == RouteManager.RouteType.SHORTEST.ordinal()
                ? RouteManager.RouteType.SHORTEST : RouteManager.RouteType.FASTEST;
    }

    public int getMaxAlternative() {
        // The key is MaxAlternates, with fallback 1.
        return getPropertyValue("MaxAlternates").getInt(1);
    }

    public long getRefreshInterval() {
        return getPropertyValue("RefreshInterval").getLong(3 * 60 * 1000L);
    }

    public int getDisplayMinZoomLevel() {
        // Fallback range is 0 to 16.
        return getPropertyValue("DisplayMinZoom").getInt(0);
    }

    public int getDisplayMaxZoomLevel() {
        return getPropertyValue("DisplayMaxZoom").getInt(16);
    }

    public boolean useAccessPoints() {
        return getPropertyValue("UseAccessPoints").getBoolean();
    }
}
