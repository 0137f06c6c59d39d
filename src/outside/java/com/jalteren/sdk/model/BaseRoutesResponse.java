/*
 * Base for route responses parsed from JSON, where a subclass supplies the nested response through
 * getResponse. postParse links the parsed data: it prepares each route's points, gives every route
 * the trip's waypoints, builds an id-to-incident map and attaches matching incidents to each
 * route. The nested Trip holds routes and waypoints, and each Waypoint has an id and a point read
 * by GeometryJsonAdapter. The outer object parcels only its inherited status fields, and
 * RoutesResponse parcels its trip and incidents. Equality and hashing defer to the nested
 * response.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.LongSparseArray;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.jalteren.sdk.model.json.GeometryJsonAdapter;
import com.jalteren.sdk.utils.CollectionUtils;
import com.jalteren.sdk.utils.ParcelableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TResponse must be both a RoutesResponse and Parcelable, which lets the getters reach its routes
 * and incidents.
 */
abstract class BaseRoutesResponse<TResponse extends BaseRoutesResponse.RoutesResponse & Parcelable> extends JsonEntityBase implements Parcelable {

    /**
     * Must run after parsing. initIncidentsMap has to come before matchIncidents, because matching
     * looks incidents up in that map. Without a response, nothing is linked.
     */
    @Override
    public void postParse() {

        TResponse response = getResponse();

        if(response == null) {
            return;
        }

        List<Route> routes = getRoutes();
        List<GeoPoint> waypoints = response.getWaypoints();

        // Every route receives the same read-only waypoint list taken from the trip.
        for (Route route : routes) {
            route.initializePoints();
            route.setWaypoints(waypoints);
        }

        response.initIncidentsMap();
        response.matchIncidents();
    }

    protected BaseRoutesResponse() {}

    /**
     * Reads the status id and then the status text, matching the order in writeToParcel.
     */
    protected BaseRoutesResponse(Parcel inParcel) {

        TypeToken<TResponse> typeToken = new TypeToken<TResponse>() {};
        Class<? super TResponse> responseType = typeToken.getRawType();

        this.statusId = inParcel.readInt();
        this.statusText = inParcel.readString();
    }

    /**
     * A null response gives an empty read-only list.
     */
    public List<Route> getRoutes() {

        TResponse response = getResponse();
        List<Route> routes = response == null
                ? Collections.<Route>emptyList()
                : response.getRoutes();

        return CollectionUtils.asReadOnlyList(routes);
    }

    public List<Incident> getIncidents() {

        TResponse response = getResponse();
        List<Incident> result = response == null
                ? Collections.<Incident>emptyList()
                : response.getIncidents();

        return CollectionUtils.asReadOnlyList(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes an int and then a string; the Parcel constructor must read them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(this.statusId);
        dest.writeString(this.statusText);
    }

    /**
     * Only the nested responses are compared, so two objects whose status fields differ can still
     * be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        BaseRoutesResponse<?> that = (BaseRoutesResponse<?>) o;

        return getResponse().equals(that.getResponse());
    }

    @Override
    public int hashCode() {
        return getResponse().hashCode();
    }

    /**
     * May return null; postParse, getRoutes and getIncidents check for that case.
     */
    protected abstract TResponse getResponse();

    /**
     * Holds the trip and incidents read from JSON, plus a lookup map that is built after parsing
     * and is not parceled.
     */
    protected abstract static class RoutesResponse implements Parcelable {

        @SerializedName("trip")
        protected Trip trip;

        @SerializedName("incidents")
        protected List<EnhancedIncident> incidents;

        /**
         * Keyed by incident id; it stays null until initIncidentsMap runs.
         */
        private LongSparseArray<Incident> incidentsMap;

        protected RoutesResponse() {}

        /**
         * Reads the trip and then the typed incident list, mirroring writeToParcel.
         */
        protected RoutesResponse(Parcel inParcel) {
            trip = inParcel.readParcelable(Trip.class.getClassLoader());
            incidents = new ArrayList<>();
            inParcel.readTypedList(incidents, EnhancedIncident.CREATOR);
        }

        /**
         * Returns null when there is no trip, which matchIncidents checks for.
         */
        public List<Route> getRoutes() {

            Trip trip = this.trip;
            if (trip == null) {
                return null;
            }

            return trip.getRoutes();
        }

        /**
         * Returns a new list typed as Incident, so callers cannot change the stored list. Missing
         * incidents give an empty list.
         */
        public List<Incident> getIncidents() {

            if (incidents != null) {
                return new ArrayList<Incident>(incidents);
            }

            return Collections.emptyList();
        }

        /**
         * Turns each Waypoint into its point and returns a read-only list. The list is empty when
         * the trip or its waypoints are absent.
         */
        public List<GeoPoint> getWaypoints() {

            Trip trip = this.trip;
            if (trip != null && trip.getWaypoints() != null) {
                return CollectionUtils.asReadOnlyList(CollectionUtils.map(this.trip.getWaypoints(), new CollectionUtils.IFunction<Waypoint, GeoPoint>() {
                    @Override
                    public GeoPoint apply(Waypoint f) {
                        return f.getPoint();
                    }
                }));
            }

            return Collections.emptyList();
        }

        /**
         * Returns early once the map exists, so it builds the map at most once. An empty incident
         * list still leaves a non-null empty map. When two incidents share an id, the later one
         * replaces the earlier.
         */
        final void initIncidentsMap() {

            if (incidentsMap != null) {
                return;
            }

            incidentsMap = new LongSparseArray<>();
            List<Incident> incidents = getIncidents();

            if (incidents.isEmpty()) {
                return;
            }

            for (Incident incident : incidents) {
                incidentsMap.put(incident.getId(), incident);
            }
        }

        /**
         * Requires the map from initIncidentsMap. For example, a route with ids [7, 9] when only 7
         * is known gets [incident 7], and unknown ids are dropped. Routes without ids are skipped,
         * so their incidents are not set here.
         */
        final void matchIncidents() {

            List<Route> routes = this.getRoutes();
            if (routes == null) {
                return;
            }

            for (Route route : routes) {

                if (route.getIncidentIds() == null || route.getIncidentIds().isEmpty()) {
                    continue;
                }

                List<Incident> matchedIncidents = new ArrayList<>();
                for (long incidentId : route.getIncidentIds()) {

                    Incident incident = incidentsMap.get(incidentId);
                    if (incident != null) {
                        matchedIncidents.add(incident);
                    }
                }

                route.setIncidents(matchedIncidents);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeParcelable(this.trip, flags);
            dest.writeTypedList(incidents);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            RoutesResponse that = (RoutesResponse) o;

            // Compares the trips in a null-safe way: two null trips are equal, and one null trip
            // makes the objects unequal.
            if (trip != null ? !trip.equals(that.trip) : that.trip != null) {
                return false;
            }

            return incidents != null ? incidents.equals(that.incidents) : that.incidents == null;
        }

        @Override
        public int hashCode() {
            int result = trip != null ? trip.hashCode() : 0;
            result = 31 * result + (incidents != null ? incidents.hashCode() : 0);
            return result;
        }
    }

    /**
     * Routes and waypoints as parsed from the JSON trip object.
     */
    protected static class Trip implements Parcelable {

        public static final Creator<Trip> CREATOR = new Creator<Trip>() {
            public Trip createFromParcel(Parcel in) {
                return new Trip(in);
            }

            public Trip[] newArray(int size) {
                return new Trip[size];
            }
        };

        @SerializedName("routes")
        private List<UpdatedRoute> routes;
        @SerializedName("wayPoints")
        private List<Waypoint> waypoints;

        protected Trip() { }

        protected Trip(Parcel inParcel) {
            // Reads the routes and then the waypoints, in the order writeToParcel writes them.
            this.routes = ParcelableUtils.readTypedListIntoArrayList(inParcel, UpdatedRoute.CREATOR);
            this.waypoints = ParcelableUtils.readTypedListIntoArrayList(inParcel, Waypoint.CREATOR);
        }

        /**
         * The mapping function returns each UpdatedRoute unchanged and only widens its type to
         * Route. A missing list gives an empty list.
         */
        public List<Route> getRoutes() {

            if (routes == null) {
                return Collections.emptyList();
            }

            return CollectionUtils.asReadOnlyList(CollectionUtils.map(routes, new CollectionUtils.IFunction<UpdatedRoute, Route>() {
                @Override
                public Route apply(UpdatedRoute from) {
                    return from;
                }
            }));
        }

        /**
         * Returns the stored list itself, which can be null.
         */
        public List<Waypoint> getWaypoints() {
            return waypoints;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeTypedList(dest, routes);
            ParcelableUtils.writeTypedList(dest, waypoints);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            Trip trip = (Trip) o;

            if (routes != null ? !routes.equals(trip.routes) : trip.routes != null) {
                return false;
            }

            return waypoints != null ? waypoints.equals(trip.waypoints) : trip.waypoints == null;
        }

        @Override
        public int hashCode() {
            int result = routes != null ? routes.hashCode() : 0;
            result = 31 * result + (waypoints != null ? waypoints.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return this.getClass().getSimpleName() + " = {"
                    + "routes=" + routes + ", "
                    + "waypoints=" + waypoints
                    + "}";
        }
    }

    /**
     * A waypoint id with its location, where the geometry JSON is converted to a GeoPoint by
     * GeometryJsonAdapter.
     */
    protected static class Waypoint implements Parcelable {

        public static final Parcelable.Creator<Waypoint> CREATOR = new Parcelable.Creator<Waypoint>() {
            public Waypoint createFromParcel(Parcel p) {
                return new Waypoint(p);
            }

            public Waypoint[] newArray(int size) {
                return new Waypoint[size];
            }
        };

        @SerializedName("id")
        private long id;

        @SerializedName("geometry")
        @JsonAdapter(GeometryJsonAdapter.class)
        private GeoPoint geometry;

        protected Waypoint() { }

        /**
         * Reads the id and then the geometry, matching writeToParcel.
         */
        protected Waypoint(Parcel p) {
            ClassLoader loader = GeoPoint.class.getClassLoader();

            this.id = p.readLong();
            this.geometry = (GeoPoint) ParcelableUtils.readParcelable(p, loader);
        }

        public long getId() { return id; }

        public GeoPoint getPoint() { return geometry; }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            ParcelableUtils.writeParcelable(dest, flags, this.geometry);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Waypoint waypoint = (Waypoint) o;

            if (this.id != waypoint.id) return false;
            return geometry != null ? geometry.equals(waypoint.geometry) : waypoint.geometry == null;
        }

        @Override
        public int hashCode() {
            // Folds the high 32 bits of the long id into the low 32 bits before combining it with
            // the geometry hash.
            int result = (int) (id ^ (id >>> 32));
            result = 31 * result + (geometry != null ? geometry.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return this.getClass().getSimpleName() + " = {"
                    + "id=" + id + ", "
                    + "geometry=" + geometry
                    + "}";
        }
    }
}
