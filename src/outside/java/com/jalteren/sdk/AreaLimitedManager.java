package com.jalteren.sdk;

import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.utils.GeoUtils;
import com.jalteren.sdk.utils.UserPreferences;

/**
 * Base class for managers whose queries are limited to an allowed area.
 * 
 */
public abstract class AreaLimitedManager {

    /**
     * Checks if query box area is within allowed area according to current
     * service or product limits
     * 
     * @param corner1
     *            northwest or southeast corner of box
     * @param corner2
     *            northwest or southeast corner of box
     * @return true if the query area is within permitted limits
     */
    public boolean isQueryAreaWithinLimits(final GeoPoint corner1, final GeoPoint corner2) {

        // Area is always computed in square miles so that it can be compared against the miles
        // limit, whatever unit the caller prefers.
        final double area = GeoUtils.getAreaOfBox(corner1, corner2, UserPreferences.Unit.MILES);
        return checkArea(area, UserPreferences.Unit.MILES);
    }

    /**
     * Checks if query circle area is within allowed area according to current
     * service or product limits
     * 
     * @param radius
     *            Radius of the area to search.
     * @param units
     *            units
     * @return true if the query area is within permitted limits
     */
    public boolean isQueryAreaWithinLimits(final double radius, final UserPreferences.Unit units) {

        // The radius is taken as given, so the area is in the square of whatever unit the caller
        // passes as units.
        final double area = GeoUtils.getAreaOfCircle(radius);
        return checkArea(area, units);
    }

    /**
     * An area exceeding the limit by less than 0.001 still passes, which absorbs floating point
     * rounding. A NaN area always fails, because every comparison with NaN is false.
     */
    private boolean checkArea(final double area, final UserPreferences.Unit units) {

        final double allowedArea = getAllowedArea(units);

        // Area should be not NaN and less or equal to allowed area.
        return !Double.isNaN(area) && (area - allowedArea) < 0.001;
    }

    /**
     * Returns the largest query area allowed, in the square unit that matches units.
     */
    public abstract double getAllowedArea(final UserPreferences.Unit units);
}
