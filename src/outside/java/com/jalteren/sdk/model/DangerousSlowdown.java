/*
 * Holds one dangerous-slowdown report and keeps it the same across three ways of filling it: JSON
 * field names, the package constructor, or an Android Parcel. Location, segment, schedule and
 * description data sit in nested Parcelable holders, and the top-level getters flatten them,
 * returning null, -1 or UNKNOWN when a holder is missing. Severity and direction are stored as raw
 * ints for JSON and parcels, and each has a transient enum cache that is rebuilt on first read. In
 * each class, the order of writes in writeToParcel must match the order of reads in its Parcel
 * constructor.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.model.json.GeometryJsonAdapter;
import com.jalteren.sdk.utils.JalterenDateUtils;
import com.jalteren.sdk.utils.ParcelableUtils;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;

/**
 * Encapsulates information about a dangerous slowdown.
 */
public class DangerousSlowdown extends Bearing implements Parcelable {
    /**
     * equals and hashCode call methods on id directly, so both need a non-null id; getIdNum also
     * expects it to contain at least one "|".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("version")
    private int version;
    /**
     * The raw severity read from JSON or a parcel; it is the only severity form that is
     * serialized, compared or hashed.
     */
    @SerializedName("severity")
    private int severityValue;
    /**
     * Transient, so JSON and the parcel skip it; it stays null until the constructor sets it or
     * getSeverity derives it from severityValue.
     */
    private transient Severity severity;
    @SerializedName("speedBefore")
    private int speedBefore;
    @SerializedName("speedAt")
    private int speedAt;
    @SerializedName("speedDelta")
    private int speedDelta;
    @SerializedName("location")
    private LocationInformation locationInformation;
    @SerializedName("schedule")
    private ScheduleInformation scheduleInformation;
    @SerializedName("description")
    private DescriptionInformation descriptionInformation;

    DangerousSlowdown(String id, int version, Severity severity, int speedBefore, int speedAt,
                      int speedDelta, LocationInformation locationInformation,
                      ScheduleInformation scheduleInformation,
                      DescriptionInformation descriptionInformation) {
        super();
        this.id = id;
        this.version = version;
        // The raw value is kept alongside the enum so writeToParcel, equals and hashCode see it.
        this.severity = severity;
        // A null severity is stored as 0 and an explicit UNKNOWN as -1. Both read back as UNKNOWN,
        // but equals compares the raw values, so the two objects are not equal.
        this.severityValue = severity == null ? 0 : severity.value;
        this.speedBefore = speedBefore;
        this.speedAt = speedAt;
        this.speedDelta = speedDelta;
        this.locationInformation = locationInformation;
        this.scheduleInformation = scheduleInformation;
        this.descriptionInformation = descriptionInformation;
    }

    /**
     * A unique identifier of the dangerous slowdown.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns a numeric identifier built from the first two "|"-separated parts of the id.
     *
     * @return id in numeric format
     */
    public long getIdNum() {
        // The argument is a regex, so the pipe is escaped. For example, "123|45|x" splits into
        // "123", "45" and "x", and only the first two parts are used.
        String[] parts = id.split("\\|");
        // Concatenates the two parts as text before parsing: "123" + "45" gives 12345. With no "|"
        // in the id, parts[1] throws ArrayIndexOutOfBoundsException, and non-digit text throws
        // NumberFormatException.
        return Long.valueOf(parts[0] + parts[1]);
    }

    /**
     * A specific individual version of the dangerous slowdown for the id.
     */
    public int getVersion() {
        return version;
    }

    /**
     * Severity value on a scale of 1 to 5, or UNKNOWN.
     */
    public Severity getSeverity() {
        // After a parcel or JSON read only severityValue is set, so the enum is derived once here
        // and cached. For example, 3 becomes SEVERITY_3, and 0 or 7 becomes UNKNOWN.
        if (severity == null) {
            severity = Severity.fromInt(severityValue);
        }
        return severity;
    }

    /**
     * Average speed measured upstream of the dangerous slowdown.
     */
    public int getSpeedBefore() {
        return speedBefore;
    }

    /**
     * Average speed measured at the location of the danger.
     */
    public int getSpeedAt() {
        return speedAt;
    }

    /**
     * How much slower it is upstream than at the danger.
     */
    public int getSpeedDelta() {
        return speedDelta;
    }

    /**
     * The location of the dangerous slowdown.
     */
    @Override
    public GeoPoint getLocation() {
        // Overrides Bearing's location with the nested position, or null when no location block
        // was present.
        return locationInformation == null ? null : locationInformation.getPosition();
    }

    public int[] getGeoIds() {
        return locationInformation == null ? null : locationInformation.getGeoIds();
    }

    public String getSegmentType() {
        return (locationInformation == null) ? null :
                (locationInformation.getSegmentInformation() == null) ? null :
                        locationInformation.getSegmentInformation().getType();
    }

    public String getSegmentCode() {
        return (locationInformation == null) ? null :
                (locationInformation.getSegmentInformation() == null) ? null :
                        locationInformation.getSegmentInformation().getCode();
    }

    /**
     * Uses -1 as the "no segment" result, whether the location or the segment holder is absent.
     */
    public int getSegmentOffset() {
        return (locationInformation == null) ? -1 :
                (locationInformation.getSegmentInformation() == null) ? -1 :
                        locationInformation.getSegmentInformation().getOffset();
    }

    public Date getOccurrenceStartTimeUtc() {
        return scheduleInformation == null ? null : scheduleInformation.getOccurrenceStartTimeUtc();
    }

    public String getRoadName() {
        return descriptionInformation == null ? null : descriptionInformation.getRoadName();
    }

    public Direction getDirection() {
        // Returns UNKNOWN rather than null when there is no description block, so callers can
        // switch on the result without a null check.
        return descriptionInformation == null ? Direction.UNKNOWN : descriptionInformation.getDirection();
    }

    public String getMileMarker() {
        return descriptionInformation == null ? null : descriptionInformation.getMileMarker();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these fields in exactly this order; reordering or adding a
        // field means changing both places together.
        dest.writeString(id);
        dest.writeInt(version);
        // Only the raw int is written, never the cached enum.
        dest.writeInt(severityValue);
        dest.writeInt(speedBefore);
        dest.writeInt(speedAt);
        dest.writeInt(speedDelta);
        // writeParcelable also handles a null holder, and readParcelable then gives back null, so
        // absent blocks survive the round trip.
        dest.writeParcelable(locationInformation, flags);
        dest.writeParcelable(scheduleInformation, flags);
        dest.writeParcelable(descriptionInformation, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DangerousSlowdown that = (DangerousSlowdown) o;
        // id.equals throws NullPointerException when this object's id is null.
        if (!id.equals(that.id)) return false;
        if (version != that.version) return false;
        // Only the raw severityValue is compared.
        if (severityValue != that.severityValue) return false;
        if (speedBefore != that.speedBefore) return false;
        if (speedAt != that.speedAt) return false;
        if (speedDelta != that.speedDelta) return false;
        if (locationInformation != null ? !locationInformation.equals(that.locationInformation) : that.locationInformation != null) return false;
        if (scheduleInformation != null ? !scheduleInformation.equals(that.scheduleInformation) : that.scheduleInformation != null) return false;
        return descriptionInformation != null ? descriptionInformation.equals(that.descriptionInformation) : that.descriptionInformation == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, using the usual 31 multiplier, so equal
        // objects hash the same.
        int result = id.hashCode();
        result = 31 * result + version;
        result = 31 * result + severityValue;
        result = 31 * result + speedBefore;
        result = 31 * result + speedAt;
        result = 31 * result + speedDelta;
        result = 31 * result + (locationInformation != null ? locationInformation.hashCode() : 0);
        result = 31 * result + (scheduleInformation != null ? scheduleInformation.hashCode() : 0);
        result = 31 * result + (descriptionInformation != null ? descriptionInformation.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the cached severity field, which is null until getSeverity or the constructor has
        // set it, for example right after a parcel read.
        return getClass().getSimpleName() + " = {"
                + "id=" + id
                + ", version=" + version
                + ", severity=" + severity
                + ", speedBefore=" + speedBefore
                + ", speedAt=" + speedAt + ", speedDelta=" + speedDelta
                + ", locationInformation=" + locationInformation
                + ", scheduleInformation=" + scheduleInformation
                + ", descriptionInformation=" + descriptionInformation
                + '}';
    }

    /**
     * Leaves the transient severity null; getSeverity rebuilds it from severityValue on first
     * call.
     */
    protected DangerousSlowdown(Parcel in) {
        id = in.readString();
        version = in.readInt();
        severityValue = in.readInt();
        speedBefore = in.readInt();
        speedAt = in.readInt();
        speedDelta = in.readInt();
        locationInformation = in.readParcelable(LocationInformation.class.getClassLoader());
        scheduleInformation = in.readParcelable(ScheduleInformation.class.getClassLoader());
        descriptionInformation = in.readParcelable(DescriptionInformation.class.getClassLoader());
    }

    /**
     * Severity values for dangerous slowdown
     */
    public enum Severity {
        /**
         * UNKNOWN uses -1, and no constant uses 0, so the 0 stored for a null severity still
         * resolves to UNKNOWN.
         */
        UNKNOWN(-1),
        SEVERITY_1(1),
        SEVERITY_2(2),
        SEVERITY_3(3),
        SEVERITY_4(4),
        SEVERITY_5(5);

        private final int value;

        Severity(int value) {
            this.value = value;
        }

        /**
         * Does a linear scan over the six constants; any value without a match, such as 0 or 6,
         * returns UNKNOWN rather than null.
         */
        static Severity fromInt(int valueToFind) {
            for (Severity severity: values()) {
                if (severity.value == valueToFind) {
                    return severity;
                }
            }
            return UNKNOWN;
        }
    }

    public enum Direction {
        /**
         * UNKNOWN is 0, so a missing JSON direction, which leaves the int at 0, resolves to
         * UNKNOWN.
         */
        UNKNOWN(0),
        NORTHBOUND(1),
        SOUTHBOUND(2),
        EASTBOUND(3),
        WESTBOUND(4),
        CLOCKWISE(5),
        COUNTERCLOCKWISE(6);

        final int value;

        Direction(int value) {
            this.value = value;
        }

        /**
         * Any value outside 0 to 6 falls through to UNKNOWN.
         */
        static Direction fromInt(int valueToSearch) {
            for (Direction direction: values()) {
                if (direction.value == valueToSearch) {
                    return direction;
                }
            }
            return UNKNOWN;
        }
    }

    public static final class LocationInformation implements Parcelable {
        /**
         * The "geometry" JSON value is converted to a GeoPoint by GeometryJsonAdapter rather than
         * by default field mapping.
         */
        @JsonAdapter(GeometryJsonAdapter.class)
        @SerializedName("geometry")
        private GeoPoint position;
        @SerializedName("segment")
        private SegmentInformation segmentInformation;
        @SerializedName("geoIds")
        private int[] geoIds;

        LocationInformation(GeoPoint position, SegmentInformation segmentInformation, int[] geoIds) {
            super();
            this.position = position;
            this.segmentInformation = segmentInformation;
            this.geoIds = geoIds;
        }

        /**
         * These package-level accessors are what the outer class's flattening getters call.
         */
        final GeoPoint getPosition() {
            return position;
        }

        final SegmentInformation getSegmentInformation() {
            return segmentInformation;
        }

        final int[] getGeoIds() {
            return geoIds;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(getPosition(), flags);
            dest.writeParcelable(getSegmentInformation(), flags);
            // A null array is written as length 0, so the reader builds an empty array rather than
            // null.
            if (getGeoIds() == null) {
                dest.writeInt(0);
            } else {
                // The explicit length lets the reader size the array before calling readIntArray.
                // writeIntArray adds its own length prefix, which readIntArray checks against the
                // array it is given.
                dest.writeInt(geoIds.length);
                dest.writeIntArray(getGeoIds());
            }
        }

        protected LocationInformation(Parcel in) {
            position = in.readParcelable(GeoPoint.class.getClassLoader());
            segmentInformation = in.readParcelable(SegmentInformation.class.getClassLoader());
            int lengthIds = in.readInt();
            geoIds = new int[lengthIds];
            // Nothing more was written for length 0, so the read is skipped and the empty array is
            // kept.
            if (lengthIds > 0) {
                in.readIntArray(geoIds);
            }
        }

        public static final Parcelable.Creator<LocationInformation> CREATOR
                = new Parcelable.Creator<LocationInformation>() {
            @Override
            public final LocationInformation createFromParcel(Parcel in) {
                return new LocationInformation(in);
            }

            @Override
            public final LocationInformation[] newArray(int size) {
                return new LocationInformation[size];
            }
        };

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LocationInformation that = (LocationInformation) o;
            if (getPosition() != null ? !getPosition().equals(that.getPosition()) : that.getPosition() != null) return false;
            // Compares array contents element by element, not array identity; two null arrays
            // count as equal.
            if (!Arrays.equals(getGeoIds(), that.getGeoIds())) return false;
            return getSegmentInformation() != null ? getSegmentInformation().equals(that.getSegmentInformation()) : that.getSegmentInformation() == null;

        }

        @Override
        public final int hashCode() {
            int result = (getPosition() != null ? getPosition().hashCode() : 0);
            result = 31 * result + (getSegmentInformation() != null ? getSegmentInformation().hashCode() : 0);
            // Arrays.hashCode is content-based, which matches the Arrays.equals check above.
            result = 31 * result + Arrays.hashCode(getGeoIds());
            return result;
        }

        @Override
        public final String toString() {
            return "{position="
                    + getPosition()
                    + ", segmentInformation="
                    + getSegmentInformation()
                    + ", geoId="
                    + Arrays.toString(getGeoIds())
                    + '}';
        }
    }

    public static final class SegmentInformation implements Parcelable {
        @SerializedName("type")
        private String type;
        @SerializedName("code")
        private String code;
        @SerializedName("offset")
        private int offset;

        SegmentInformation(String type, String code, int offset) {
            super();
            this.type = type;
            this.code = code;
            this.offset = offset;
        }

        final String getType() {
            return type;
        }

        final String getCode() {
            return code;
        }

        final int getOffset() {
            return offset;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Write order is type, code, offset; the Parcel constructor must read them in that
            // same order.
            ParcelableUtils.writeString(dest, getType());
            ParcelableUtils.writeString(dest, getCode());
            dest.writeInt(getOffset());
        }

        protected SegmentInformation(Parcel in) {
            // Java evaluates arguments left to right, so type, then code, then offset are read in
            // the order they were written.
            this(ParcelableUtils.readString(in), ParcelableUtils.readString(in), in.readInt());
        }

        public static final Creator<SegmentInformation> CREATOR
                = new Creator<SegmentInformation>() {
            @Override
            public final SegmentInformation createFromParcel(Parcel in) {
                return new SegmentInformation(in);
            }

            @Override
            public final SegmentInformation[] newArray(int size) {
                return new SegmentInformation[size];
            }
        };

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SegmentInformation that = (SegmentInformation) o;
            if (getOffset() != that.getOffset()) return false;
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) return false;
            return getCode() != null ? getCode().equals(that.getCode()) : that.getCode() == null;

        }

        @Override
        public final int hashCode() {
            int result = (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
            result = 31 * result + getOffset();
            return result;
        }

        @Override
        public final String toString() {
            return "{type='"
                    + getType()
                    + '\''
                    + ", code='"
                    + getCode()
                    + '\''
                    + ", offset="
                    + getOffset()
                    + '}';
        }
    }

    public static final class ScheduleInformation implements Parcelable {
        @SerializedName("occurrenceStartTimeUTC")
        private String occurrenceStartTimeUTCValue;
        /**
         * A transient parse cache; the string field is the form that is serialized, parcelled,
         * compared and hashed.
         */
        private transient Date occurrenceStartTimeUTC;

        ScheduleInformation(Date occurrenceStartTimeUTC) {
            super();
            this.occurrenceStartTimeUTC = occurrenceStartTimeUTC;
            // Keeps the string form in step with the Date so that equals, hashCode and
            // writeToParcel, which use only the string, reflect the constructor's argument.
            occurrenceStartTimeUTCValue = JalterenDateUtils.getStringFromDateUtc(occurrenceStartTimeUTC, true);
        }

        /**
         * Parses the string lazily and caches the result. A null or empty string gives null, and a
         * ParseException also gives null without caching, so a bad value is parsed again on each
         * call.
         */
        public final Date getOccurrenceStartTimeUtc() {
            if (occurrenceStartTimeUTC == null) {
                if (TextUtils.isEmpty(occurrenceStartTimeUTCValue)) {
                    return null;
                }
                try {
                    occurrenceStartTimeUTC = JalterenDateUtils.getDateFromString(occurrenceStartTimeUTCValue, true);
                } catch (ParseException e) {
                    return null;
                }
            }
            return occurrenceStartTimeUTC;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the string is written; the Date is rebuilt from it on the reading side.
            ParcelableUtils.writeString(dest, occurrenceStartTimeUTCValue);
        }

        protected ScheduleInformation(Parcel in) {
            occurrenceStartTimeUTCValue = ParcelableUtils.readString(in);
            // Parses eagerly to fill the Date cache; the returned value is not needed here.
            getOccurrenceStartTimeUtc();
        }

        public static final Creator<ScheduleInformation> CREATOR
                = new Creator<ScheduleInformation>() {
            @Override
            public final ScheduleInformation createFromParcel(Parcel in) {
                return new ScheduleInformation(in);
            }

            @Override
            public final ScheduleInformation[] newArray(int size) {
                return new ScheduleInformation[size];
            }
        };

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ScheduleInformation that = (ScheduleInformation) o;
            // Equality uses only the raw string, so two strings that parse to the same instant but
            // differ in text are not equal.
            return occurrenceStartTimeUTCValue != null ? occurrenceStartTimeUTCValue.equals(that.occurrenceStartTimeUTCValue) : that.occurrenceStartTimeUTCValue == null;

        }

        @Override
        public final int hashCode() {
            return (occurrenceStartTimeUTCValue != null ? occurrenceStartTimeUTCValue.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Calls the getter, so printing may trigger a parse.
            return "{occurrenceStartTimeUTC=" + getOccurrenceStartTimeUtc() + '}';
        }
    }

    public static final class DescriptionInformation implements Parcelable {
        @SerializedName("roadName")
        private String roadName;
        /**
         * Transient and package-visible; after a JSON read it stays null until getDirection
         * derives it from directionValue.
         */
        transient Direction direction;
        @SerializedName("direction")
        private int directionValue;
        @SerializedName("mileMarker")
        private String mileMarker;

        DescriptionInformation(String roadName, Direction direction, String mileMarker) {
            super();
            this.roadName = roadName;
            this.direction = direction;
            // Reads direction.value directly, so a null direction throws NullPointerException. The
            // Parcel path always passes a non-null value because fromInt never returns null.
            this.directionValue = direction.value;
            this.mileMarker = mileMarker;
        }

        final String getRoadName() {
            return roadName;
        }

        /**
         * Derives and caches the enum on first call; for example, a raw 3 becomes EASTBOUND and a
         * raw 9 becomes UNKNOWN.
         */
        final Direction getDirection() {
            if (direction == null) {
                direction = Direction.fromInt(directionValue);
            }

            return direction;
        }

        final String getMileMarker() {
            return mileMarker;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeString(dest, getRoadName());
            // Writes the enum's value through getDirection, so a JSON-filled object that has not
            // been read yet still writes a resolved value.
            dest.writeInt(getDirection().value);
            ParcelableUtils.writeString(dest, getMileMarker());
        }

        protected DescriptionInformation(Parcel in) {
            // Left-to-right evaluation reads road name, direction and mile marker in the order
            // writeToParcel wrote them; any unknown int becomes UNKNOWN.
            this(ParcelableUtils.readString(in), Direction.fromInt(in.readInt()), ParcelableUtils.readString(in));
        }

        public static final Creator<DescriptionInformation> CREATOR
                = new Creator<DescriptionInformation>() {
            @Override
            public final DescriptionInformation createFromParcel(Parcel in) {
                return new DescriptionInformation(in);
            }

            @Override
            public final DescriptionInformation[] newArray(int size) {
                return new DescriptionInformation[size];
            }
        };

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DescriptionInformation that = (DescriptionInformation) o;
            // Compares resolved enums rather than raw ints, so raw values 0 and 9 both count as
            // UNKNOWN and are equal.
            if (getDirection() != that.getDirection()) return false;
            if (getMileMarker() != null ? !getMileMarker().equals(that.getMileMarker()) : that.getMileMarker() != null) return false;
            return getRoadName() != null ? getRoadName().equals(that.getRoadName()) : that.getRoadName() == null;

        }

        @Override
        public final int hashCode() {
            int result = (getRoadName() != null ? getRoadName().hashCode() : 0);
            // Hashes the resolved enum's value, which stays consistent with equals comparing
            // resolved enums.
            result = 31 * result + getDirection().value;
            result = 31 * result + (getMileMarker() != null ? getMileMarker().hashCode() : 0);
            return result;
        }

        @Override
        public final String toString() {
            return "{roadName='"
                    + getRoadName()
                    + '\''
                    + ", direction="
                    + getDirection()
                    + ", mileMarker='"
                    + getMileMarker()
                    + '\''
                    + '}';
        }
    }

    /**
     * Entry point for rebuilding an instance from a parcel; it delegates to the protected Parcel
     * constructor, which reads fields in writeToParcel order.
     */
    public static final Creator<DangerousSlowdown> CREATOR
            = new Creator<DangerousSlowdown>() {
        @Override
        public final DangerousSlowdown createFromParcel(Parcel in) {
            return new DangerousSlowdown(in);
        }

        @Override
        public final DangerousSlowdown[] newArray(int size) {
            return new DangerousSlowdown[size];
        }
    };
}
