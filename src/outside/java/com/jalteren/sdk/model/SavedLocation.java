/*
 * Models a user-saved location on top of Location, adding an ID, a HOME/WORK/OTHER type, custom
 * data, a string property map and an optional arrival-only alert schedule. Gson maps the fields by
 * their serialized names and writes the type as its integer code through LocationTypeAdapter.
 * Android parceling appends these fields after the base Location state in a fixed order, which the
 * Parcel constructor reads back. Contacts are exposed through a collection built over the property
 * map, and clone round-trips the object through a Parcel.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.jalteren.sdk.JalterenException;
import com.jalteren.sdk.utils.ParcelableUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents a location that is saved by the user.
 */
@SuppressWarnings({"PMD.DataClass", "PMD.ExcessivePublicCount", "PMD.UseObjectForClearerAPI"})
public class SavedLocation extends Location implements Parcelable, Cloneable {
    // Rebuilds instances through the Parcel constructor; clone also goes through this creator.
    public static final Creator<SavedLocation> CREATOR = new Creator<SavedLocation>() {
        @Override
        public SavedLocation createFromParcel(final Parcel source) {
            return new SavedLocation(source);
        }

        @Override
        public SavedLocation[] newArray(final int size) {
            return new SavedLocation[size];
        }
    };
    //___ Embedded Classes _____________________________________________________________________

    @SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
    public enum LocationType {

        HOME(1),
        WORK(2),
        /** this location does not have specific reference to home or work */
        OTHER(0);

        private final int value;

        LocationType(final int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Any unrecognised integer from JSON or a Parcel becomes OTHER rather than failing. For
         * example, 2 gives WORK and 7 gives OTHER.
         */
        public static LocationType parseByValue(final int value) {
            for(final LocationType type : LocationType.values()) {
                if(type.getValue() == value) {
                    return type;
                }
            }
            return OTHER;
        }
    }

    //___ Fields ___________________________________________________________________
    @SerializedName("locationId")
    protected String locationId;

    // Serialized as the integer code, not the enum name.
    @JsonAdapter(LocationTypeAdapter.class)
    @SerializedName("type")
    protected LocationType locationType;

    @SerializedName("customData")
    protected String customData;

    @SerializedName("properties")
    private Map<String, String> properties;

    // Transient, so Gson skips it. It is not parceled either: it is a cached collection rebuilt on
    // demand from properties.
    private transient ContactInfoCollection associatedContacts;

    @SerializedName("alert")
    private Schedule schedule;

    //___ Constructors _________________________________________________________________________

    /**
     * Creates a new saved location with the given ID, name, and geo point.
     *
     * @param locationId The ID of the new saved location.
     * @param type The type of this saved location.
     * @param name The name of the new saved location.
     * @param geoPoint The geographic point of the new saved location.
     */
    public SavedLocation(final String locationId, final LocationType type, final String name, final GeoPoint geoPoint) {
        this(locationId, type, name, geoPoint, null);
    }

    /**
     * Creates a new saved location with the given ID, name, geo point, and schedule.
     *
     * @param locationId The ID of the new saved location.
     * @param type The type of this saved location.
     * @param name The name of the new saved location.
     * @param geoPoint The geographic point of the new saved location.
     * @param schedule The schedule for this location; must be ScheduleType.ARRIVAL
     */
    public SavedLocation(final String locationId, final LocationType type, final String name, final GeoPoint geoPoint, final Schedule schedule) {
        super(locationId, name, geoPoint);

        // Checked before this class's fields are assigned, so a non-arrival schedule makes the
        // constructor throw JalterenException with code 1005.
        verifySchedule(schedule);

        this.locationId = locationId;
        this.locationType = type;
        this.schedule = schedule;
    }

    private static void verifySchedule(final Schedule schedule) {
        // A null schedule, or one without options, passes. Only an options type other than ARRIVAL
        // is rejected.
        if(schedule != null && schedule.getScheduleOptions() != null) {
            if(schedule.getScheduleOptions().getScheduleType() != Schedule.ScheduleType.ARRIVAL) {
                throw new JalterenException("Only schedule with type ScheduleType.ARRIVAL is allowed for SavedLocation.", 1005);
            }
        }
    }

    /**
     * Creates an empty saved location.
     */
    private SavedLocation() {
        // Sets defaults for creation without arguments: the type is OTHER and the property map is
        // empty rather than null.
        super();
        this.locationId = null;
        this.locationType = LocationType.OTHER;
        this.customData = null;
        this.properties = new HashMap<String, String>();
    }

    protected SavedLocation(final Parcel source) {
        super(source);
        // The order must match writeToParcel exactly: ID, type code, custom data, the properties
        // flag with its count and key/value pairs, then the schedule.
        this.locationId = ParcelableUtils.readString(source);
        this.locationType = LocationType.parseByValue(ParcelableUtils.readInteger(source));
        this.customData = ParcelableUtils.readString(source);
        boolean hasValues = ParcelableUtils.readBoolean(source);
        // A false flag leaves properties null, keeping a null map distinct from an empty one.
        if (hasValues) {
            int num = ParcelableUtils.readInteger(source);
            this.properties = new HashMap<String, String>();
            for (int i = 0; i < num; i++) {
                String key = ParcelableUtils.readString(source);
                String value = ParcelableUtils.readString(source);
                this.properties.put(key, value);
            }
        }
        this.schedule = (Schedule) ParcelableUtils.readParcelable(source, Schedule.class.getClassLoader());
    }

    //___ Getters/Setters ______________________________________________________________________

    /**
     * Returns the ID of this saved location.
     *
     * @return A String representing the ID of this Location.
     */
    @Override
    public String getId() {
        return this.locationId;
    }

    public LocationType getType() {
        // Never returns null, so a null type from JSON or setType reads as OTHER.
        return this.locationType != null ? this.locationType : LocationType.OTHER;
    }

    public void setType(final LocationType type) {
        this.locationType = type;
    }

    public ContactInfoCollection getAssociatedContacts() {
        // Creates the property map first if it is null. The collection is then built once over
        // that map and cached.
        if(this.properties == null) this.properties = new HashMap<String, String>();
        if(this.associatedContacts == null) {
            this.associatedContacts = new ContactInfoCollection(this.properties);
        }
        return this.associatedContacts;
    }

    /**
     * @return may be null
     */
    public Schedule getSchedule() {
        return this.schedule;
    }

    /**
     * @param schedule may be null, otherwise must be ScheduleType.ARRIVAL
     */
    public void setSchedule(final Schedule schedule){
        verifySchedule(schedule);
        this.schedule = schedule;
    }

    //___ Methods ______________________________________________________________________________

    @Override
    @SuppressWarnings("PMD.NPathComplexity")
    public boolean equals(final Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;
        if(!super.equals(o)) return false;

        final SavedLocation savedLocation = (SavedLocation)o;

        // Compares the enum by identity, which handles null, and the remaining fields with
        // null-safe equality. associatedContacts is not compared.
        if(this.locationType != savedLocation.locationType) return false;
        if(this.locationId != null ? !this.locationId.equals(savedLocation.locationId)
                : savedLocation.locationId != null) return false;
        if(this.customData != null ? !this.customData.equals(savedLocation.customData)
                : savedLocation.customData != null) return false;
        if(this.properties != null ? !this.properties.equals(savedLocation.properties)
                : savedLocation.properties != null) return false;
        return this.schedule != null ? this.schedule.equals(savedLocation.schedule) : savedLocation.schedule == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal objects hash equally.
        int result = super.hashCode();
        result = 31 * result + (this.locationId != null ? this.locationId.hashCode() : 0);
        result = 31 * result + (this.locationType != null ? this.locationType.hashCode() : 0);
        result = 31 * result + (this.customData != null ? this.customData.hashCode() : 0);
        result = 31 * result + (this.properties != null ? this.properties.hashCode() : 0);
        result = 31 * result + (this.schedule != null ? this.schedule.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() {
        // Copies the object by parceling it: write, rewind to position 0 so reading starts at the
        // beginning, read back, then recycle the pooled Parcel. The copy builds its own
        // associatedContacts on demand, because that field is not parceled.
        Parcel clone = Parcel.obtain();
        writeToParcel(clone, 0);
        clone.setDataPosition(0);
        SavedLocation newFromParcel = SavedLocation.CREATOR.createFromParcel(clone);
        clone.recycle();
        return newFromParcel;
    }

    @Override
    public String toString() {
        // Includes only this class's ID, type, custom data and properties; the schedule and the
        // base Location fields are left out.
        return "SavedLocation{" +
                "locationId='" + this.locationId + '\'' +
                ", locationType=" + this.locationType +
                ", customData='" + this.customData + '\'' +
                ", properties=" + this.properties +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // Writes through getId() and getType(), so a null type is stored as OTHER's code 0 and
        // reads back as OTHER.
        ParcelableUtils.writeString(dest, this.getId());
        ParcelableUtils.writeInteger(dest, this.getType().getValue());
        ParcelableUtils.writeString(dest, this.customData);
        // The boolean flag lets the reader tell a null map from an empty one.
        if (this.properties == null) {
            ParcelableUtils.writeBoolean(dest, false);
        } else {
            ParcelableUtils.writeBoolean(dest, true);
            ParcelableUtils.writeInteger(dest, this.properties.size());
            for (Map.Entry<String, String> entry : this.properties.entrySet()) {
                ParcelableUtils.writeString(dest, entry.getKey());
                ParcelableUtils.writeString(dest, entry.getValue());
            }
        }
        // Written last; the Parcel constructor reads it with Schedule's class loader.
        ParcelableUtils.writeParcelable(dest, flags, this.getSchedule());
    }

    // INTERNAL

    private static final class LocationTypeAdapter extends TypeAdapter<LocationType> {
        @Override
        public void write(final JsonWriter out, final LocationType value) throws IOException {
            if(value == null) {
                // A null type is written as OTHER's code 0 instead of as JSON null.
                out.value(LocationType.OTHER.getValue());
            } else {
                out.value(value.getValue());
            }
        }

        @Override
        public LocationType read(final JsonReader in) throws IOException {
            // Expects a numeric token; parseByValue turns an unrecognised code into OTHER.
            int type = in.nextInt();
            return LocationType.parseByValue(type);
        }
    }


}
