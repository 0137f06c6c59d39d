/*
 * A route model that Gson fills from JSON through the serialized names, and that Android passes
 * between components as a Parcelable. Scalar fields, the polyline string, incident ids, waypoints,
 * summary, bounding box and speed buckets come from JSON. Incidents, dangerous slowdowns and
 * decoded points are transient, so callers supply them through the setters, or getPoints decodes
 * them from the polyline on first use. The parcel constructor must read this class's fields in
 * exactly the order writeToParcel writes them. The nested Summary, Bucket, Road and BoundingBox
 * types follow the same JSON-plus-Parcel pattern and are the concrete types this route reads back
 * from a parcel.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.model.json.GeometryJsonAdapter;
import com.jalteren.sdk.utils.CollectionUtils;
import com.jalteren.sdk.utils.ParcelableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UpdatedRoute extends Route {
    /**
     * Android looks up this static creator to rebuild instances; it delegates to the protected
     * parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public final static Parcelable.Creator<UpdatedRoute> CREATOR = new Parcelable.Creator<UpdatedRoute>() {
        @Override
        public final UpdatedRoute createFromParcel(final Parcel in) {
            return new UpdatedRoute(in);
        }

        @Override
        public final UpdatedRoute[] newArray(final int size) {
            return new UpdatedRoute[size];
        }
    };
    @SerializedName(value = "uncongestedTravelTimeMinutes")
    private int uncongestedTravelTimeMinutes;
    @SerializedName(value = "travelTimeMinutes")
    private int travelTimeMinutes;
    @SerializedName(value = "totalDistance")
    private double totalDistance;
    @SerializedName(value = "statusId")
    private int statusId;
    @SerializedName(value = "routeQuality")
    private int routeQuality;

    @SerializedName(value = "averageSpeed")
    private double averageSpeed;
    @SerializedName(value = "abnormalityMinutes")
    private int abnormalityMinutes;
    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "hasClosures")
    private boolean hasClosures;
    @SerializedName(value = "summary")
    private Summary summary;
    @SerializedName(value = "trafficConsidered")
    private boolean trafficConsidered;

    /**
     * Encoded point string from the JSON "polyline" key; getPoints decodes it lazily into points,
     * and getPolyline returns it unchanged.
     */
    @SerializedName(value = "polyline")
    private String compressionPoints;

    /**
     * Raw speed buckets as deserialized; getSpeedBuckets hands out copies rather than this list.
     */
    @SerializedName(value = "routeSpeedBuckets")
    private List<Bucket> speedBuckets;
    @SerializedName(value = "boundingBox")
    private BoundingBox boundingBox;

    /**
     * Incident ids only; the matching Incident objects are kept separately in incidents and are
     * filled through setIncidents, not by Gson.
     */
    @SerializedName(value = "incidents")
    private List<Long> incidentsList;
    /**
     * Transient, so Gson's default exclusion skips these three lists; they are final and created
     * empty, which lets the setters and decoding clear and refill them in place instead of
     * replacing them.
     */
    private final transient List<Incident> incidents = new ArrayList<>();
    private final transient List<DangerousSlowdown> dangerousSlowdowns = new ArrayList<>();
    private final transient List<GeoPoint> points = new ArrayList<>();

    /**
     * Not final and not transient, so deserialization can replace it, including with null;
     * getWaypoints and setWaypoints recreate it when that happens.
     */
    @SerializedName(value = "routeWaypoints")
    private List<GeoPoint> waypoints = new ArrayList<>();

    protected UpdatedRoute() {
    }

    /**
     * After the superclass reads its part, the fields below are read in the same sequence
     * writeToParcel uses; moving or dropping any single read shifts every later value and corrupts
     * the rest of the object.
     */
    protected UpdatedRoute(Parcel in) {
        super(in);
        id = ParcelableUtils.readString(in);
        uncongestedTravelTimeMinutes = in.readInt();
        routeQuality = in.readInt();
        hasClosures = ParcelableUtils.readBoolean(in);
        travelTimeMinutes = in.readInt();
        abnormalityMinutes = in.readInt();
        averageSpeed = in.readDouble();
        trafficConsidered = ParcelableUtils.readBoolean(in);
        statusId = in.readInt();
        totalDistance = in.readDouble();
        compressionPoints = ParcelableUtils.readString(in);
        incidentsList = ParcelableUtils.readListIntoArrayList(in, null);
        // Clearing first keeps the final lists consistent even though they start empty here;
        // incidents are rebuilt with the EnhancedIncident creator, so whatever Incident subtype
        // was written comes back as an EnhancedIncident.
        incidents.clear();
        incidents.addAll(ParcelableUtils.readTypedListIntoArrayList(in, EnhancedIncident.CREATOR));
        dangerousSlowdowns.clear();
        dangerousSlowdowns.addAll(ParcelableUtils.readListIntoArrayList(in, DangerousSlowdown.class.getClassLoader()));
        points.clear();
        points.addAll(ParcelableUtils.readTypedListIntoArrayList(in, GeoPoint.CREATOR));
        waypoints.clear();
        waypoints.addAll(ParcelableUtils.readTypedListIntoArrayList(in, GeoPoint.CREATOR));
        summary = (Summary) ParcelableUtils.readParcelable(in, Summary.class.getClassLoader());
        boundingBox = (BoundingBox) ParcelableUtils.readParcelable(in, BoundingBox.class.getClassLoader());
        // Unlike the final lists, speedBuckets is simply reassigned to the list read from the
        // parcel.
        speedBuckets = ParcelableUtils.readTypedListIntoArrayList(in, Bucket.CREATOR);
    }

    /**
     * Builds a route from an id and already-decoded points with no polyline; a null points
     * argument leaves the list empty, and then getPoints has nothing to decode and keeps returning
     * an empty list.
     */
    UpdatedRoute(final String id, List<GeoPoint> points) {
        this.id = id;
        if (points != null) {
            this.points.clear();
            this.points.addAll(points);
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    protected List<Long> getIncidentIds() {
        return incidentsList;
    }

    /**
     * Wraps the live incident list in a read-only view, so callers see later setIncidents changes
     * but cannot modify it.
     */
    @Override
    public List<Incident> getIncidents() {
        return CollectionUtils.asReadOnlyList(incidents);
    }

    @Override
    public List<DangerousSlowdown> getDangerousSlowdowns() {
        return dangerousSlowdowns;
    }

    /**
     * Replaces the contents in place; a null argument makes addAll throw after the list has
     * already been cleared.
     */
    @Override
    public void setIncidents(List<? extends Incident> sourceIncidents) {
        incidents.clear();
        incidents.addAll(sourceIncidents);
    }

    @Override
    public void setDangerousSlowdowns(List<? extends DangerousSlowdown> sourceDangerousSlowdowns) {
        dangerousSlowdowns.clear();
        dangerousSlowdowns.addAll(sourceDangerousSlowdowns);
    }

    /**
     * Decoding runs only while the list is empty, so points passed to the constructor or read from
     * a parcel are returned as they are. With an empty or null polyline nothing is decoded, and
     * the check repeats on every call. The returned list is the live backing list.
     */
    @Override
    public List<GeoPoint> getPoints() {
        if (points == null || points.isEmpty()) {
            initializePoints();
        }
        return points;
    }

    @Override
    protected void initializePoints() {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches decodePoints.
        if (!TextUtils.isEmpty(compressionPoints)) {
            points.clear();
            points.addAll(decodePoints(compressionPoints));
        }
    }

    /**
     * Returns a read-only view of the waypoint list; the null check covers a field set to null by
     * deserialization.
     */
    @Override
    public List<GeoPoint> getWaypoints() {
        if (waypoints == null) {
            waypoints = new ArrayList<GeoPoint>();
        }
        return CollectionUtils.asReadOnlyList(waypoints);
    }

    /**
     * Clears and refills the existing list under this object's monitor; a null argument leaves the
     * waypoints empty instead of failing.
     */
    @Override
    public synchronized void setWaypoints(List<GeoPoint> geoPoints) {
        if (waypoints == null) {
            waypoints = new ArrayList<GeoPoint>();
        }
        waypoints.clear();
        if (geoPoints != null) {
            waypoints.addAll(geoPoints);
        }
    }

    /**
     * Returns a fresh copy each call, so callers may modify it freely; a missing bucket list
     * yields the shared immutable empty list, whose add methods throw.
     */
    @Override
    public List<Route.Bucket> getSpeedBuckets() {
        if (speedBuckets != null) {
            return new ArrayList<Route.Bucket>(speedBuckets);
        }
        return Collections.emptyList();
    }

    @Override
    public double getTotalDistance() {
        return totalDistance;
    }

    @Override
    public double getAverageSpeed() {
        return averageSpeed;
    }

    @Override
    public int getAbnormalityMinutes() {
        return abnormalityMinutes;
    }

    @Override
    public int getTravelTimeMinutes() {
        return travelTimeMinutes;
    }

    @Override
    public int getUncongestedTravelTimeMinutes() {
        return uncongestedTravelTimeMinutes;
    }

    @Override
    public int getStatusId() {
        return statusId;
    }

    @Override
    public int getRouteQuality() {
        return routeQuality;
    }

    @Override
    public boolean hasClosures() {
        return hasClosures;
    }

    @Override
    public boolean isTrafficConsidered() {
        return trafficConsidered;
    }

    @Override
    public Summary getSummary() {
        return summary;
    }

    @Override
    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    @Override
    public String getPolyline() {
        return compressionPoints;
    }

    /**
     * Writes only this class's own fields, in the order the parcel constructor reads them back;
     * new fields must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        ParcelableUtils.writeString(dest, id);
        dest.writeInt(uncongestedTravelTimeMinutes);
        dest.writeInt(routeQuality);
        ParcelableUtils.writeBoolean(dest, hasClosures);
        dest.writeInt(travelTimeMinutes);
        dest.writeInt(abnormalityMinutes);
        dest.writeDouble(averageSpeed);
        ParcelableUtils.writeBoolean(dest, trafficConsidered);
        dest.writeInt(statusId);
        dest.writeDouble(totalDistance);
        ParcelableUtils.writeString(dest, compressionPoints);
        ParcelableUtils.writeList(dest, incidentsList);
        ParcelableUtils.writeTypedList(dest, incidents);
        ParcelableUtils.writeList(dest, dangerousSlowdowns);
        ParcelableUtils.writeTypedList(dest, points);
        ParcelableUtils.writeTypedList(dest, waypoints);
        ParcelableUtils.writeParcelable(dest, flags, summary);
        ParcelableUtils.writeParcelable(dest, flags, boundingBox);
        ParcelableUtils.writeTypedList(dest, speedBuckets);
    }

    /**
     * Compares every field except incidentsList and dangerousSlowdowns, so two routes that differ
     * only in those still count as equal; doubles go through Double.compare, which treats NaN as
     * equal to NaN.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UpdatedRoute that = (UpdatedRoute) o;

        if (uncongestedTravelTimeMinutes != that.uncongestedTravelTimeMinutes) return false;
        if (routeQuality != that.routeQuality) return false;
        if (hasClosures != that.hasClosures) return false;
        if (travelTimeMinutes != that.travelTimeMinutes) return false;
        if (abnormalityMinutes != that.abnormalityMinutes) return false;
        if (Double.compare(that.averageSpeed, averageSpeed) != 0) return false;
        if (trafficConsidered != that.trafficConsidered) return false;
        if (statusId != that.statusId) return false;
        if (Double.compare(that.totalDistance, totalDistance) != 0) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (compressionPoints != null ? !compressionPoints.equals(that.compressionPoints) : that.compressionPoints != null)
            return false;
        // points is compared as a list, so a route that has not yet decoded its polyline can
        // differ from an otherwise identical one that has.
        if (incidents != null ? !incidents.equals(that.incidents) : that.incidents != null)
            return false;
        if (points != null ? !points.equals(that.points) : that.points != null) return false;
        if (waypoints != null ? !waypoints.equals(that.waypoints) : that.waypoints != null)
            return false;
        if (summary != null ? !summary.equals(that.summary) : that.summary != null) return false;
        if (boundingBox != null ? !boundingBox.equals(that.boundingBox) : that.boundingBox != null)
            return false;
        return speedBuckets != null ? speedBuckets.equals(that.speedBuckets) : that.speedBuckets == null;

    }

    /**
     * Hashes the same fields equals compares, keeping equal routes on equal hashes; each double is
     * reduced to an int by XOR-ing the high and low 32 bits of its bit pattern, as Double.hashCode
     * does.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + uncongestedTravelTimeMinutes;
        result = 31 * result + routeQuality;
        result = 31 * result + (hasClosures ? 1 : 0);
        result = 31 * result + travelTimeMinutes;
        result = 31 * result + abnormalityMinutes;
        long temp;
        temp = Double.doubleToLongBits(averageSpeed);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (trafficConsidered ? 1 : 0);
        result = 31 * result + statusId;
        temp = Double.doubleToLongBits(totalDistance);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (compressionPoints != null ? compressionPoints.hashCode() : 0);
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (boundingBox != null ? boundingBox.hashCode() : 0);
        result = 31 * result + (speedBuckets != null ? speedBuckets.hashCode() : 0);
        result = 31 * result + (incidents != null ? incidents.hashCode() : 0);
        result = 31 * result + (points != null ? points.hashCode() : 0);
        result = 31 * result + (waypoints != null ? waypoints.hashCode() : 0);
        return result;
    }

    /**
     * Route summary with an optional list of roads and a free-text line; its parcel layout is the
     * roads list followed by the text.
     */
    public static class Summary extends Route.Summary {
        public final static Parcelable.Creator<UpdatedRoute.Summary> CREATOR = new Parcelable.Creator<Summary>() {
            @Override
            public final UpdatedRoute.Summary createFromParcel(final Parcel in) {
                return new UpdatedRoute.Summary(in);
            }

            @Override
            public final UpdatedRoute.Summary[] newArray(final int size) {
                return new UpdatedRoute.Summary[size];
            }
        };
        @SerializedName(value = "roads")
        private List<Road> roads;
        @SerializedName(value = "text")
        private String text;

        protected Summary() {
        }

        protected Summary(Parcel in) {
            super(in);
            roads = ParcelableUtils.readTypedListIntoArrayList(in, Road.CREATOR);
            text = ParcelableUtils.readString(in);
        }

        /**
         * Trims surrounding whitespace on read, e.g. "  Main St " becomes "Main St", and passes
         * null through; equals and hashCode still use the untrimmed stored text.
         */
        @Override
        public String getText() {
            return text != null ? text.trim() : null;
        }

        /**
         * Returns a copy of the roads, or null rather than an empty list when JSON had none.
         */
        @Override
        public List<Route.Road> getRoads() {
            return roads != null ? new ArrayList<Route.Road>(roads) : null;
        }

        /**
         * Writes roads then text, the same order the parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeTypedList(dest, roads);
            ParcelableUtils.writeString(dest, text);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Summary summary = (Summary) o;

            if (roads != null ? !roads.equals(summary.roads) : summary.roads != null) return false;
            return text != null ? text.equals(summary.text) : summary.text == null;

        }

        @Override
        public int hashCode() {
            int result = roads != null ? roads.hashCode() : 0;
            result = 31 * result + (text != null ? text.hashCode() : 0);
            return result;
        }
    }
    
    /**
     * One speed band along the route: a bucket id, start and end offsets, its own encoded
     * polyline, and a float start value that is not read from JSON.
     */
    public static class Bucket extends Route.Bucket {
        public final static Parcelable.Creator<UpdatedRoute.Bucket> CREATOR = new Parcelable.Creator<UpdatedRoute.Bucket>() {
            @Override
            public final UpdatedRoute.Bucket createFromParcel(final Parcel in) {
                return new UpdatedRoute.Bucket(in);
            }

            @Override
            public final UpdatedRoute.Bucket[] newArray(final int size) {
                return new UpdatedRoute.Bucket[size];
            }
        };
        
        @SerializedName(value = "speedBucket")
        private int speedBucketID = 0;
        @SerializedName(value = "startOffset")
        private double startOffset = 0.0;
        @SerializedName(value = "endOffset")
        private double endOffset = 0.0;
        @SerializedName(value = "polyline")
        private String compressionPoints = null;
        /**
         * Has no serialized name, so Gson maps it by the Java field name; it also travels in
         * parcels and takes part in equals and hashCode.
         */
        private float bucketStart = 0.0f;

        protected Bucket() {
        }

        protected Bucket(Parcel in) {
            super(in);
            speedBucketID = in.readInt();
            startOffset = in.readDouble();
            endOffset = in.readDouble();
            compressionPoints = ParcelableUtils.readString(in);
            bucketStart = in.readFloat();
        }

        @Override
        public void setSpeedBucketID(int speedBucketID) {
            this.speedBucketID = speedBucketID;
        }

        @Override
        public int getSpeedBucketID() {
            return speedBucketID;
        }

        @Override
        public void setStartOffset(double startOffset) {
            this.startOffset = startOffset;
        }

        @Override
        public double getStartOffset() {
            return startOffset;
        }

        @Override
        public void setEndOffset(double endOffset) {
            this.endOffset = endOffset;
        }

        @Override
        public double getEndOffset() {
            return endOffset;
        }

        /**
         * Decodes the bucket polyline again on every call without caching; an empty or null
         * polyline yields the immutable empty list.
         */
        @Override
        public List<GeoPoint> getSpeedBucketPoints() {
            if (!TextUtils.isEmpty(compressionPoints)) {
                return decodePoints(compressionPoints);
            }

            return Collections.emptyList();
        }

        @Override
        public float getBucketStart() {
            return bucketStart;
        }

        @Override
        public void setBucketStart(final float bucketStart) {
            this.bucketStart = bucketStart;
        }

        /**
         * Field order here must match the parcel constructor: id, start offset, end offset,
         * polyline, bucket start.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(speedBucketID);
            dest.writeDouble(startOffset);
            dest.writeDouble(endOffset);
            ParcelableUtils.writeString(dest, compressionPoints);
            dest.writeFloat(bucketStart);
        }

        /**
         * Float.compare tells -0.0f from +0.0f, so buckets differing only in that sign of zero are
         * unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final  UpdatedRoute.Bucket bucket = (UpdatedRoute.Bucket)o;

            if (speedBucketID != bucket.speedBucketID) return false;
            if (Double.compare(bucket.startOffset, startOffset) != 0) return false;
            if (Double.compare(bucket.endOffset, endOffset) != 0) return false;
            if (Float.compare(bucket.bucketStart, bucketStart) != 0) return false;
            return compressionPoints != null ? compressionPoints.equals(bucket.compressionPoints) : bucket.compressionPoints == null;
        }

        @Override
        public int hashCode() {
            int result;
            long temp;
            result = speedBucketID;
            temp = Double.doubleToLongBits(startOffset);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(endOffset);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            result = 31 * result + (compressionPoints != null ? compressionPoints.hashCode() : 0);
            // Because -0.0f != +0.0f is false, both zeros hash to 0 here; equal buckets still get
            // equal hashes, while the two unequal zero buckets merely collide.
            result = 31 * result + (bucketStart != +0.0f ? Float.floatToIntBits(bucketStart) : 0);
            return result;
        }
    }
    
    /**
     * A named road segment whose class is kept as the raw JSON string and converted on read.
     */
    public static class Road extends Route.Road {
        public final static Parcelable.Creator<UpdatedRoute.Road> CREATOR = new Parcelable.Creator<UpdatedRoute.Road>() {
            @Override
            public final UpdatedRoute.Road createFromParcel(final Parcel in) {
                return new UpdatedRoute.Road(in);
            }

            @Override
            public final UpdatedRoute.Road[] newArray(final int size) {
                return new UpdatedRoute.Road[size];
            }
        };
        @SerializedName("roadClass")
        private String roadClass;
        @SerializedName("name")
        private String name;

        protected Road() {
        }

        /**
         * Does not call a superclass parcel constructor; it reads only the class string and the
         * name, in the order writeToParcel writes them.
         */
        protected Road(Parcel in) {
            roadClass = ParcelableUtils.readString(in);
            name = ParcelableUtils.readString(in);
        }

        /**
         * Parses the stored string on each call, e.g. "3" gives 3; Integer.parseInt throws
         * NumberFormatException when the value is null or not a decimal integer.
         */
        @Override
        public int getRoadClass() {
            return Integer.parseInt(roadClass);
        }

        /**
         * Trims on read; unlike Summary.getText there is no null check, so a missing name throws
         * NullPointerException here.
         */
        @Override
        public String getName() {
            return name.trim();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeString(dest, roadClass);
            ParcelableUtils.writeString(dest, name);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final  UpdatedRoute.Road road = (UpdatedRoute.Road)o;

            // Compares the raw class string, so "3" and "03" are different roads even though
            // getRoadClass returns 3 for both.
            if (roadClass != null ? !roadClass.equals(road.roadClass) : road.roadClass != null)
                return false;
            return name != null ? name.equals(road.name) : road.name == null;
        }

        @Override
        public int hashCode() {
            int result = roadClass != null ? roadClass.hashCode() : 0;
            result = 31 * result + (name != null ? name.hashCode() : 0);
            return result;
        }
    }

    /**
     * Bounding box whose two corners are parsed with the geometry JSON adapter and held in this
     * subclass; the superclass receives nulls and the getters are overridden to return these
     * fields.
     */
    public static class BoundingBox extends com.jalteren.sdk.model.BoundingBox {

        public final static Parcelable.Creator<UpdatedRoute.BoundingBox> CREATOR = new Parcelable.Creator<UpdatedRoute.BoundingBox>() {
            @Override
            public final UpdatedRoute.BoundingBox createFromParcel(final Parcel in) {
                return new UpdatedRoute.BoundingBox(in);
            }

            @Override
            public final UpdatedRoute.BoundingBox[] newArray(final int size) {
                return new UpdatedRoute.BoundingBox[size];
            }
        };

        @JsonAdapter(GeometryJsonAdapter.class)
        @SerializedName(value = "corner1")
        private GeoPoint corner1;

        @JsonAdapter(GeometryJsonAdapter.class)
        @SerializedName(value = "corner2")
        private GeoPoint corner2;

        protected BoundingBox() {
            // Both casts pick the superclass constructor that takes two GeoPoint arguments when
            // null is passed.
            super((GeoPoint)null, (GeoPoint)null);
        }

        @Override
        public GeoPoint getCorner1() { return corner1; }

        @Override
        public GeoPoint getCorner2() {
            return corner2;
        }

        /**
         * Writes corner1 then corner2; the parcel constructor below reads them in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeParcelable(dest, flags, corner1);
            ParcelableUtils.writeParcelable(dest, flags, corner2);
        }

        /**
         * Reads each corner back as a GeoPoint with that class's loader, mirroring writeToParcel.
         */
        protected BoundingBox(Parcel in) {
            super((GeoPoint)null, (GeoPoint)null);
            corner1 = (GeoPoint) ParcelableUtils.readParcelable(in, GeoPoint.class.getClassLoader());
            corner2 = (GeoPoint) ParcelableUtils.readParcelable(in, GeoPoint.class.getClassLoader());
        }
    }
}
