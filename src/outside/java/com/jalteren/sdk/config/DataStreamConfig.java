/*
 * Combines two kinds of settings. The enabled flag and upload timings are read through the
 * DataStream section. The initial-sync bounds are plain fields changed only by the setters, so
 * they are not stored and start again at 30 and 300 seconds for each new instance.
 */
package com.jalteren.sdk.config;

import java.util.concurrent.TimeUnit;

public class DataStreamConfig extends SdkConfigSection {

    private long initialSyncMinSeconds = 30;
    /**
     * TimeUnit.MINUTES.toSeconds(5) = 300.
     */
    private long initialSyncMaxSeconds = TimeUnit.MINUTES.toSeconds(5);

    DataStreamConfig(SdkConfigPreferences preferences) {
        super(preferences, "DataStream");
    }

    public boolean isEnabled() {
        return getPropertyValue("Enabled").getBoolean();
    }

    public long getMeteredSyncTimeout() {
        // Fallback 45 * 60 * 1000 = 2700000, the same as the upload interval.
        return getPropertyValue("MeteredUploadTimeout").getLong(45 * 60 * 1000L);
    }

    public long getSyncInterval() {
        return getPropertyValue("UploadInterval").getLong(45 * 60 * 1000L);
    }

    public long getInitialSyncMinSeconds() {
        return initialSyncMinSeconds;
    }

    public void setInitialSyncMinSeconds(long initialSyncMinSeconds) {
        this.initialSyncMinSeconds = initialSyncMinSeconds;
    }

    public long getInitialSyncMaxSeconds() {
        return initialSyncMaxSeconds;
    }

    public void setInitialSyncMaxSeconds(long initialSyncMaxSeconds) {
        this.initialSyncMaxSeconds = initialSyncMaxSeconds;
    }
}
