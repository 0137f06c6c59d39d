package com.jalteren.sdk.model;

import com.jalteren.sdk.utils.GeoUtils;
import com.jalteren.sdk.utils.UserPreferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Distance and bearing helper functions.
 */
public abstract class Bearing {

    protected static final Logger logger = LoggerFactory.getLogger(Bearing.class);

    /**
     * Distance in kilometers.
     */
    private double distanceKM = Double.MIN_VALUE;

    public abstract GeoPoint getLocation();

    public final double getLatitude() {
        return getLocation().getLatitude();
    }

    public final double getLongitude() {
        return getLocation().getLongitude();
    }


    /**
     * Sets the distance measured in kilometers.
     *
     * @param newDistance the distance to set (in kilometers).
     */
    public final void setDistanceKM(double newDistance) {
        this.distanceKM = newDistance;
    }

    /**
     * Gets the distance measured in kilometers.
     */
    public final double getDistanceKM() {
        return this.distanceKM;
    }


    /**
     * Also caches the kilometre distance. The result is metres when the unit setting is METERS,
     * otherwise miles, e.g. 1.5 km gives 1500.
     */
    public final double getDistance(GeoPoint origin) {
        setDistanceKM(GeoUtils.distanceKM(origin.getLatitude(), origin.getLongitude(), getLatitude(), getLongitude()));
        double dist = getDistanceKM();
        return (UserPreferences.getSettingUnits() == UserPreferences.Unit.METERS)
                ? dist * 1000
                : GeoUtils.kmToMI(dist);
    }

    /**
     * Updates the cached distance only for a valid origin and otherwise keeps the previous value.
     */
    public final void setDistance(GeoPoint origin) {
        if (GeoPoint.isValid(origin)) {
            setDistanceKM(GeoUtils.distanceKM(origin.getLatitude(), origin.getLongitude(), getLatitude(), getLongitude()));
        }
    }

    /**
     * Returns the absolute difference between the given bearing and the bearing
     * from the given location to this location.
     *
     * @param from from location
     * @return bearing angle difference
     */
    public final double getBearingAngle(android.location.Location from, final double incidentBearing) {

        android.location.Location to = getLocation().toLocation("");
        double targetBearing = from.bearingTo(to);
        // bearingTo returns -180..180; this maps it into 0..360, e.g. -90 becomes 270.
        if (targetBearing < 0) {
            targetBearing += 360.0;
        }

        double angleDiff;
        double incidentBearingAdj = incidentBearing;
        // Unwraps across north so near angles stay near, e.g. incident 350 and target 10 become
        // 350 and 370, giving 20 instead of 340. Other pairs can still differ by more than 180.
        if (incidentBearing > 270 && targetBearing < 90) {
            targetBearing += 360;
        } else if (targetBearing > 270 && incidentBearing < 90) {
            incidentBearingAdj += 360;
        }

        angleDiff = Math.abs(incidentBearingAdj - targetBearing);

        return angleDiff;
    }

}
