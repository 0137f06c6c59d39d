/*
 * Models a camera entry read from JSON, with two nested value types for licence terms and service
 * status, and carries all three between Android components as Parcelables. Camera writes its own
 * scalar fields and then passes each nested object to writeParcelable, which records the object's
 * class so that readParcelable can rebuild it through that type's CREATOR using the class loader
 * given. Each type reads its Parcel in the same order it writes it. Each type also defines value
 * equality and a matching hash over all of its fields, so instances holding identical data compare
 * equal.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.utils.ParcelableUtils;

/**
 * No method here changes a field after construction; values arrive only through the field
 * annotations or the Parcel constructor.
 */
public class Camera implements Parcelable {

    @SerializedName("id") private long id;
    @SerializedName("name") private String name;
    @SerializedName("view") private String view;
    @SerializedName("license") private License license;
    @SerializedName("status") private Status status;
    @SerializedName("point") private GeoPoint geoPoint;

    /**
     * Package-private; every field stays at its Java default (0 or null) until it is populated.
     */
    Camera() {
    }

    /**
     * The order must match writeToParcel: id, name, view, license, status, geoPoint. Each nested
     * object is rebuilt with its own class's loader, and a nested object written as null comes
     * back as null.
     */
    protected Camera(Parcel in) {
        id = in.readLong();
        name = in.readString();
        view = in.readString();
        license = in.readParcelable(License.class.getClassLoader());
        status = in.readParcelable(Status.class.getClassLoader());
        geoPoint = in.readParcelable(GeoPoint.class.getClassLoader());
    }

    /**
     * Android rebuilds Camera instances through this field, which must be public, static and named
     * CREATOR.
     */
    public static final Creator<Camera> CREATOR = new Creator<Camera>() {
        @Override
        public Camera createFromParcel(Parcel in) {
            return new Camera(in);
        }

        @Override
        public Camera[] newArray(int size) {
            return new Camera[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here defines the read order in the Parcel constructor; change both together.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(view);
        // The caller's flags are passed through so that nested objects are written in the same
        // context.
        dest.writeParcelable(license, flags);
        dest.writeParcelable(status, flags);
        dest.writeParcelable(geoPoint, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Camera Id.
     *
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * Camera Name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Camera view.
     *
     * @return the view
     */
    public String getView() {
        return view;
    }

    /**
     * License information for the camera.
     *
     * @return the license
     */
    public License getLicense() {
        return license;
    }

    /**
     * Geo point data for the camera.
     *
     * @return the geoPoint
     */
    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    /**
     * Status of the Camera.
     * @return the status
     */
    public Status getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Camera camera = (Camera) o;
        // Compares id by value, then each object field null-safely, delegating to the nested
        // types' own equals.
        return id == camera.id
                && (name != null ? name.equals(camera.name) : camera.name == null)
                && (view != null ? view.equals(camera.view) : camera.view == null)
                && (license != null ? license.equals(camera.license) : camera.license == null)
                && (status != null ? status.equals(camera.status) : camera.status == null)
                && (geoPoint != null ? geoPoint.equals(camera.geoPoint) : camera.geoPoint == null);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, giving the same
        // result as Long.hashCode. For example, id 0x0000000100000005 has halves 1 and 5, so the
        // result starts at 1 ^ 5 = 4.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (view != null ? view.hashCode() : 0);
        result = 31 * result + (license != null ? license.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (geoPoint != null ? geoPoint.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses the runtime class name rather than a fixed label.
        return getClass().getSimpleName() + "= {"
                + "id=" + id
                + ", name='" + name + '\''
                + ", view='" + view + '\''
                + ", license=" + license
                + ", status=" + status
                + ", geoPoint=" + geoPoint
                + '}';
    }

    /**
     * Licence flags and notices for a camera's imagery. The class is final, so no subclass can
     * change its Parcel layout or its equality.
     */
    public static final class License implements Parcelable {

        @SerializedName("useWhileDriving") private boolean useWhileDriving;
        @SerializedName("feeToEndUserProhibited") private boolean feeToEndUserProhibited;
        @SerializedName("sublicenseProhibited") private boolean sublicenseProhibited;
        @SerializedName("regionId") private String regionId;
        @SerializedName("copyrightNotice") private String copyrightNotice;

        /**
         * Package-private; the flags stay false and the strings null until they are populated.
         */
        License() {
        }

        /**
         * Reads the three booleans through ParcelableUtils in the order writeToParcel writes them,
         * then the two strings.
         */
        protected License(Parcel in) {
            useWhileDriving = ParcelableUtils.readBoolean(in);
            feeToEndUserProhibited = ParcelableUtils.readBoolean(in);
            sublicenseProhibited = ParcelableUtils.readBoolean(in);
            regionId = in.readString();
            copyrightNotice = in.readString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeBoolean(dest, useWhileDriving);
            ParcelableUtils.writeBoolean(dest, feeToEndUserProhibited);
            ParcelableUtils.writeBoolean(dest, sublicenseProhibited);
            dest.writeString(regionId);
            dest.writeString(copyrightNotice);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Android rebuilds License objects through this CREATOR when Camera reads its Parcel with
         * readParcelable.
         */
        public static final Creator<License> CREATOR = new Creator<License>() {
            @Override
            public License createFromParcel(Parcel in) {
                return new License(in);
            }

            @Override
            public License[] newArray(int size) {
                return new License[size];
            }
        };

        /**
         * Whether the camera may be used while the user is driving.
         *
         * @return the useWhileDriving
         */
        public final boolean canUseWhileDriving() {
            return useWhileDriving;
        }

        /**
         * Whether sublicensing of camera imagery is prohibited.
         *
         * @return the sublicenseProhibited
         */
        public final boolean isSublicenseProhibited() {
            return sublicenseProhibited;
        }

        /**
         * Whether a fee charged to the end user for use of camera imagery is prohibited.
         *
         * @return the feeToEndUserProhibited
         */
        public final boolean isFreeToEndUserProhibited() {
            return feeToEndUserProhibited;
        }

        /**
         * Region identifier for licensing.
         *
         * @return the regionId
         */
        public final String getRegionId() {
            return regionId;
        }

        /**
         * Copyright notice of camera data.
         *
         * @return the copyrightNotice
         */
        public final String getCopyrightNotice() {
            return copyrightNotice;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            License license = (License) o;
            // Booleans are compared directly and strings null-safely, so two null strings match.
            return useWhileDriving == license.useWhileDriving
                    && feeToEndUserProhibited == license.feeToEndUserProhibited
                    && sublicenseProhibited == license.sublicenseProhibited
                    && (regionId != null ? regionId.equals(license.regionId)
                    : license.regionId == null)
                    && (copyrightNotice != null ? copyrightNotice.equals(license.copyrightNotice)
                    : license.copyrightNotice == null);
        }

        @Override
        public final int hashCode() {
            // Each boolean adds 1 or 0 before the next multiply by 31. With all three flags true
            // and both strings null, the running value goes 1, 32, 993, 30783, 954273.
            int result = (useWhileDriving ? 1 : 0);
            result = 31 * result + (feeToEndUserProhibited ? 1 : 0);
            result = 31 * result + (sublicenseProhibited ? 1 : 0);
            result = 31 * result + (regionId != null ? regionId.hashCode() : 0);
            result = 31 * result + (copyrightNotice != null ? copyrightNotice.hashCode() : 0);
            return result;
        }

        @Override
        public final String toString() {
            return getClass().getSimpleName() + "= {"
                    + "useWhileDriving=" + useWhileDriving
                    + ", feeToEndUserProhibited=" + feeToEndUserProhibited
                    + ", sublicenseProhibited=" + sublicenseProhibited
                    + ", regionId='" + regionId + '\''
                    + ", copyrightNotice='" + copyrightNotice + '\''
                    + '}';
        }
    }

    /**
     * Service state for a camera: an out-of-service flag and an update interval, stored as
     * received.
     */
    public static final class Status implements Parcelable {

        @SerializedName("outOfService") private boolean outOfService;
        @SerializedName("updateFreq") private long updateFrequency;

        Status() {
        }

        protected Status(Parcel in) {
            // Reads the boolean, then the long, matching the order in writeToParcel.
            outOfService = ParcelableUtils.readBoolean(in);
            updateFrequency = in.readLong();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeBoolean(dest, outOfService);
            dest.writeLong(updateFrequency);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in Camera's Parcel constructor to rebuild the status.
         */
        public static final Creator<Status> CREATOR = new Creator<Status>() {
            @Override
            public Status createFromParcel(Parcel in) {
                return new Status(in);
            }

            @Override
            public Status[] newArray(int size) {
                return new Status[size];
            }
        };

        /**
         * Time interval at which the camera is updated.
         *
         * @return the updateFrequency
         */
        public final long getUpdateFrequency() {
            return updateFrequency;
        }

        /**
         * Whether the camera is out of service and is not delivering content.
         *
         * @return the outOfService
         */
        public final boolean isOutOfService() {
            return outOfService;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Status status = (Status) o;
            // Both fields are primitives, so they are compared directly with no null checks.
            return outOfService == status.outOfService
                    && updateFrequency == status.updateFrequency;
        }

        @Override
        public final int hashCode() {
            int result = (outOfService ? 1 : 0);
            // Folds the long interval into an int the same way Camera.hashCode folds its id.
            result = 31 * result + (int) (updateFrequency ^ (updateFrequency >>> 32));
            return result;
        }

        @Override
        public final String toString() {
            return getClass().getSimpleName() + " = {"
                    + "outOfService=" + outOfService
                    + ", updateFrequency=" + updateFrequency
                    + '}';
        }
    }
}
