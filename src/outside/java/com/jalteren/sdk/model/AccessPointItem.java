/*
 * An access point location with its travel modes. Gson, the constructor or a Parcel fill the
 * serialized fields: latitude, longitude and the raw mode strings. The GeoPoint and the decoded
 * enum list are transient caches that getPoint and getTravelModes build on first use. equals,
 * hashCode and toString go through those getters, so items are compared by location and decoded
 * modes rather than by raw strings.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class AccessPointItem implements Parcelable {

    public static final Creator<AccessPointItem> CREATOR = new Creator<AccessPointItem>() {
        public AccessPointItem createFromParcel(Parcel p) {
            return new AccessPointItem(p);
        }

        public AccessPointItem[] newArray(int size) {
            return new AccessPointItem[size];
        }
    };

    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("travelModes")
    private List<String> travelModeValues;

    private transient GeoPoint point;
    private transient List<AccessPointTravelMode> travelModes;

    /**
     * Fills the raw strings and the enum list in the same order, so both forms agree from the
     * start. With no modes, the raw list is null and the enum list is empty.
     */
    AccessPointItem(GeoPoint point, AccessPointTravelMode ... travelModes) {

        latitude = point.getLatitude();
        longitude = point.getLongitude();
        this.point = point;

        if (travelModes == null || travelModes.length == 0) {
            this.travelModeValues = null;
            this.travelModes = Collections.emptyList();
        } else {
            this.travelModeValues = new ArrayList<>(travelModes.length);
            this.travelModes = new ArrayList<>(travelModes.length);

            for (AccessPointTravelMode m : travelModes) {
                this.travelModeValues.add(m.value);
                this.travelModes.add(m);
            }
        }
    }

    /**
     * Reads latitude, longitude and then the strings, in the order writeToParcel writes them. The
     * caches stay null and are rebuilt on first access.
     */
    protected AccessPointItem(Parcel p) {
        latitude = p.readDouble();
        longitude = p.readDouble();
        travelModeValues = p.createStringArrayList();
    }

    public final GeoPoint getPoint() {

        if (point != null) {
            return point;
        }

        // Caches the point so later calls return the same instance.
        return point = new GeoPoint(latitude, longitude);
    }

    @SuppressWarnings("WeakerAccess")
    public final List<AccessPointTravelMode> getTravelModes() {

        if (travelModes != null) {
            return travelModes;
        }

        // The set removes duplicates. For example, ["DRIVING", "driving", "bike"] gives {DRIVING,
        // UNKNOWN}. The set's iteration order decides the order of the list.
        Set<AccessPointTravelMode> travelModesSet = new HashSet<>();

        if (travelModeValues != null && !travelModeValues.isEmpty()) {
            for (String value : travelModeValues) {
                travelModesSet.add(AccessPointTravelMode.fromString(value));
            }
        }

        // Cached, so the strings are decoded only once per instance.
        travelModes = new ArrayList<>(travelModesSet);
        return travelModes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes only the serialized fields; the transient caches are rebuilt after reading.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeStringList(travelModeValues);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AccessPointItem that = (AccessPointItem) o;

        boolean equalsPoint = getPoint().equals(that.getPoint());
        // Uses the decoded modes, so an item holding "DRIVING" equals one holding "driving" at the
        // same point.
        boolean equalsTravelModes = getTravelModes().equals(that.getTravelModes());

        return equalsPoint && equalsTravelModes;
    }

    @Override
    public final int hashCode() {
        int result = getPoint().hashCode();
        result = 31 * result + getTravelModes().hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "{point=" + getPoint() + ", travelModes=" + getTravelModes() + "}";
    }
}
