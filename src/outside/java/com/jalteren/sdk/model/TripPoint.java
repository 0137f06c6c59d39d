/*
 * Holds one stop of a trip: a name, a latitude and longitude, a stay in minutes, a deleted flag,
 * an Olson time zone id and a map of string properties, read from JSON through the Gson field
 * names. The same fields travel between Android components through Parcelable, so writeToParcel
 * and the Parcel constructor must keep one field order. The attached Location is transient: it is
 * left out of JSON, parcels, equals, hashCode and clone, so it is lost on every copy and must be
 * set again through setLocation.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/// <summary>
///   Represents a single stop on a trip. A stop consists of a name, geopoint and optional duration and properties.
/// </summary>
public class TripPoint implements Parcelable, Cloneable {

    @SerializedName("locationId")
    private String locationId;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("name")
    private String name;

    @SerializedName("durationMinutes")
    private int durationMinutes;

    @SerializedName("locationIsDeleted")
    private boolean isDeleted;

    @SerializedName("olsonTimeZoneId")
    private String timeZone;

    @SerializedName("properties")
    private Map<String, String> properties;

    /**
     * Transient, so Gson skips it. A point rebuilt from a parcel or made by clone has a null
     * location.
     */
    private transient Location location;

    /**
     * Used by clone to build a bare copy whose fields are then overwritten one by one.
     */
    private TripPoint() {
        this.locationId = null;
        this.latitude = 0;
        this.longitude = 0;
        this.name = null;
        this.durationMinutes = 0;
        this.isDeleted = false;
        this.timeZone = null;
        this.properties = new HashMap<String, String>();
        this.location = null;
    }

    /**
     * Initializes a new instance of the {@link TripPoint} class.
     */
    public TripPoint(String name, GeoPoint geopoint, int duration) {
        this.name = name;
        // The geopoint must not be null. Its coordinates are copied, so later changes to it do not
        // reach this point. locationId stays null here.
        this.latitude = geopoint.getLatitude();
        this.longitude = geopoint.getLongitude();
        this.durationMinutes = duration;
        this.isDeleted = false;
        this.timeZone = null;
        this.properties = new HashMap<String, String>();
        this.location = null;
    }

    /**
     * Initializes a new instance of the {@link TripPoint} class.
     */
    public TripPoint(String name, GeoPoint geopoint) {
        this(name, geopoint, 0);
    }

    /**
     * Initializes a new instance of the {@link TripPoint} class.
     */
    public <T extends Location> TripPoint(T location, int duration) {
        this(location.getName(), location.getGeoPoint(), duration);
        // Only a SavedLocation gives its id. Any other Location leaves locationId null, so
        // getLocationId shows whether the stop came from a saved place.
        this.locationId = location instanceof SavedLocation ? location.getId() : null;
        this.location = location;
        this.isDeleted = false;
    }

    /**
     * Initializes a new instance of the {@link TripPoint} class.
     */
    public TripPoint(Location location) {
        this(location, 0);
    }

    /**
    Initialize the TripPoint object from a Parcel
     */
    protected TripPoint(Parcel in) {
        // Reads in the exact order writeToParcel writes. A change to either side without the other
        // shifts every later value.
        this.locationId = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        durationMinutes = in.readInt();
        isDeleted = in.readByte() != 0;
        timeZone = in.readString();

        properties = new HashMap<String, String>();
        // The map is stored as a count followed by that many key and value pairs. This constructor
        // always builds a non-null map, so a null map comes back empty.
        int size = in.readInt();
        for(int i=0; i < size; i++){
            String key = in.readString();
            String value = in.readString();
            properties.put(key,value);
        }
    }

    public static final Creator<TripPoint> CREATOR = new Creator<TripPoint>() {
        @Override
        public final TripPoint createFromParcel(Parcel in) {
            return new TripPoint(in);
        }

        @Override
        public final TripPoint[] newArray(int size) {
            return new TripPoint[size];
        }
    };

    @Override
    public final int describeContents() {
        // Zero marks that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(locationId);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeString(name);
        parcel.writeInt(durationMinutes);
        parcel.writeByte((byte) (isDeleted ? 1 : 0));
        parcel.writeString(timeZone);
        // A null properties map is written as an empty one. Gson can set it to null when the JSON has
        // "properties": null.
        if (properties == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(properties.size());
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }

    /**
     * Gets the location identifier if the point on the trip is based on a saved location, otherwise null.
     */
    String getLocationId() {
        return this.locationId;
    }

    /**
     * Sets location for TripPoint.
     */
    void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Gets location for TripPoint.
     */
    public Location getLocation() {
        return this.location;
    }

    /**
     * Gets the point.
     */
    public GeoPoint getPoint() {
        return new GeoPoint(latitude, longitude);
    }

    /**
     * Gets the name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Gets or sets the duration in minutes.
     */
    public int getDuration() {
        return this.durationMinutes;
    }

    public void setDuration(int duration) {
        // Negative values are clamped, so setDuration(-5) stores 0. The constructors store the
        // duration as given.
        this.durationMinutes = duration < 0 ? 0 : duration;
    }

    /**
     * Determines if this point has been deleted.
     */
    public boolean isDeleted() {
        return this.isDeleted;
    }

    /**
     * Gets the time zone.
     */
    public TimeZone getTimeZone() {
        // Java's TimeZone.getTimeZone gives GMT for an id it does not know, so an unknown id is
        // not reported as null.
        return this.timeZone == null ? null : TimeZone.getTimeZone(this.timeZone);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;

        TripPoint that = (TripPoint) other;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits values used in hashCode, so equal points hash alike.
        if (Double.compare(that.latitude, latitude) != 0)
            return false;
        if (Double.compare(that.longitude, longitude) != 0)
            return false;
        if (durationMinutes != that.durationMinutes)
            return false;
        if (isDeleted != that.isDeleted)
            return false;
        if (locationId != null ? !locationId.equals(that.locationId) : that.locationId != null)
            return false;

        // Name, time zone and properties are compared null-safely: both null counts as equal, one
        // null does not.
        return !(name != null ? !name.equals(that.name) : that.name != null) &&
                !(timeZone != null ? !timeZone.equals(that.timeZone) : that.timeZone != null) &&
                !(properties != null ? !properties.equals(that.properties) : that.properties != null);

    }

    @Override
    public final int hashCode() {
        int result;
        long temp;
        result = locationId != null ? locationId.hashCode() : 0;
        temp = Double.doubleToLongBits(latitude);
        // Folds the 64 bits of the double into 32 by xoring the high and low halves, the same way
        // Double.hashCode does.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + durationMinutes;
        result = 31 * result + (isDeleted ? 1 : 0);
        result = 31 * result + (timeZone != null ? timeZone.hashCode() : 0);
        // Uses the same fields as equals and skips location, so equal points always get equal
        // hashes.
        result = 31 * result + (properties != null ? properties.hashCode() : 0);
        return result;
    }

    @Override
    protected final Object clone() {

        TripPoint tripPoint = new TripPoint();
        tripPoint.locationId = this.locationId;
        tripPoint.latitude = this.latitude;
        tripPoint.longitude = this.longitude;
        tripPoint.name = this.name;
        tripPoint.durationMinutes = this.durationMinutes;
        tripPoint.isDeleted = this.isDeleted;
        tripPoint.timeZone = this.timeZone;
        // A new map, so changing the clone's properties does not change this point. The keys and
        // values are Strings, which cannot change, so sharing them is enough.
        tripPoint.properties = properties == null ? null : new HashMap<String, String>(this.properties);

        return tripPoint;
    }

    @Override
    public final String toString() {
        try {
            // Uses Gson's default settings, which skip the transient location, so the text shows
            // only the stored fields.
            return new GsonBuilder().create().toJson(this);
        } catch (Exception e) {
            return String.format("Failed to serialize %s to JSON. Reason: %s.", this.getClass().getSimpleName(), e.toString());
        }
    }
}
