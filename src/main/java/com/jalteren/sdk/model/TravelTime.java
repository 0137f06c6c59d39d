package com.jalteren.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Represents trip travel time properties for a given departure time.
 */
public class TravelTime {

    /**
     * Kept as the raw string from the JSON and parsed on each call to getDepartureTime, so a bad
     * value only shows up as null there.
     */
    @SerializedName("departureTime")
    private String departureTimeStringUtc;

    @SerializedName("arrivalTime")
    private String arrivalTimeStringUtc;


    @SerializedName("travelTimeMinutes")
    private int travelTimeMinutes;

    @SerializedName("abnormalityMinutes")
    private int abnormalityMinutes;

    @SerializedName("averageSpeed")
    private double averageSpeed;

    @SerializedName("routeHasClosures")
    private boolean routeHasClosures;

    @SerializedName("routeRestricted")
    private boolean routeRestricted;

    private RouteQuality routeQuality;

    /**
     * Only Gson or other reflection builds instances; route quality starts as UNKNOWN so the first
     * getRouteQuality call computes it.
     */
    private TravelTime() {
        routeQuality = RouteQuality.UNKNOWN;
    }

    /**
     * Gets the key route quality ids supported in the platform API.
     */
    public enum RouteQuality
    {
        /**
         * Route quality is stop and go
         */
        STOP_AND_GO(0),

        /**
         * Route quality is heavy
         */
        HEAVY(1),

        /**
         * Route quality is moderate
         */
        MODERATE(2),

        /**
         * Route quality is free flow
         */
        FREE_FLOW(3),

        /**
         * Route quality is closed
         */
        CLOSED(255),

        /**
         * Route quality is not set
         */
        UNKNOWN(-1);

        /**
         * Stored for each constant but never read in this class, so callers cannot map a numeric
         * id back to a constant.
         */
        private int routeQualityId;

        RouteQuality(int routeQualityId) {
            this.routeQualityId = routeQualityId;
        }

    }

    /**
     * Returns the departure time.
     *
     * @return the departure time, or null if it cannot be parsed
     */
    public Date getDepartureTime() {
        Date date;
        try {
            // A new formatter on each call because SimpleDateFormat is not thread safe. The
            // pattern only accepts whole seconds with a literal Z, for example
            // "2015-03-01T08:30:00Z".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            // The Z is matched as a literal and does not set the zone, so UTC must be set here or
            // the device's default zone would shift the result.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // As in getArrivalTime, a missing departure time gives null.
            if (departureTimeStringUtc == null) {
                return null;
            }
            date = simpleDateFormat.parse(departureTimeStringUtc);
        } catch (ParseException e) {
            date = null;
        }

        return date;
    }


    /**
     * Returns the arrival time.
     *
     * @return the arrival time, or null if it is missing or cannot be parsed
     */

    public Date getArrivalTime() {
        Date date;
        if (arrivalTimeStringUtc == null) {
            date = null;
        } else {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = simpleDateFormat.parse(arrivalTimeStringUtc);
            } catch (ParseException e) {
                date = null;
            }
        }

        return date;
    }

    /**
     * Returns the travel time (in minutes) from this trip.
     *
     * @return the travel time of the trip
     */
    public int getTravelTime() {
        return this.travelTimeMinutes;
    }

    /**
     * Returns the total number of abnormality minutes on the trip.
     *
     * @return total abnormality minutes for the trip.
     */
    public int getAbnormailityMinutes() {
        return this.abnormalityMinutes;
    }

    /**
     * Returns the average speed.
     *
     * @return the average speed.
     */
    public double getAverageSpeed() {
        return this.averageSpeed;
    }


    /**
     * Gets whether or not the route has any closures on it
     *
     * @return true if route has a closure; otherwise false
     */
    public boolean doesRouteHaveClosures() {
        return this.routeHasClosures;
    }

    /**
     * Gets whether or not the route has a restriction on it
     *
     * @return true if route has a restriction; otherwise false
     */
    public boolean isRouteRestricted() {
        return this.routeRestricted;
    }

    /**
     * Retrieves the route quality based on the uncongested minutes. If the route quality is already set up, will return that value. If route quality is not set up (value is UNKNOWN),
     * route quality will be computed using the formula ((travel time / uncongested minutes) - 1) * 100)
     *
     * @param uncongestedMinutes number of uncongested minutes
     * @return returns the route quality based on uncongested minutes provided
     */
    public RouteQuality getRouteQuality(int uncongestedMinutes) {
        // The result is cached in routeQuality, so a later call with a different
        // uncongestedMinutes returns the first answer and not a new one.
        if (routeQuality == RouteQuality.UNKNOWN) {
            determineRouteQualityFromUncongestedMinutes(uncongestedMinutes);
        }

        return this.routeQuality;
    }

    private void determineRouteQualityFromUncongestedMinutes(int uncongestedMinutes) {
        // A closure or restriction makes the route CLOSED, whatever the travel times.
        if (doesRouteHaveClosures() || isRouteRestricted()) {
            this.routeQuality = RouteQuality.CLOSED;
            return;
        }

        double percentOfTraffic;
        // Zero uncongested minutes would divide by zero, and a zero travel time gives no data.
        // Both are taken as free flow.
        if ((uncongestedMinutes == 0) || (getTravelTime() == 0)) {
            this.routeQuality = RouteQuality.FREE_FLOW;
            return;
        }

        // This is the percentage delay over the uncongested time. For example 45 travel over 30
        // uncongested gives (1.5 - 1) * 100 = 50, which is HEAVY. A trip faster than uncongested
        // gives a negative value and so FREE_FLOW.
        percentOfTraffic = (((double) getTravelTime() / (double) uncongestedMinutes) - 1) * 100;

        // Each bound is exclusive: 25 is MODERATE, 50 is HEAVY, and 75 or more is STOP_AND_GO.
        if (percentOfTraffic < 25) {
            this.routeQuality = RouteQuality.FREE_FLOW;
        } else if (percentOfTraffic < 50) {
            this.routeQuality = RouteQuality.MODERATE;
        } else if (percentOfTraffic < 75) {
            this.routeQuality = RouteQuality.HEAVY;
        } else {
            this.routeQuality = RouteQuality.STOP_AND_GO;
        }
    }
}
