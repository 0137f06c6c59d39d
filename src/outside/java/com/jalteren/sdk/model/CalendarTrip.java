/*
 * Models a calendar event as a trip that Gson fills from the JSON keys in the @SerializedName
 * annotations, and that Android passes between components through a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order, because a Parcel is read back by position and
 * holds no field names. Values are stored as received, and getters derive results when called:
 * they parse the start time, build a destination point from the coordinates and resolve the time
 * zone id. The nested notification holder is flattened into three Parcel items on write and
 * rebuilt on read.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.utils.JalterenDateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Equality, hashing, cloning and printing cover only the fields declared in this class.
 */
public class CalendarTrip extends Trip implements Parcelable {

    @SerializedName("calendarEventId") private String id;
    @SerializedName("subject") private String title;
    @SerializedName("location") private String locationName;
    @SerializedName("locationId") private String locationId;
    @SerializedName("locationLat") private Double locationLatitude;
    @SerializedName("locationLon") private Double locationLongitude;
    /**
     * Kept as the raw UTC string; getStartDate parses it on each call, and no method here parses
     * endDate.
     */
    @SerializedName("startDateTimeUTC") private String startDate;
    @SerializedName("endDateTimeUTC") private String endDate;
    @SerializedName("durationMinutes") private Integer duration;
    /**
     * Any non-empty list marks the event as recurring; the entries themselves are not interpreted
     * here.
     */
    @SerializedName("recurrence") private List<String> recurrence;
    @SerializedName("reminderMinutes") private List<Integer> notificationMinutes;
    @SerializedName("olsonTimeZoneId") private String olsonTimeZone;
    @SerializedName("preDriveAlert") private PreDriveNotification preDriveNotification;

    /**
     * Gives every field a defined value. Coordinates and duration start at 0 rather than null, and
     * the lists start empty rather than null, so an instance is usable before its fields are set;
     * clone starts from this and then overwrites each field.
     */
    private CalendarTrip() {
        super();
        id = null;
        title = null;
        locationName = null;
        locationId = null;
        locationLatitude = locationLongitude = 0d;
        startDate = null;
        endDate = null;
        duration = 0;
        recurrence = new ArrayList<>();
        notificationMinutes = new ArrayList<>();
        olsonTimeZone = null;
        preDriveNotification = null;
    }

    /**
     * Reads items in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later read onto the wrong field.
     */
    protected CalendarTrip(Parcel in) {
        id = in.readString();
        title = in.readString();
        locationName = in.readString();
        locationId = in.readString();
        // Coordinates and duration are read as nullable values, so nulls written are restored.
        locationLatitude = (Double) in.readValue(Double.class.getClassLoader());
        locationLongitude = (Double) in.readValue(Double.class.getClassLoader());
        startDate = in.readString();
        endDate = in.readString();
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
        recurrence = new ArrayList<>();
        // readStringList fills an existing list, so the list is created first.
        in.readStringList(recurrence);
        notificationMinutes = new ArrayList<>();
        // The list holds Integers written by writeList, which need no custom class loader, so null
        // is passed.
        in.readList(notificationMinutes, null);
        olsonTimeZone = in.readString();
        // Creates a notification object only when one was written, so a null stays null.
        boolean hasNotification = in.readByte() != 0;
        // All three notification items are read even when the presence byte is 0. writeToParcel
        // always writes all three, so skipping them would misalign any later read.
        int minutes = in.readInt();
        boolean enabled = in.readByte() != 0;
        if (hasNotification) {
            preDriveNotification = new PreDriveNotification();
            preDriveNotification.preDriveNotificationMinutes = minutes;
            preDriveNotification.preDriveNotificationEnabled = enabled;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude, longitude and duration are written as nullable values, so nulls from JSON
        // are kept.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(locationName);
        dest.writeString(locationId);
        dest.writeValue(locationLatitude);
        dest.writeValue(locationLongitude);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeValue(duration);
        dest.writeStringList(recurrence);
        dest.writeList(notificationMinutes);
        dest.writeString(olsonTimeZone);
        // Null notification is written as minutes 0 and enabled byte 0, the same values its
        // defaults hold, after a byte that records whether a notification is present.
        dest.writeByte((byte) (preDriveNotification != null ? 1 : 0));
        int minutes = 0;
        if (preDriveNotification != null) {
            minutes = preDriveNotification.preDriveNotificationMinutes;
        }
        dest.writeInt(minutes);
        byte enabled = 0;
        if (preDriveNotification != null) {
            if (preDriveNotification.preDriveNotificationEnabled) {
                enabled = 1;
            } else {
                enabled = 0;
            }
        }
        dest.writeByte(enabled);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android rebuilds instances through this public static field named CREATOR; newArray supplies
     * typed arrays of parcelled trips.
     */
    public static final Creator<CalendarTrip> CREATOR = new Creator<CalendarTrip>() {
        @Override
        public CalendarTrip createFromParcel(Parcel in) {
            return new CalendarTrip(in);
        }

        @Override
        public CalendarTrip[] newArray(int size) {
            return new CalendarTrip[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns null unless both coordinates are non-null. An instance made by the private
     * constructor whose coordinates were never replaced yields a point at latitude 0, longitude 0,
     * because those fields start at 0 rather than null.
     */
    public TripPoint getDestination() {
        return locationLatitude != null && locationLongitude != null
                ? new TripPoint(locationName,
                new GeoPoint(locationLatitude, locationLongitude),
                0)
                : null;
    }

    /**
     * Parses the stored string on every call, so each call returns a new Date. An unparseable
     * string yields null instead of an exception, and a null startDate is passed to the parser
     * unchanged.
     */
    public Date getStartDate() {
        try {
            return JalterenDateUtils.getDateFromString(startDate, true);
        } catch (ParseException e) {
            return null;
        }
    }

    public boolean isRecurring() {
        return recurrence != null && !recurrence.isEmpty();
    }

    /**
     * TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so a non-null but
     * unknown Olson id yields GMT, not null.
     */
    public TimeZone getTimeZone() {
        return olsonTimeZone != null
                ? TimeZone.getTimeZone(olsonTimeZone)
                : null;
    }

    /**
     * A missing notification reads as disabled with 0 minutes, the same values written to a Parcel
     * when it is absent.
     */
    public boolean isPreDriveNotificationEnabled() {
        return (preDriveNotification != null && preDriveNotification.preDriveNotificationEnabled);
    }

    public int getPreDriveNotificationMinutes() {
        return (preDriveNotification == null) ? 0 : preDriveNotification.preDriveNotificationMinutes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // CalendarTrip.
        if (o == null || getClass() != o.getClass()) return false;
        CalendarTrip that = (CalendarTrip) o;
        // Each field is compared null-safely: two nulls match, and a null never matches a non-null
        // value. Notifications match by PreDriveNotification.equals, so separate objects with the
        // same minutes and flag compare equal.
        return (id != null ? id.equals(that.id) : that.id == null)
                && (title != null ? title.equals(that.title) : that.title == null)
                && (locationName != null ? locationName.equals(that.locationName)
                : that.locationName == null)
                && (locationId != null ? locationId.equals(that.locationId)
                : that.locationId == null)
                && (locationLatitude != null ? locationLatitude.equals(that.locationLatitude)
                : that.locationLatitude == null)
                && (locationLongitude != null ? locationLongitude.equals(that.locationLongitude)
                : that.locationLongitude == null)
                && (startDate != null ? startDate.equals(that.startDate) : that.startDate == null)
                && (endDate != null ? endDate.equals(that.endDate) : that.endDate == null)
                && (duration != null ? duration.equals(that.duration) : that.duration == null)
                && (recurrence != null ? recurrence.equals(that.recurrence)
                : that.recurrence == null)
                && (notificationMinutes != null
                ? notificationMinutes.equals(that.notificationMinutes)
                : that.notificationMinutes == null)
                && (olsonTimeZone != null ? olsonTimeZone.equals(that.olsonTimeZone)
                : that.olsonTimeZone == null)
                && (preDriveNotification != null
                ? preDriveNotification.equals(that.preDriveNotification)
                : that.preDriveNotification == null);
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals in the same order, with each null adding 0, so equal
        // trips always hash equally.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (locationName != null ? locationName.hashCode() : 0);
        result = 31 * result + (locationId != null ? locationId.hashCode() : 0);
        result = 31 * result + (locationLatitude != null ? locationLatitude.hashCode() : 0);
        result = 31 * result + (locationLongitude != null ? locationLongitude.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (recurrence != null ? recurrence.hashCode() : 0);
        result = 31 * result + (notificationMinutes != null ? notificationMinutes.hashCode() : 0);
        result = 31 * result + (olsonTimeZone != null ? olsonTimeZone.hashCode() : 0);
        result = 31 * result + (preDriveNotification != null ? preDriveNotification.hashCode() : 0);
        return result;
    }

    @Override
    public final Object clone() {
        // Copies both lists into new ArrayLists, so changing one trip's lists leaves the other
        // trip's lists as they are; a null source list becomes an empty list in the clone.
        final CalendarTrip clone = new CalendarTrip();
        clone.id = id;
        clone.title = title;
        clone.locationName = locationName;
        clone.locationId = locationId;
        clone.locationLatitude = locationLatitude;
        clone.locationLongitude = locationLongitude;
        clone.startDate = startDate;
        clone.endDate = endDate;
        clone.duration = duration;
        clone.recurrence = new ArrayList<>();
        if (recurrence != null) {
            clone.recurrence.addAll(recurrence);
        }
        clone.notificationMinutes = new ArrayList<>();
        if (notificationMinutes != null) {
            clone.notificationMinutes.addAll(notificationMinutes);
        }
        clone.olsonTimeZone = olsonTimeZone;
        // The notification object is assigned, not copied, so the clone and this trip share one
        // PreDriveNotification instance.
        clone.preDriveNotification = preDriveNotification;
        return clone;
    }

    @Override
    public String toString() {
        // Labels notificationMinutes as reminderMinutes and olsonTimeZone as timezone in the
        // output.
        return "CalendarTrip{"
                + "duration=" + duration
                + ", id='" + id + '\''
                + ", title='" + title + '\''
                + ", locationName='" + locationName + '\''
                + ", locationId='" + locationId + '\''
                + ", locationLatitude=" + locationLatitude
                + ", locationLongitude=" + locationLongitude
                + ", startDate='" + startDate + '\''
                + ", endDate='" + endDate + '\''
                + ", recurrence=" + recurrence
                + ", reminderMinutes=" + notificationMinutes
                + ", timezone=" + olsonTimeZone
                + ", preDriveNotification=" + preDriveNotification
                + '}';
    }

    /**
     * Holds the nested preDriveAlert JSON object. Its fields are protected so the enclosing class
     * can read and write them directly, and their defaults of 0 minutes and disabled match the
     * values written to a Parcel for a missing notification.
     */
    private static class PreDriveNotification {

        @SerializedName("preDriveAlertMinutes") protected int preDriveNotificationMinutes = 0;

        @SerializedName("preDriveAlertEnabled")
        protected boolean preDriveNotificationEnabled = false;

        protected PreDriveNotification() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PreDriveNotification that = (PreDriveNotification) o;
            return preDriveNotificationMinutes == that.preDriveNotificationMinutes
                    && preDriveNotificationEnabled == that.preDriveNotificationEnabled;
        }

        @Override
        public int hashCode() {
            // Example: 15 minutes and enabled gives 15 * 31 + 1 = 466, and 15 minutes disabled
            // gives 465.
            int result = preDriveNotificationMinutes;
            result = 31 * result + (preDriveNotificationEnabled ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "PreDriveNotification{"
                    + "preDriveNotificationMinutes=" + preDriveNotificationMinutes
                    + ", preDriveNotificationEnabled=" + preDriveNotificationEnabled
                    + '}';
        }
    }
}
