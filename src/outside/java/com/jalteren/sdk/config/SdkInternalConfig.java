/*
 * Reads the SdkConfig section's refresh interval, with fallback 4 * 60 * 60 * 1000 = 14400000.
 */
package com.jalteren.sdk.config;

public class SdkInternalConfig extends SdkConfigSection {
    SdkInternalConfig(SdkConfigPreferences preferences) {
        super(preferences, "SdkConfig");
    }

    public long getRefreshInterval() {
        return getPropertyValue("RefreshInterval").getLong(4 * 60 * 60 * 1000L); // if not specified default to 4 hours
    }
}
