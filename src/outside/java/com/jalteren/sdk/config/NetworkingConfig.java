/*
 * Reads the Networking section's request timeout (fallback 10000), retry count (fallback 1) and
 * retry backoff multiplier (fallback 2f).
 */
package com.jalteren.sdk.config;

public class NetworkingConfig extends SdkConfigSection {
    NetworkingConfig(SdkConfigPreferences preferences) {
        super(preferences, "Networking");
    }

    public int getRequestTimeout() {
        return getPropertyValue("RequestTimeout").getInt(10000);
    }

    public int getRetryCount() {
        return getPropertyValue("RetryCount").getInt(1);
    }

    public float getRetryBackoffMultiplier() {
        return getPropertyValue("RetryBackoffMultiplier").getFloat(2f);
    }
}
