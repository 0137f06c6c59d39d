/*
 * A Parcelable pair of map corners that bound a rectangular area. A box is valid only when both
 * corners are non-null and each is valid. Equality and hashing compare the corners by position in
 * a null-safe way, so a box with its corners swapped is a different box. The Parcel holds corner1
 * followed by corner2.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This takes two points that represent the corner coordinates of a rectangle/box view
 * of a portion of the map.
 */
public class BoundingBox implements Parcelable {

    public static final Parcelable.Creator<BoundingBox> CREATOR = new Parcelable.Creator<BoundingBox>() {

        public BoundingBox createFromParcel(Parcel parcel) {
            return new BoundingBox(parcel);
        }

        public BoundingBox[] newArray(int i) {
            return new BoundingBox[i];
        }
    };


    /**
     * Marked transient, so field-based serialization skips the corners and only the Parcel methods
     * carry them.
     */
    private transient GeoPoint corner1;
    private transient GeoPoint corner2;

    public BoundingBox(GeoPoint point1, GeoPoint point2) {
        corner1 = point1;
        corner2 = point2;

    }

    /**
     * Reads corner1 and then corner2, in the order writeToParcel writes them.
     */
    protected BoundingBox(Parcel parcel) {
        this.corner1 = parcel.readParcelable(GeoPoint.class.getClassLoader());
        this.corner2 = parcel.readParcelable(GeoPoint.class.getClassLoader());

    }

    public GeoPoint getCorner1() {
        return corner1;
    }

    public GeoPoint getCorner2() {
        return corner2;
    }

    /**
     * A null box or a null corner gives false without calling isValid on a corner.
     */
    public static boolean isValid(BoundingBox box) {
        return box != null && box.getCorner1() != null && box.getCorner2() != null && box.getCorner1().isValid() && box.getCorner2().isValid();
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel target, int i) {
        target.writeParcelable(this.corner1, 0);
        target.writeParcelable(this.corner2, 0);
    }

    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // Uses instanceof, so an instance of a subclass can be equal to a plain BoundingBox.
        if (obj == null || !(obj instanceof BoundingBox)) {
            return false;
        }

        BoundingBox bbox = (BoundingBox) obj;

        if (this.getCorner1() != null ? !this.getCorner1().equals(bbox.getCorner1()) : bbox.getCorner1() != null) {
            return false;
        }

        if (this.getCorner2() != null ? !this.getCorner2().equals(bbox.getCorner2()) : bbox.getCorner2() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = getCorner1() != null ? getCorner1().hashCode() : 0;
        result = 31 * result + (getCorner2() != null ? getCorner2().hashCode() : 0);
        return result;
    }

    /**
     * A null corner prints as empty text. For example, with only corner2 set the result is ","
     * followed by corner2's text.
     */
    public final String toString() {
        String corner1String = this.getCorner1() == null ? "" : this.getCorner1().toString();
        String corner2String = this.getCorner2() == null ? "" : this.getCorner2().toString();
        return corner1String + "," + corner2String;
    }
}
