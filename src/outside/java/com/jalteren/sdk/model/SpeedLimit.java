/*
 * Holds the speed limit and road details for a snapped position, read from JSON by Gson and passed
 * between Android components as a Parcel. SpeedLimit nests a SpeedLimitInfo and a RoadInfo and
 * reads values through them, returning fixed defaults when either part is missing. Each class
 * writes and reads its Parcel fields in one fixed order, and equals and hashCode compare every
 * stored field.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.utils.ParcelableUtils;

public class SpeedLimit implements Parcelable {

    @SerializedName("speed")
    private SpeedLimitInfo speedLimitInfo;

    @SerializedName("roadinfo")
    private RoadInfo roadInfo;

    @SerializedName("snapPrecision")
    private int snapPrecision;

    /**
     * Package-private no-argument constructor, used by Gson and this package; the fields keep
     * their defaults until they are filled.
     */
    SpeedLimit() {
    }

    /**
     * Reads snapPrecision, then the speed part, then the road part, the same order writeToParcel
     * uses; reordering either side breaks the other.
     */
    protected SpeedLimit(Parcel in) {
        snapPrecision = in.readInt();
        speedLimitInfo = (SpeedLimitInfo) ParcelableUtils.readParcelable(in, SpeedLimitInfo.class.getClassLoader());
        roadInfo = (RoadInfo) ParcelableUtils.readParcelable(in, RoadInfo.class.getClassLoader());
    }


    /**
     * Returns -1 when no speed part was parsed. SpeedLimitInfo also defaults to -1 when the JSON
     * lacks postedSpeedLimit, so -1 covers both cases.
     */
    public int getSpeedLimit() {
        return speedLimitInfo != null ? speedLimitInfo.getSpeedLimit() : -1;
    }

    public String getRoadName() {
        return roadInfo != null ? roadInfo.getName() : null;
    }


    /**
     * Returns 0 when no road part is present, which cannot be told apart from a road whose level
     * really is 0.
     */
    public int getFrcLevel() {
        return roadInfo != null ? roadInfo.getFrcLevel() : 0;
    }

    public int getSnapPrecision() {
        return snapPrecision;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor.
        dest.writeInt(snapPrecision);

        ParcelableUtils.writeParcelable(dest, flags, speedLimitInfo);
        ParcelableUtils.writeParcelable(dest, flags, roadInfo);
    }

    /**
     * Android finds this field by name to rebuild SpeedLimit objects from a Parcel.
     */
    public static final Parcelable.Creator<SpeedLimit> CREATOR = new Parcelable.Creator<SpeedLimit>() {
        @Override
        public SpeedLimit createFromParcel(Parcel in) {
            return new SpeedLimit(in);
        }

        @Override
        public SpeedLimit[] newArray(int size) {
            return new SpeedLimit[size];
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

        SpeedLimit that = (SpeedLimit) o;

        if (snapPrecision != that.snapPrecision) {
            return false;
        }
        if (speedLimitInfo != null
                ? !speedLimitInfo.equals(that.speedLimitInfo)
                : that.speedLimitInfo != null) {
            return false;
        }
        return roadInfo != null ? roadInfo.equals(that.roadInfo): that.roadInfo == null;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal objects hash alike.
        int result = snapPrecision;
        result = 31 * result + (speedLimitInfo != null ? speedLimitInfo.hashCode() : 0);
        result = 31 * result + (roadInfo != null ? roadInfo.hashCode() : 0);
        return result;
    }

    /**
     * A posted limit with its unit text as sent; the same number in a different unit does not
     * compare equal.
     */
    public static class SpeedLimitInfo implements Parcelable {

        @SerializedName("postedSpeedLimit")
        private int speedLimit = -1;

        @SerializedName("unit")
        private String units;

        SpeedLimitInfo() {
        }

        /**
         * Reads the limit and then the unit, matching writeToParcel.
         */
        protected SpeedLimitInfo(Parcel in) {
            speedLimit = in.readInt();
            units = in.readString();
        }

        public static final Parcelable.Creator<SpeedLimitInfo> CREATOR = new Parcelable.Creator<SpeedLimitInfo>() {
            @Override
            public SpeedLimitInfo createFromParcel(Parcel in) {
                return new SpeedLimitInfo(in);
            }

            @Override
            public SpeedLimitInfo[] newArray(int size) {
                return new SpeedLimitInfo[size];
            }
        };

        public int getSpeedLimit() {
            return speedLimit;
        }

        public String getUnits() {
            return units;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(speedLimit);
            dest.writeString(units);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            SpeedLimitInfo that = (SpeedLimitInfo) o;

            if (speedLimit != that.speedLimit) {
                return false;
            }
            return units != null ? units.equals(that.units) : that.units == null;

        }

        @Override
        public int hashCode() {
            int result = speedLimit;
            result = 31 * result + (units != null ? units.hashCode() : 0);
            return result;
        }
    }

    /**
     * Road segment details; the code field is exposed through getSegmentCode.
     */
    public static class RoadInfo implements Parcelable {

        @SerializedName("code")
        private String code;

        @SerializedName("name")
        private String name;

        @SerializedName("type")
        private String type;

        @SerializedName("frcLevel")
        private int frcLevel;

        RoadInfo() {
        }

        /**
         * Reads code, name, type, then frcLevel, the order writeToParcel uses.
         */
        protected RoadInfo(Parcel in) {
            code = in.readString();
            name = in.readString();
            type = in.readString();
            frcLevel = in.readInt();
        }

        public static final Parcelable.Creator<RoadInfo> CREATOR = new Parcelable.Creator<RoadInfo>() {
            @Override
            public RoadInfo createFromParcel(Parcel in) {
                return new RoadInfo(in);
            }

            @Override
            public RoadInfo[] newArray(int size) {
                return new RoadInfo[size];
            }
        };

        public String getSegmentCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public int getFrcLevel() {
            return frcLevel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeInt(frcLevel);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            RoadInfo roadInfo = (RoadInfo) o;

            if (frcLevel != roadInfo.frcLevel) {
                return false;
            }
            if (code != null ? !code.equals(roadInfo.code) : roadInfo.code != null) {
                return false;
            }
            if (name != null ? !name.equals(roadInfo.name) : roadInfo.name != null) {
                return false;
            }
            return type != null ? type.equals(roadInfo.type) : roadInfo.type == null;

        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares.
            int result = code != null ? code.hashCode() : 0;
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (type != null ? type.hashCode() : 0);
            result = 31 * result + frcLevel;
            return result;
        }
    }
}
