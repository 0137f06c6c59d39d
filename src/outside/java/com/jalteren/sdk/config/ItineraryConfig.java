/*
 * Reads the Itinerary section's refresh interval, with fallback 30 * 60 * 1000 = 1800000.
 */
package com.jalteren.sdk.config;

public class ItineraryConfig extends SdkConfigSection {
    ItineraryConfig(SdkConfigPreferences preferences) {
        super(preferences, "Itinerary");
    }

    public long getRefreshInterval() {
        return getPropertyValue("RefreshInterval").getLong(30 * 60 * 1000L);
    }
}
