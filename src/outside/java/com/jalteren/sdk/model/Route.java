/*
 * Defines an abstract route model. Concrete subclasses supply identity, polyline, timings, speed
 * buckets, incidents, closures and points, and the base class derives origin and destination from
 * waypoints or polyline points. The nested abstract Summary, Road and Bucket types describe the
 * summary, its roads and the speed segments; each is Parcelable but reads nothing from a Parcel at
 * this level. decodePoints turns an encoded polyline string into GeoPoints with five decimal
 * places of precision.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Route implements Parcelable {

    private static final Logger logger = LoggerFactory.getLogger(Route.class);

    protected Route() {}

    /**
     * Consumes nothing from the Parcel, so subclass constructors read their own fields straight
     * after calling it.
     */
    protected Route(final Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract String getId();

    public abstract String getPolyline();

    public abstract int getTravelTimeMinutes();

    public abstract int getUncongestedTravelTimeMinutes();

    public abstract double getAverageSpeed();

    public abstract double getTotalDistance();

    public abstract int getRouteQuality();

    public abstract Summary getSummary();

    public abstract int getStatusId();

    public abstract int getAbnormalityMinutes();

    public abstract List<Bucket> getSpeedBuckets();

    public abstract List<Incident> getIncidents();

    protected abstract List<Long> getIncidentIds();

    public abstract BoundingBox getBoundingBox();

    public abstract boolean hasClosures();

    public abstract List<GeoPoint> getPoints();

    public abstract List<GeoPoint> getWaypoints();

    public abstract boolean isTrafficConsidered();

    protected abstract void initializePoints();

    public abstract void setWaypoints(List<GeoPoint> waypoints);

    public abstract void setIncidents(List<? extends Incident> incidents);

    public abstract List<DangerousSlowdown> getDangerousSlowdowns();

    public abstract void setDangerousSlowdowns(List<? extends DangerousSlowdown> dangerousSlowdowns);

    /**
     * This method returns the origin point of this route. If the route has waypoints, the origin
     * point is the first point in the list. Otherwise, it is the first point of the polyline.
     *
     * @return The origin geo point of this route.
     */
    public GeoPoint getOrigin() {
        // Both lists are dereferenced without a null check, so getWaypoints and getPoints must
        // return non-null lists. The method returns null only when both lists are empty.
        final List<GeoPoint> waypoints = getWaypoints();
        if (!waypoints.isEmpty()) {
            return waypoints.get(0);
        }
        final List<GeoPoint> polylinePoints = getPoints();
        if (!polylinePoints.isEmpty()) {
            return polylinePoints.get(0);
        }
        return null;
    }

    /**
     * This method returns the destination point of this route. If the route has waypoints, the destination
     * point is the last point in the list. Otherwise, it is the last point of the polyline.
     *
     * @return The destination geo point of this route.
     */
    public GeoPoint getDestination() {
        // Uses the same precedence as getOrigin but takes the last element, so a one-point list
        // gives the same point as the origin.
        final List<GeoPoint> waypoints = getWaypoints();
        if (!waypoints.isEmpty()) {
            return waypoints.get(waypoints.size() - 1);
        }
        final List<GeoPoint> points = getPoints();
        if (!points.isEmpty()) {
            return points.get(points.size() - 1);
        }
        return null;
    }

    public abstract static class Summary implements Parcelable {
        public Summary() {}

        Summary(final Parcel in) {
        }

        public abstract String getText();

        public abstract List<Road> getRoads();

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public abstract static class Road implements Parcelable {

        protected Road() {}

        Road(final Parcel in) {
        }

        public abstract int getRoadClass();

        public abstract String getName();

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public abstract static class Bucket implements Parcelable {

        protected Bucket() {}

        Bucket(final Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public abstract int getSpeedBucketID();

        public abstract void setSpeedBucketID(final int speedBucketID);

        public abstract double getStartOffset();

        public abstract void setStartOffset(final double startOffset);

        public abstract double getEndOffset();

        public abstract void setEndOffset(final double endOffset);

        /**
         * RouteCongestionIndicatorInfo.fromSpeedBucketList writes this value as the fraction of
         * the route length at which the bucket begins.
         */
        public abstract float getBucketStart();

        public abstract void setBucketStart(final float bucketStart);

        public abstract List<GeoPoint> getSpeedBucketPoints();
    }

    /**
     * Decodes the well-known encoded polyline format. Each coordinate is a delta from the previous
     * point, zigzag-encoded into 5-bit chunks offset by 63, and a chunk value of 0x20 or more
     * means another chunk follows.
     */
    public static List<GeoPoint> decodePoints(final String polyline) {

        List<GeoPoint> polylinePoints = new ArrayList<>();

        try {
            // A null polyline throws here, and the catch then yields an empty list.
            int len = polyline.length();
            int index = 0;
            // lat and lng accumulate integer deltas in units of 1e-5 degrees, so rounding error
            // never builds up from point to point.
            int lat = 0;
            int lng = 0;

            while (index < len) {

                int b;
                int shift = 0;
                int result = 0;

                do {
                    // Worked example: "A@" decodes to 'A' (65) giving b=2 and '@' (64) giving b=1.
                    // Neither continues, so the result is one point at (0.00001, -0.00001).
                    b = polyline.charAt(index++) - 63;
                    // The low five bits of each character are appended least-significant first,
                    // and shift grows by 5 for each chunk.
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // Zigzag decoding: an odd result is negative, so result 1 becomes -1 and result 2
                // becomes +1.
                lat += (((result & 1) != 0) ? ~(result >> 1) : (result >> 1));

                shift = 0;
                result = 0;

                do {
                    b = polyline.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                lng += (((result & 1) != 0) ? ~(result >> 1) : (result >> 1));

                double preciseLat = ((double) lat) / 1E5;
                double preciseLng = ((double) lng) / 1E5;

                // A point is added only after both coordinates decode, so input truncated between
                // a latitude and its longitude drops that partial point.
                polylinePoints.add(new GeoPoint(preciseLat, preciseLng));
            }
        } catch (Exception ex) {
            // malformed or truncated polyline: keep the points decoded so far
        }

        return polylinePoints;

    }

}
