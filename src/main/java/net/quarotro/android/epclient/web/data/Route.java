/*
 * Holds a computed route: its start and destination coordinates, distance, headline, id, area
 * number and type, an on-street flag and an optimised search time. It also keeps two waypoint
 * lists, one for the full route and one close to the destination. Private fields without a Json
 * annotation take their field name as the JSON key, and plain getters and setters expose them.
 * Each Waypoint holds a length, a point, a numeric state and a way, which is a list of coordinate
 * lists.
 */
package net.quarotro.android.epclient.web.data;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.Json;

public class Route {
    /**
     * Private fields without a Json annotation are matched by their exact Java name, so renaming
     * one changes its JSON key.
     */
    private String areaNumber;
    private String areaType;

    private double destinationLat;
    private double destinationLng;

    private int distance;

    private String headline;

    private int id;

    /**
     * Its setter is setOnStreet rather than setIsOnStreet, but the JSON key is still "isOnStreet".
     */
    private boolean isOnStreet;

    /**
     * Public, with no getter or setter, and read from the snake_case key "optimized_search_time".
     */
    @Json(name = "optimized_search_time") public double optimizedSearchTime;

    private double startLat;
    private double startLng;

    /**
     * Starts as an empty list, so an object built through the no-arg constructor without this key
     * has an empty list instead of null.
     */
    private List<Waypoint> waypoints = new ArrayList<>();

    /**
     * Waypoints of the last 300 m of the route
     */
    @Json(name = "threeHundredMetersData") public List<Waypoint> segmentsCloseToDestination = new ArrayList<>();

    public String getAreaNumber() {
        return areaNumber;
    }

    public String getAreaType() {
        return areaType;
    }

    public double getDestinationLat() {
        return destinationLat;
    }

    public double getDestinationLng() {
        return destinationLng;
    }

    public int getDistance() {
        return distance;
    }

    public String getHeadline() {
        return headline;
    }

    public int getId() {
        return id;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this route.
     */
    public List<Waypoint> getWaypoints() {
        return waypoints;
    }

    public boolean isOnStreet() {
        return isOnStreet;
    }

    public void setAreaNumber(final String areaNumber) {
        this.areaNumber = areaNumber;
    }

    public void setAreaType(final String areaType) {
        this.areaType = areaType;
    }

    public void setDestinationLat(final double destinationLat) {
        this.destinationLat = destinationLat;
    }

    public void setDestinationLng(final double destinationLng) {
        this.destinationLng = destinationLng;
    }

    public void setDistance(final int distance) {
        this.distance = distance;
    }

    public void setHeadline(final String headline) {
        this.headline = headline;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setOnStreet(final boolean onStreet) {
        isOnStreet = onStreet;
    }

    public void setStartLat(final double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(final double startLng) {
        this.startLng = startLng;
    }

    /**
     * Replaces the list outright, and nothing here stops a null from being stored.
     */
    public void setWaypoints(final List<Waypoint> waypoints) {
        this.waypoints = waypoints;
    }

    /**
     * Its fields are private and bound by name, like those of Route.
     */
    public static class Waypoint {
        private double length;
        private List<Double> point;
        private double state;

        /**
         * Holds a list of coordinate lists, while point holds a single list of doubles.
         */
        private List<List<Double>> way;

        public double getLength() {
            return length;
        }

        public List<Double> getPoint() {
            return point;
        }

        public double getState() {
            return state;
        }

        public List<List<Double>> getWay() {
            return way;
        }

        public void setLength(final double length) {
            this.length = length;
        }

        public void setPoint(final List<Double> point) {
            this.point = point;
        }

        public void setState(final double state) {
            this.state = state;
        }

        public void setWay(final List<List<Double>> way) {
            this.way = way;
        }
    }
}
