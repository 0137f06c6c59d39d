/*
 * Exposes the AlertsManager section's tunables. Each getter asks the inherited section machinery
 * for a named property and passes a fallback to the typed read. The time fallbacks are written as
 * minutes times 60 * 1000, and the look-ahead distances go through GeoUtils.miToMeters.
 */
package com.jalteren.sdk.config;

import com.jalteren.sdk.utils.GeoUtils;

public class AlertsManagerConfig extends SdkConfigSection {
    AlertsManagerConfig(SdkConfigPreferences preferences) {
        super(preferences, "AlertsManager");
    }

    public long getFrequency() {
        // Fallback 3 * 60 * 1000 = 180000.
        return getPropertyValue("Frequency").getLong(3 * 60 * 1000L);
    }

    public float getForwardConeAngle() {
        return getPropertyValue("ConeAngle").getFloat(45f);
    }

    public int getLookAheadMaxDistance() {
        // Fallback is three miles run through GeoUtils.miToMeters; the min-distance getter below
        // uses one mile.
        return getPropertyValue("LookAheadMaxDistance").getInt(GeoUtils.miToMeters(3f));
    }

    public int getLookAheadMinDistance() {
        // Reads its own "LookAheadMinDistance" key; the fallback is one
        // mile in meters.
        return getPropertyValue("LookAheadMinDistance").getInt(GeoUtils.miToMeters(1f));
    }

    public float getSpeedFactor() {
        return getPropertyValue("SpeedFactor").getFloat(10f);
    }

    public int getOnRouteTolerance() {
        return getPropertyValue("OnRouteTolerance").getInt(200);
    }

    public int getAtLocationTolerance() {
        return getPropertyValue("AtLocationTolerance").getInt(200);
    }

    public int getRetryCount() {
        return getPropertyValue("RetryCount").getInt(2);
    }

    public long getParkingRefreshInterval() {
        // Same 180000 fallback as getFrequency, but under its own key, so the two can be set
        // apart.
        return getPropertyValue("ParkingRefreshInterval").getLong(3 * 60 * 1000L);
    }

    public int getParkingRadius() {
        return getPropertyValue("ParkingRadius").getInt(4);
    }

    public int getParkingMaxResultCount() {
        return getPropertyValue("ParkingMaxResultCount").getInt(20);
    }

    public float getParkingSpeedFactor() {
        return getPropertyValue("ParkingSpeedFactor").getFloat(12f);
    }
    public int getCalculationStartDistance() {
        return getPropertyValue("CalculationStartDistance").getInt(100);
    }
}
