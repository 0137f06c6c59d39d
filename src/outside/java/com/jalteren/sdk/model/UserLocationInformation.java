/*
 * Records a user's position and the time it was updated, in the form exchanged as JSON under
 * "location" and "dateTime". The constructor turns a GeoPoint into a nested Coordinates pair and
 * formats the date as a UTC string. The getters build a new GeoPoint and parse the string back to
 * a Date, returning null when either part is absent or unparseable. Instances travel as
 * Parcelables, coordinates first and then the date string, and equality compares the stored
 * coordinates and the raw date string rather than a parsed Date.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.utils.JalterenDateUtils;

import java.text.ParseException;
import java.util.Date;

public class UserLocationInformation implements Parcelable {
    /**
     * Stays null when the constructor gets a null location, and getLocation then returns null.
     */
    @SerializedName("location")
    private Coordinates coordinates;

    /**
     * Kept as the formatted string rather than a Date, so equals and hashCode compare the text
     * exactly.
     */
    @SerializedName("dateTime")
    private String updateDateString;

    public UserLocationInformation(GeoPoint location, Date updateDate) {
        if (location != null) {
            this.coordinates = new Coordinates(location.getLatitude(), location.getLongitude());
        }

        this.updateDateString = JalterenDateUtils.getStringFromDateUtc(updateDate);
    }

    public GeoPoint getLocation() {
        if (coordinates == null) {
            return null;
        }

        // Each call returns a new GeoPoint instance built from the stored pair.
        return new GeoPoint(coordinates.latitude, coordinates.longitude);
    }

    public Date getUpdateDate() {
        // A null or empty string yields null without attempting a parse.
        if (TextUtils.isEmpty(updateDateString)) {
            return null;
        }

        try {
            return JalterenDateUtils.getDateFromString(updateDateString);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads in the order writeToParcel writes: coordinates, which may be null, then the date
     * string.
     */
    protected UserLocationInformation(Parcel in) {
        coordinates = in.readParcelable(Coordinates.class.getClassLoader());
        updateDateString = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(coordinates, flags);
        dest.writeString(updateDateString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserLocationInformation> CREATOR = new Creator<UserLocationInformation>() {
        @Override
        public UserLocationInformation createFromParcel(Parcel in) {
            return new UserLocationInformation(in);
        }

        @Override
        public UserLocationInformation[] newArray(int size) {
            return new UserLocationInformation[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserLocationInformation that = (UserLocationInformation) o;

        // Null-safe: both null counts as equal, one null does not.
        if (coordinates != null ? !coordinates.equals(that.coordinates) : that.coordinates != null) {
            return false;
        }
        return !(updateDateString != null ? !updateDateString.equals(that.updateDateString) : that.updateDateString != null);

    }

    @Override
    public int hashCode() {
        int result = coordinates != null ? coordinates.hashCode() : 0;
        result = 31 * result + (updateDateString != null ? updateDateString.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " = {" +
                "coordinates=" + coordinates +
                ", updateDateString='" + updateDateString + '\'' +
                '}';
    }

    /**
     * A latitude/longitude pair mirroring the JSON "location" object; both fields are final, so it
     * cannot change once built.
     */
    public static class Coordinates implements Parcelable{

        @SerializedName("latitude")
        protected final double latitude;

        @SerializedName("longitude")
        protected final double longitude;

        protected Coordinates(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        protected Coordinates(Parcel in) {
            latitude = in.readDouble();
            longitude = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Coordinates> CREATOR = new Creator<Coordinates>() {
            @Override
            public Coordinates createFromParcel(Parcel in) {
                return new Coordinates(in);
            }

            @Override
            public Coordinates[] newArray(int size) {
                return new Coordinates[size];
            }
        };

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            Coordinates that = (Coordinates) o;

            // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==,
            // which keeps equals consistent with hashCode.
            if (Double.compare(that.latitude, latitude) != 0) {
                return false;
            }
            return Double.compare(that.longitude, longitude) == 0;

        }

        @Override
        public int hashCode() {
            int result = 0;
            long temp;
            // Folds each double's 64 bits into 32 by XORing its high and low halves, then combines
            // latitude and longitude with the multiplier 31.
            temp = Double.doubleToLongBits(latitude);
            result = (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(longitude);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " = {" +
                    "latitude=" + latitude +
                    ", longitude=" + longitude +
                    '}';
        }
    }
}
