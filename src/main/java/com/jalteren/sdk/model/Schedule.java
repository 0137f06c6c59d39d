/*
 * Holds one trip alert schedule in the flat form used for JSON and converts it to and from the
 * option objects that callers work with. The setters take a OneTimeScheduleOptions or
 * RecurringScheduleOptions plus a NotificationOptions and store them as a UTC date string, an
 * arrival flag, a day collection and a list of notification times. The getters rebuild option
 * objects from those fields. The same fields travel through an Android Parcel in a fixed order,
 * and through Gson, where DaysOfWeekTypeAdapter turns the day collection into seven 0/1 flags.
 * Equality and hashing compare the parsed date, not its text.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Schedule implements Parcelable, Cloneable {

    /**
     * Pattern shared by parsing and formatting; it has no zone or millisecond part, so both sides
     * set UTC explicitly.
     */
    private static final String TRIPS_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * true stands for ARRIVAL and false for DEPARTURE, as ScheduleType maps them.
     */
    @SerializedName("arrivalAlert")
    private boolean isArrivalAlert = false;
    /**
     * Stored as text in TRIPS_TIME_FORMAT; when it is null or does not parse, getScheduleOptions
     * returns null.
     */
    @SerializedName("localStartTime")
    private String dateTime = null;
    /**
     * The option setters never touch this field; only Gson or a Parcel fills it, yet it still
     * takes part in equals and hashCode.
     */
    @SerializedName("minuteOfTheDay")
    private int minuteOfTheDay;
    /**
     * Holds day numbers 1 to 7; it may be null or empty, and only recurring options fill it.
     */
    @SerializedName("daysOfTheWeek")
    @JsonAdapter(DaysOfWeekTypeAdapter.class)
    private Collection<Integer> daysOfTheWeek = null;
    @SerializedName("alertEnabled")
    private boolean notificationEnabled = false;
    /**
     * setNotificationOptions leaves at most one entry here; because the field is a List, the JSON
     * field is an array.
     */
    @SerializedName("notificationWindowInMinutes")
    private List<Integer> notificationTimes = new ArrayList<>();
    @SerializedName("isRecurring")
    private boolean isRecurring = false;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; if either side changes
     * without the other, every later field is read from the wrong bytes.
     */
    protected Schedule(Parcel in) {
        isArrivalAlert = in.readByte() != 0;
        notificationEnabled = in.readByte() != 0;
        dateTime = in.readString();
        minuteOfTheDay = in.readInt();

        // A null or empty array leaves daysOfTheWeek null, so an empty day collection comes back
        // as null after a round trip.
        int nTimes[] = in.createIntArray();
        if (nTimes != null && nTimes.length > 0) {
            daysOfTheWeek = new ArrayList<Integer>();
            for (int day : nTimes) {
                daysOfTheWeek.add(day);
            }
        }

        // A fresh list is created first because readList appends into the given list; the Integer
        // entries need no class loader.
        notificationTimes = new ArrayList<Integer>();
        in.readList(notificationTimes, null);
        isRecurring = in.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isArrivalAlert ? 1 : 0));
        dest.writeByte((byte) (notificationEnabled ? 1 : 0));
        dest.writeString(dateTime);
        dest.writeInt(minuteOfTheDay);

        // A missing or empty collection is written as a null array, which the constructor reads
        // back as null.
        boolean hasDaysOfWeek = daysOfTheWeek != null && daysOfTheWeek.size() > 0;
        int nTimes[] = hasDaysOfWeek ? new int[daysOfTheWeek.size()] : null;
        if (hasDaysOfWeek) {
            // toArray gives a fixed order to copy from, since a Collection has no index access.
            Integer[] days = daysOfTheWeek.toArray(new Integer[daysOfTheWeek.size()]);
            for (int i = 0; i < daysOfTheWeek.size(); i++) {
                nTimes[i] = days[i];
            }
        }
        dest.writeIntArray(nTimes);

        dest.writeList(notificationTimes);
        dest.writeByte((byte) (isRecurring ? 1 : 0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Schedule> CREATOR = new Parcelable.Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };

    private Schedule() {
    }

    @SuppressWarnings("unused")
    public Schedule(ScheduleOptions options, NotificationOptions notificationOptions) {
        this();

        setScheduleOptions(options);
        setNotificationOptions(notificationOptions);
    }

    /**
     * Exposes only the first stored time and returns null when no time is stored, even if
     * notificationEnabled is true.
     */
    public NotificationOptions getNotificationOptions() {
        if (notificationTimes != null && !notificationTimes.isEmpty()) {
            return new NotificationOptions(notificationEnabled, notificationTimes.get(0));
        }

        return null;
    }

    @SuppressWarnings("unused")
    public void setNotificationOptions(NotificationOptions nOptions) {
        // A null argument disables notifications and empties the time list; new
        // NotificationOptions(true, 15) leaves the flag true and the list as [15].
        this.notificationEnabled = (nOptions != null) && nOptions.isEnabled();
        this.notificationTimes.clear();

        if (nOptions != null)
            notificationTimes.add(nOptions.getNotificationTime());
    }

    @SuppressWarnings("unused")
    public ScheduleOptions getScheduleOptions() {
        // Returns null when dateTime is missing or does not parse; the recurring result is handed
        // this schedule's own day collection, not a copy.
        Date date = getDateFromString(dateTime);
        if (date != null) {
            if (isRecurring) {
                return new RecurringScheduleOptions(ScheduleType.fromValue(isArrivalAlert), date, daysOfTheWeek);
            } else {
                return new OneTimeScheduleOptions(ScheduleType.fromValue(isArrivalAlert), date);
            }
        }

        return null;
    }

    public void setScheduleOptions(ScheduleOptions sOption) {
        // A null argument is ignored, and the previous schedule fields stay as they were.
        if (sOption == null) {
            return;
        }

        // The cast follows isRecurring, which OneTimeScheduleOptions always passes as false and
        // RecurringScheduleOptions as true.
        if (sOption.isRecurring()) {
            setRecurringScheduleOptions((RecurringScheduleOptions) sOption);
        } else {
            setOneTimeScheduleOptions((OneTimeScheduleOptions) sOption);
        }
    }

    private void setOneTimeScheduleOptions(OneTimeScheduleOptions dOption) {
        isArrivalAlert = dOption.getScheduleType().value;
        dateTime = getStringFromDate(dOption.getDateTime());
        isRecurring = dOption.isRecurring();

        // The collection is emptied in place rather than set to null, so if one existed, a
        // one-time schedule writes its days as seven zero flags.
        if (daysOfTheWeek != null)
            daysOfTheWeek.clear();
    }

    private void setRecurringScheduleOptions(RecurringScheduleOptions dOption) {
        isArrivalAlert = dOption.getScheduleType().value;
        dateTime = getStringFromDate(dOption.getDateTime());
        // Copies the days so later edits to the options object do not reach this schedule; a null
        // day collection is kept as null.
        daysOfTheWeek = dOption.getDaysOfWeek() == null ? null : new ArrayList<>(dOption.getDaysOfWeek());
        isRecurring = dOption.isRecurring();
    }

    /**
     * Parses a stored string as UTC. For example, "2021-03-04T05:06:07.000Z" loses its ".000Z"
     * suffix and parses as 05:06:07 UTC. Empty text or a parse failure gives null rather than an
     * exception.
     */
    static Date getDateFromString(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }

        if (dateStr.endsWith(".000Z")) {
            dateStr = dateStr.substring(0, (dateStr.length() - 5));
        }
        Date date = null;
        try {

            // A new formatter is built per call so no SimpleDateFormat, which keeps mutable state,
            // is shared; non-lenient parsing rejects out-of-range fields such as month 13.
            DateFormat dateFormat = new SimpleDateFormat(TRIPS_TIME_FORMAT, Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            dateFormat.setLenient(false);
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            // an unparseable date yields null
        }

        return date;
    }

    static String getStringFromDate(Date date) {
        if (date == null) {
            return null;
        }

        // Writes the shape that getDateFromString reads back, in UTC; any milliseconds in the Date
        // are dropped.
        SimpleDateFormat df = new SimpleDateFormat(TRIPS_TIME_FORMAT, Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(date);
    }

    public enum ScheduleType {
        ARRIVAL(true),
        DEPARTURE(false);

        /**
         * The arrivalAlert flag stored for this type; fromValue maps a flag back to the type.
         */
        protected final boolean value;

        ScheduleType(boolean value) {
            this.value = value;
        }

        static ScheduleType fromValue(boolean value) {
            if (value) {
                return ARRIVAL;
            } else {
                return DEPARTURE;
            }
        }
    }

    @SuppressWarnings("unused")
    public static final class OneTimeScheduleOptions extends ScheduleOptions    {
        public OneTimeScheduleOptions(ScheduleType scheduleType, Date dateTime) {
            super(scheduleType, dateTime, false);
        }
    }

    @SuppressWarnings("unused")
    public static final class RecurringScheduleOptions extends ScheduleOptions  {
        /**
         * Stored as given without a copy, and it may be null.
         */
        private Collection<Integer> daysOfWeek;

        public RecurringScheduleOptions(ScheduleType scheduleType, Date dateTime, Collection<Integer> daysOfWeek) {
            super(scheduleType, dateTime, true);
            this.daysOfWeek = daysOfWeek;
        }

        public final Collection<Integer> getDaysOfWeek() {
            return daysOfWeek;
        }

        public final void setDaysOfWeek(Collection<Integer> daysOfWeek) {
            this.daysOfWeek = daysOfWeek;
        }
    }

    public static class NotificationOptions {
        private boolean enabled;
        private int notificationTime;

        public NotificationOptions(boolean enabled, int notificationTime) {
            this.enabled = enabled;
            this.notificationTime = notificationTime;
        }

        public int getNotificationTime() {
            return notificationTime;
        }

        public void setNotificationTime(int notificationTime) {
            this.notificationTime = notificationTime;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Common base for both kinds of schedule option; isRecurring is fixed at construction and
     * decides which cast setScheduleOptions makes.
     */
    public static abstract class ScheduleOptions {
        private ScheduleType scheduleType;
        private Date dateTime;
        private final boolean isRecurring;

        ScheduleOptions(ScheduleType scheduleType, Date dateTime, boolean isRecurring) {
            this.scheduleType = scheduleType;
            this.dateTime = dateTime;
            this.isRecurring = isRecurring;
        }

        public ScheduleType getScheduleType() {
            return scheduleType;
        }

        public void setScheduleType(ScheduleType scheduleType) {
            this.scheduleType = scheduleType;
        }

        public Date getDateTime() {
            return dateTime;
        }

        public void setDateTime(Date dateTime) {
            this.dateTime = dateTime;
        }

        public boolean isRecurring() {
            return isRecurring;
        }
    }

    /**
     * Writes a day collection as seven 1/0 flags for days 1 to 7 and reads it back the same way.
     * For example, {1, 3} becomes [1,0,1,0,0,0,0], and reading [0,1,0,0,0,0,1] yields [2, 7].
     * Numbers outside 1 to 7 are not written.
     */
    private static final class DaysOfWeekTypeAdapter extends TypeAdapter<Collection<Integer>> {
        private static final Integer[] DAYS_OF_WEEK = {1,2,3,4,5,6,7}; // The object part of JSON array must be 7

        @Override
        public final void write(JsonWriter out, Collection<Integer> value) throws IOException {

            if (null == value) {
                out.nullValue();
                return;
            }

            out.beginArray();
            for (int i=0; i<DAYS_OF_WEEK.length; ++i) {
                out.value(value.contains(DAYS_OF_WEEK[i]) ? 1:0);
            }
            out.endArray();
        }

        @Override
        public final Collection<Integer> read(JsonReader in) throws IOException {
            if (JsonToken.NULL == in.peek()) {
                in.nextNull();
                return null;
            }

            Collection<Integer> value = new ArrayList<>();

            in.beginArray();
            for (int i=0; i<DAYS_OF_WEEK.length; ++i) {
                // Any nonzero entry counts as set, so a 2 in the first slot still marks day 1.
                if (in.nextInt() != 0) {
                    value.add(DAYS_OF_WEEK[i]);
                }
            }
            in.endArray();

            return value;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Schedule schedule = (Schedule) o;

        if (isArrivalAlert != schedule.isArrivalAlert
                || notificationEnabled != schedule.notificationEnabled
                || minuteOfTheDay != schedule.minuteOfTheDay
                || isRecurring != schedule.isRecurring) {
            return false;
        }

        // Compares parsed dates, so "2021-03-04T05:06:07.000Z" equals "2021-03-04T05:06:07", and
        // two unparseable strings both count as null and match.
        if (getDateFromString(dateTime) != null
                ? !getDateFromString(dateTime).equals(getDateFromString(schedule.dateTime))
                : getDateFromString(schedule.dateTime) != null) {
            return false;
        }

        // The collections built here are ArrayLists, whose equality depends on order, so days
        // [1,3] and [3,1] differ; null and empty also differ.
        if (daysOfTheWeek != null ? !daysOfTheWeek.equals(schedule.daysOfTheWeek) : schedule.daysOfTheWeek != null) {
            return false;
        }

        return notificationTimes != null
                ? notificationTimes.equals(schedule.notificationTimes)
                : schedule.notificationTimes == null;

    }

    @Override
    public final int hashCode() {
        int result = (isArrivalAlert ? 1 : 0);
        result = 31 * result + (notificationEnabled ? 1 : 0);
        // Hashes the parsed date, as equals compares it, so schedules that are equal despite
        // different date text still hash alike.
        result = 31 * result + (getDateFromString(dateTime) != null ? getDateFromString(dateTime).hashCode() : 0);
        result = 31 * result + minuteOfTheDay;
        result = 31 * result + (daysOfTheWeek != null ? daysOfTheWeek.hashCode() : 0);
        result = 31 * result + (notificationTimes != null ? notificationTimes.hashCode() : 0);
        return 31 * result + (isRecurring ? 1 : 0);
    }

    @Override
    protected final Object clone() {
        // Copies field by field through the private constructor instead of super.clone, giving
        // fresh day and notification lists so edits to the copy do not reach this schedule; a null
        // notification list becomes an empty one.
        Schedule schedule = new Schedule();

        schedule.isArrivalAlert = isArrivalAlert;
        schedule.dateTime = dateTime == null ? null : dateTime;
        schedule.minuteOfTheDay = minuteOfTheDay;
        schedule.daysOfTheWeek = daysOfTheWeek == null ? null : new ArrayList<>(daysOfTheWeek);
        schedule.notificationEnabled = notificationEnabled;
        schedule.notificationTimes = new ArrayList<>();
        if (notificationTimes != null) {
            schedule.notificationTimes.addAll(notificationTimes);
        }

        schedule.isRecurring = isRecurring;

        return schedule;
    }

    @Override
    public final String toString() {
        try {
            // Gson applies DaysOfWeekTypeAdapter through the field annotation, so the days appear
            // as seven flags; a serialization error is returned as a message instead of being
            // thrown.
            return new GsonBuilder().create().toJson(this);
        } catch (Exception e) {
            return String.format("Failed to serialize %s to JSON. Reason: %s.", getClass().getSimpleName(), e.toString());
        }
    }
}
