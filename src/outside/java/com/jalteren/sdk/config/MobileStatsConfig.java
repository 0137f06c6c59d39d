/*
 * Reads the MobileStats section's collection flag and collection interval bounds. The min fallback
 * is 2 * 1000 = 2000 and the max fallback is 30 * 60 * 1000 = 1800000.
 */
package com.jalteren.sdk.config;

public class MobileStatsConfig extends SdkConfigSection {
    MobileStatsConfig(SdkConfigPreferences preferences) {
        super(preferences, "MobileStats");
    }

    public boolean isCollectionEnabled() {
        return getPropertyValue("CollectionEnabled").getBoolean();
    }

    public long getMinStatsCollectionInterval() {
        return getPropertyValue("MinCollectionInterval").getLong(2 * 1000L);
    }

    public long getMaxStatsCollectionInterval() {
        return getPropertyValue("MaxCollectionInterval").getLong(30 * 60 * 1000L);
    }
}
