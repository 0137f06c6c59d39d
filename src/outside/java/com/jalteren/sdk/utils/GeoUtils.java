/*
 * Static geographic helpers covering bearings, unit conversion driven by the user's unit setting,
 * great-circle distances, box and circle areas, centers, bounding boxes, down-sampling, per-degree
 * scale and offsetting a point by distance and heading. There are two distance families.
 * distanceKM uses a 6371 km radius and returns kilometres, while computeDistanceBetween builds on
 * the private haversine helpers with EARTH_RADIUS and returns metres. The class cannot be
 * instantiated, and even reflection hits the throwing constructor.
 */
package com.jalteren.sdk.utils;

import android.location.Location;

import com.jalteren.sdk.JalterenException;
import com.jalteren.sdk.model.BoundingBox;
import com.jalteren.sdk.model.GeoPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GeoUtils {

    public static final double METER_KM_CONVERSION_FACTOR = 1000.0;
    public static final double MILE_METER_CONVERSION_FACTOR = 6.21371E-4;
    /**
     * Mean earth radius in metres, used by computeOffset and computeDistanceBetween.
     */
    public static final double EARTH_RADIUS = 6371009.0;
    /**
     * Kilometres per mile, so kilometres divide by it and miles multiply by it.
     */
    public static final double KM_MILE_CONVERSION_FACTOR = 1.609344;

    private GeoUtils() throws InstantiationException {
        throw new InstantiationException("Instances of this type are forbidden.");
    }

    public static float getBearing(Location from, Location to) {
        float bearing = Float.NaN;
        if (from != null && to != null) {
            // bearingTo gives degrees in -180 to 180. Adding 360 while the value is negative moves
            // it into 0 to 360.
            for (bearing = from.bearingTo(to); bearing < 0.0F; bearing += 360.0F) {
                ;
            }

            // Exactly 0 becomes 360, and every other value is floored to whole degrees. For
            // example, -90.5 becomes 269.5 and then 269.
            bearing = (float) Math.floor((double) (Float.compare(bearing, 0.0F) == 0 ? 360.0F : bearing));
        }

        return bearing;
    }

    public static double metersToMI(double meters) {
        return kmToMI(meters / 1000.0);
    }

    public static double metersToUserPreference(double meters) {
        // Returns metres for the metric setting and miles otherwise. This differs from
        // metersToUserUnit, which returns kilometres for the metric setting.
        return UserPreferences.getSettingUnits() == UserPreferences.Unit.METERS ? meters : metersToMI(meters);
    }

    public static double metersToUserUnit(double meters) {
        return UserPreferences.getSettingUnits() == UserPreferences.Unit.METERS ? meters / 1000.0 : metersToMI(meters);
    }

    public static double kmToUserPreference(double km) {
        return metersToUserPreference(km * 1000.0);
    }

    public static double distanceKM(double sLatitude, double sLongitude, double fLatitude, double fLongitude) {
        double dLat = toRadians(fLatitude - sLatitude);
        double dLon = toRadians(fLongitude - sLongitude);
        // Haversine term, the squared half-chord between the points. For 0,0 to 0,1 this gives c
        // of about 0.017453 radians and a result near 111.19 km.
        double a = Math.sin(dLat / 2.0) * Math.sin(dLat / 2.0) + Math.cos(toRadians(sLatitude)) * Math.cos(toRadians(fLatitude)) * Math.sin(dLon / 2.0) * Math.sin(dLon / 2.0);
        double c = 2.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a));
        return 6371.0 * c;
    }

    public static double distanceKM(GeoPoint from, GeoPoint to) {
        if (from != null && to != null) return distanceKM(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
        // A null endpoint is reported as a JalterenException with code 1004 rather than as a
        // number.
        throw new JalterenException(1004);
    }

    public static double getAreaOfBox(GeoPoint topLeft, GeoPoint bottomRight, UserPreferences.Unit units) {
        double area = Double.NaN;
        // Invalid corners, or a box with zero width or height, give NaN.
        if (GeoPoint.isValid(topLeft) && GeoPoint.isValid(bottomRight) && topLeft.getLatitude() != bottomRight.getLatitude() && topLeft.getLongitude() != bottomRight.getLongitude()) {
            // Width is measured along the top-left latitude and height along the top-left
            // longitude, and their product approximates the area. MILES converts each side first,
            // giving square miles; any other unit gives square kilometres.
            double horizontalDistanceKM = distanceKM(topLeft, new GeoPoint(topLeft.getLatitude(), bottomRight.getLongitude()));
            double verticalDistanceKM = distanceKM(topLeft, new GeoPoint(bottomRight.getLatitude(), topLeft.getLongitude()));
            if (units == UserPreferences.Unit.MILES) {
                horizontalDistanceKM = kmToMI(horizontalDistanceKM);
                verticalDistanceKM = kmToMI(verticalDistanceKM);
            }
            area = horizontalDistanceKM * verticalDistanceKM;
        }
        return area;
    }

    public static double getAreaOfCircle(double radius) {
        double area = Double.NaN;
        if (!Double.isNaN(radius)) {
            area = Math.PI * radius * radius;
            // A radius large enough to overflow the area is reported as NaN, the same as a NaN
            // radius.
            if (Double.isInfinite(area)) {
                area = Double.NaN;
            }
        }
        return area;
    }

    public static List<Location> pointsToLocations(List<GeoPoint> points) {
        List<Location> locations = new ArrayList<>();
        for (GeoPoint point : points) locations.add(point.toLocation("codec"));
        return locations;
    }

    public static GeoPoint getCenter(GeoPoint topLeft, GeoPoint bottomRight) {
        if (GeoPoint.isValid(topLeft) && GeoPoint.isValid(bottomRight)) {
            double lat1 = topLeft.getLatitude();
            double lat2 = bottomRight.getLatitude();
            double lon1 = topLeft.getLongitude();
            double dLon = Math.toRadians(bottomRight.getLongitude() - topLeft.getLongitude());
            lat1 = Math.toRadians(lat1);
            lat2 = Math.toRadians(lat2);
            lon1 = Math.toRadians(lon1);
            double cos1 = Math.cos(lat2) * Math.cos(dLon);
            double cos2 = Math.cos(lat2) * Math.sin(dLon);
            // Great-circle midpoint of the two corners, which differs from the plain average of
            // the coordinates on large boxes. Returns null if either corner is invalid.
            double lat3 = Math.atan2(Math.sin(lat1) + Math.sin(lat2), Math.sqrt((Math.cos(lat1) + cos1) * (Math.cos(lat1) + cos1) + cos2 * cos2));
            double lon3 = lon1 + Math.atan2(cos2, Math.cos(lat1) + cos1);
            lat3 = Math.toDegrees(lat3);
            lon3 = Math.toDegrees(lon3);
            return new GeoPoint(lat3, lon3);
        }
        return null;
    }

    public static BoundingBox createBoxFromPoints(List<GeoPoint> points) {
        if (points == null) {
            return null;
        }
        // The extremes start inverted so that the first valid point sets all four. With no valid
        // points, including an empty list, the box keeps min 90,180 and max -90,-180.
        double maxLat = -90.0;
        double minLat = 90.0f;
        double maxLon = -180.0;
        double minLon = 180.0f;
        BoundingBox boundingBox = null;
        int count = points.size();
        for (int i = 0; i < count; i++) {
            GeoPoint point = points.get(i);
            if (GeoPoint.isValid(point)) {
                minLat = Math.min(minLat, point.getLatitude());
                minLon = Math.min(minLon, point.getLongitude());
                maxLat = Math.max(maxLat, point.getLatitude());
                maxLon = Math.max(maxLon, point.getLongitude());
            }
        }
        boundingBox = new BoundingBox(new GeoPoint(minLat, minLon), new GeoPoint(maxLat, maxLon));
        return boundingBox;
    }

    public static List<GeoPoint> sampleList(List<GeoPoint> list, int newSize) {
        // Lists already within newSize come back as the same instance, not a copy.
        if (list == null || list.size() <= newSize) {
            return list;
        }
        int listSize = list.size();
        // Placeholder NaN points fill the slots until the loop overwrites them.
        List<GeoPoint> newList = new ArrayList<>(Collections.nCopies(newSize, new GeoPoint(Double.NaN, Double.NaN)));
        int bottomIndex = 0;
        int topIndex = newSize - 1;
        int loSize = 0;
        int hiSize = listSize - 1;
        final int midPoint = (int) Math.ceil(listSize / 2.0);
        // Integer division. Example: 10 points down to 4 gives midPoint 5 and step 2. The front
        // takes indices 0 and 2 and the back takes 9 and 7, giving 0, 2, 7, 9.
        int step = listSize / newSize;
        // Fill from both ends towards the middle, stepping through the source list.
        while (bottomIndex <= topIndex) {
            if (loSize <= midPoint) {
                newList.set(bottomIndex, list.get(loSize));
                loSize += step;
                ++bottomIndex;
            }
            if (hiSize >= midPoint) {
                newList.set(topIndex, list.get(hiSize));
                --topIndex;
                hiSize -= step;
            }
        }
        return newList;
    }

    public static double[] getMetersPerDegree(GeoPoint pointOfInterest) {
        final double lat = toRadians(pointOfInterest.getLatitude());
        // Metres per degree of latitude, then of longitude, at the point's latitude. At the
        // equator these come to about 110574.27 and 111319.22.
        return new double[]{
                111132.92d - (559.82d * Math.cos(2 * lat)) + (1.175d * Math.cos(4 * lat)) - (0.0023d * Math.cos(6 * lat)),
                (111412.84d * Math.cos(lat)) - (93.5d * Math.cos(3 * lat)) - (0.118d * Math.cos(5 * lat))
        };
    }

    public static GeoPoint computeOffset(GeoPoint from, double distance, double heading) {
        // Distance in metres becomes an angle in radians. Heading is in degrees clockwise from
        // north: 0 moves the latitude north and 90 moves the longitude east.
        distance /= EARTH_RADIUS;
        heading = Math.toRadians(heading);
        double fromLatitude = Math.toRadians(from.getLatitude());
        double fromLongitude = Math.toRadians(from.getLongitude());
        double sinDistance = Math.sin(distance);
        double cosDistance = Math.cos(distance);
        double sinFromLatitude = Math.sin(fromLatitude);
        double cosFromLatitude = Math.cos(fromLatitude);
        double sumLatitude = (cosDistance * sinFromLatitude) + (sinDistance * cosFromLatitude * Math.cos(heading));
        return new GeoPoint(Math.toDegrees(Math.asin(sumLatitude)), Math.toDegrees(fromLongitude
                + Math.atan2(sinDistance * cosFromLatitude * Math.sin(heading),
                cosDistance - sinFromLatitude * sumLatitude)));
    }

    private static double arcHav(double x) {
        return 2.0D * Math.asin(Math.sqrt(x));
    }

    private static double distanceRadians(double lat1, double lng1, double lat2, double lng2) {
        return arcHav(havDistance(lat1, lat2, lng1 - lng2));
    }

    private static double computeAngleBetween(Location from, Location to) {
        return distanceRadians(
                Math.toRadians(from.getLatitude()),
                Math.toRadians(from.getLongitude()),
                Math.toRadians(to.getLatitude()),
                Math.toRadians(to.getLongitude())
        );
    }

    private static double computeAngleBetween(GeoPoint from, GeoPoint to) {
        return distanceRadians(
                Math.toRadians(from.getLatitude()),
                Math.toRadians(from.getLongitude()),
                Math.toRadians(to.getLatitude()),
                Math.toRadians(to.getLongitude())
        );
    }

    public static double computeDistanceBetween(Location from, Location to) {
        return computeAngleBetween(from, to) * EARTH_RADIUS;
    }

    public static double computeDistanceBetween(GeoPoint from, GeoPoint to) {
        return computeAngleBetween(from, to) * EARTH_RADIUS;
    }

    private static double hav(double x) {
        double sinVal = Math.sin(x * .5D);
        return sinVal * sinVal;
    }

    /**
     * Haversine of the central angle, which arcHav turns back into radians.
     */
    private static double havDistance(double lat1, double lat2, double dLng) {
        return hav(lat1 - lat2) + hav(dLng) * (Math.cos(lat1) * Math.cos(lat2));
    }

    private static double toRadians(double degrees) {
        return degrees * Math.PI / 180.0D;
    }

    public static double kmToMI(double value) {
        return value / GeoUtils.KM_MILE_CONVERSION_FACTOR;
    }

    public static int miToMeters(final float miles) {
        // Truncates toward zero after converting, so 1 mile gives 1609.
        return (int)(miles * GeoUtils.KM_MILE_CONVERSION_FACTOR * GeoUtils.METER_KM_CONVERSION_FACTOR);
    }
}
