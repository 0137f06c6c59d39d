/*
 * Models one traffic incident as Gson decodes it from JSON, adapts it to the Incident base type,
 * and carries it across Android Parcels. Raw wire fields are kept as read: integer codes, Y/N
 * strings, coordinate lists, schedule strings and description lists. The getters turn them into
 * enums, GeoPoints, Dates and text on first use, and store the result in transient fields that
 * Gson skips. Nested classes mirror the nested JSON objects, and each of them is Parcelable with
 * value equality; RecurringSchedule and Status are built only from parsed values. writeToParcel
 * and the Parcel constructor must handle fields in the same order.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.utils.CollectionUtils;
import com.jalteren.sdk.utils.JalterenDateUtils;
import com.jalteren.sdk.utils.ParcelableUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class XDIncident extends Incident implements Parcelable {
    /**
     * Wire values for the impacting flag. The copy constructor writes one of these, while
     * isImpacting treats only a case-insensitive Y as true, so any other string, or null, reads as
     * not impacting.
     */
    private static final String IMPACTING_STATE_Y = "Y";
    private static final String IMPACTING_STATE_N = "N";
    @SerializedName("id")
    private long id;

    @SerializedName("version")
    private int version;

    /**
     * Raw numeric type code from JSON; incidentType holds its enum form. Gson skips transient
     * fields, so after decoding only the int is set and getType derives the enum from it.
     */
    @SerializedName("type")
    private int type;
    /**
     * Filled directly by the copy constructor, setType and the Parcel constructor, or lazily by
     * getType; once set, the int code is no longer consulted.
     */
    private transient IncidentType incidentType;

    /**
     * Raw severity code; incidentSeverity caches the enum the same way incidentType does for type.
     */
    @SerializedName("severity")
    private int severity;
    private transient IncidentSeverity incidentSeverity;

    @SerializedName("geometry")
    private XDCoordinate geometry;

    /**
     * Kept as the raw string rather than a boolean so it round-trips through JSON and the Parcel
     * unchanged.
     */
    @SerializedName("impacting")
    private String impacting;

    /**
     * Raw status text; getStatus maps only the exact lowercase words active, inactive and cleared,
     * and anything else, including null, to UNKNOWN.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("parameterizedDescription")
    private EnhancedIncident.ParameterizedDescription parameterizedDescription;

    @SerializedName("head")
    private XDGeometry head;

    /**
     * Each entry wraps one coordinate; getTails converts the list to GeoPoints on every call.
     */
    @SerializedName("tail")
    private List<XDGeometry> tail;

    @SerializedName("lastDetourPoints")
    private List<XDGeometry> lastDetourPoints;

    @SerializedName("delayImpact")
    private EnhancedIncident.DelayImpact delayImpact;

    /**
     * All descriptions of the incident; the short, long and text-to-speech getters each pick the
     * first entry whose type matches, ignoring case, and cache its text in the transient fields
     * below.
     */
    @SerializedName("descriptions")
    private List<XDDescription> descriptions;
    private transient String fullDescription;
    private transient String shortDescription;
    private transient String ttsDescription;

    @SerializedName("location")
    private XDLocation location;

    @SerializedName("schedule")
    private XDSchedule schedule;

    @SerializedName("messages")
    private XDMessages messages;
    /**
     * Built once by getJalterenEventCodes and then returned as the same list object on every later
     * call.
     */
    private transient List<Integer> jalterenEventCodes;

    @SerializedName("source")
    private String source;

    @SerializedName("community")
    private EnhancedIncident.Community community;

    /**
     * Parsed start time. Null means not resolved yet or not parseable, so getStartTime tries the
     * schedule strings again on each call until one parses. In the Parcel form a null Date is
     * stored as -1.
     */
    private transient Date startTimeDate;

    private transient Date endTimeDate;

    /**
     * No-argument constructor for reflective creation, which Gson uses when one exists; the fields
     * are then filled from JSON.
     */
    private XDIncident() {
        super();
    }

    /**
     * Builds an instance from any Incident. The enum forms of type and severity go straight into
     * the transient caches, so the int codes stay 0 and getType and getSeverity return the copied
     * enums. Distance, source, community, parameterized description, head, tails, detour points
     * and delay impact are copied for every source, and location always starts as an empty
     * XDLocation.
     */
    public XDIncident(Incident incident) {
        super();
        this.id = incident.getId();
        this.version = incident.getVersion();
        this.incidentType = incident.getType();
        this.incidentSeverity = incident.getSeverity();
        // The boolean is stored as its wire form, so isImpacting on the copy gives back the same
        // value.
        this.impacting = incident.isImpacting() ? IMPACTING_STATE_Y : IMPACTING_STATE_N;
        this.startTimeDate = incident.getStartTime();
        this.endTimeDate = incident.getEndTime();
        setDistanceKM(incident.getDistanceKM());
        this.source = incident.getSource();
        if (incident.getCommunity() != null) {
            this.community = new EnhancedIncident.Community(incident.getCommunity());
        }

        this.descriptions = new ArrayList<>();
        // An XDIncident source hands over its raw status, geometry, messages, descriptions and
        // schedule as deep copies. Any other Incident has none of these, so they are rebuilt from
        // its public view: a point from latitude and longitude, one short and one long en-US
        // description, and an empty schedule, with status and messages left null.
        if (incident instanceof XDIncident) {
            XDIncident xdIncident = (XDIncident) incident;
            this.status = xdIncident.status;
            if (xdIncident.geometry != null) {
                this.geometry = xdIncident.geometry.clone();
            }
            if (xdIncident.messages != null) {
                this.messages = xdIncident.messages.clone();
            }
            for (XDDescription description : xdIncident.descriptions) {
                this.descriptions.add(new XDDescription(description));
            }
            this.schedule = new XDSchedule(xdIncident.schedule);
        } else {
            this.geometry = new XDCoordinate(incident.getLatitude(), incident.getLongitude());
            // These two entries are what getShortDescription and getFullDescription later find by
            // type; no text-to-speech entry is added, so getTTSDescription returns null on such a
            // copy.
            this.descriptions.add(new XDDescription("short", "en-US", incident.getShortDescription()));
            this.descriptions.add(new XDDescription("long", "en-US", incident.getFullDescription()));
            this.schedule = new XDSchedule();
        }

        if (incident.getParameterizedDescription() != null) {
            parameterizedDescription = new EnhancedIncident.ParameterizedDescription(incident.getParameterizedDescription());
        }
        if (incident.getHead() != null) {
            // Head, tails and detour points are rebuilt from plain GeoPoints into the wire wrapper
            // form, so the getters on the copy convert them back.
            head = new XDGeometry(new XDCoordinate(incident.getHead().getLatitude(), incident.getHead().getLongitude()));
        }

        // Tail and lastDetourPoints are always non-null after copying, empty when the source has
        // none, while head stays null when the source has none.
        tail = new ArrayList<>();
        if (incident.getTails() != null) {
            for (GeoPoint point : incident.getTails()) {
                tail.add(new XDGeometry(new XDCoordinate(point.getLatitude(), point.getLongitude())));
            }
        }

        lastDetourPoints = new ArrayList<>();
        if (incident.getLastDetourPoints() != null) {
            for (GeoPoint point : incident.getLastDetourPoints()) {
                lastDetourPoints.add(new XDGeometry(new XDCoordinate(point.getLatitude(), point.getLongitude())));
            }
        }
        if (incident.getDelayImpact() != null) {
            this.delayImpact = new EnhancedIncident.DelayImpact(incident.getDelayImpact());
        }
        // Location is not taken from the source; the copy gets defaults: no country code or
        // direction, not bidirectional, no segments.
        this.location = new XDLocation();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one without the other shifts every later read. Both the int codes and the
     * serialized enum caches are read, so an instance built by the copy constructor keeps its
     * enums across a Parcel.
     */
    public XDIncident(Parcel in) {
        this.id = in.readLong();
        this.version = in.readInt();
        this.type = in.readInt();
        this.incidentType = (IncidentType) in.readSerializable();
        this.severity = in.readInt();
        this.incidentSeverity = (IncidentSeverity) in.readSerializable();
        this.geometry = in.readParcelable(XDCoordinate.class.getClassLoader());
        this.impacting = in.readString();
        this.status = in.readString();
        this.parameterizedDescription =
                in.readParcelable(EnhancedIncident.ParameterizedDescription.class.getClassLoader());

        this.head = in.readParcelable(XDGeometry.class.getClassLoader());
        // The lists are created first because readTypedList fills an existing list rather than
        // returning a new one.
        this.tail = new ArrayList<>();
        in.readTypedList(this.tail, XDGeometry.CREATOR);
        this.lastDetourPoints = new ArrayList<>();
        in.readTypedList(this.lastDetourPoints, XDGeometry.CREATOR);
        this.delayImpact = in.readParcelable(EnhancedIncident.DelayImpact.class.getClassLoader());

        this.descriptions = new ArrayList<>();
        in.readTypedList(this.descriptions, XDDescription.CREATOR);
        this.location = in.readParcelable(XDLocation.class.getClassLoader());
        this.schedule = in.readParcelable(XDSchedule.class.getClassLoader());
        long startTime = in.readLong();
        // -1 marks a null Date, matching writeToParcel; any other value is epoch milliseconds.
        this.startTimeDate = startTime == -1 ? null : new Date(startTime);
        long endTime = in.readLong();
        this.endTimeDate = endTime != -1 ? new Date(endTime) : null;
        // The distance lives in the base class, so it is restored through its setter in the same
        // slot writeToParcel used.
        setDistanceKM(in.readDouble());
        this.messages = in.readParcelable(XDMessages.class.getClassLoader());
        this.source = in.readString();
        this.community = in.readParcelable(EnhancedIncident.Community.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "XDIncident{" +
                "id=" + id +
                ", version=" + version +
                ", type=" + getType() +
                ", severity=" + getSeverity() +
                ", geometry=" + geometry +
                ", impacting='" + impacting + '\'' +
                ", status='" + status + '\'' +
                ", parameterizedDescription=" + parameterizedDescription +
                ", head=" + head +
                ", tail=" + tail +
                ", lastDetourPoints=" + lastDetourPoints +
                ", delayImpact=" + delayImpact +
                ", descriptions=" + descriptions +
                ", location=" + location +
                ", schedule=" + schedule +
                ", messages=" + messages +
                ", startTimeDate=" + startTimeDate +
                ", endTimeDate=" + endTimeDate +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XDIncident)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        XDIncident that = (XDIncident) o;

        if (getId() != that.getId()) {
            return false;
        }
        if (getVersion() != that.getVersion()) {
            return false;
        }
        if (getType() != that.getType()) {
            return false;
        }
        if (getSeverity() != that.getSeverity()) {
            return false;
        }
        if (isImpacting() != that.isImpacting()) {
            return false;
        }
        if (geometry != null ? !geometry.equals(that.geometry) : that.geometry != null) {
            return false;
        }
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        if (getParameterizedDescription() != null
                ? !getParameterizedDescription().equals(that.getParameterizedDescription())
                : that.getParameterizedDescription() != null) {
            return false;
        }
        if (getHead() != null ? !getHead().equals(that.getHead()) : that.getHead() != null) {
            return false;
        }
        if (tail != null ? !tail.equals(that.tail) : that.tail != null) {
            return false;
        }
        if (getLastDetourPoints() != null
                ? !getLastDetourPoints().equals(that.getLastDetourPoints())
                : that.getLastDetourPoints() != null) {
            return false;
        }
        if (getDelayImpact() != null
                ? !getDelayImpact().equals(that.getDelayImpact())
                : that.getDelayImpact() != null) {
            return false;
        }
        if (descriptions != null ? !descriptions.equals(that.descriptions) : that.descriptions != null) {
            return false;
        }
        // Location is compared through getLocation, while the remaining raw fields are compared
        // directly.
        if (!getLocation().equals(that.getLocation())) {
            return false;
        }
        if (schedule != null ? !schedule.equals(that.schedule) : that.schedule != null) {
            return false;
        }
        if (messages != null ? !messages.equals(that.messages) : that.messages != null) {
            return false;
        }
        if (source != null ? !source.equals(that.source) : that.source != null) {
            return false;
        }
        if (community != null ? !community.equals(that.community) : that.community != null) {
            return false;
        }
        // The start and end Dates are compared as stored, without calling the lazy getters that
        // would parse them from the schedule.
        if (startTimeDate != null ? !startTimeDate.equals(that.startTimeDate) : that.startTimeDate != null) {
            return false;
        }
        return endTimeDate != null ? endTimeDate.equals(that.endTimeDate) : that.endTimeDate == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) (getId() ^ (getId() >>> 32));
        result = 31 * result + getVersion();
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getSeverity() != null ? getSeverity().hashCode() : 0);
        result = 31 * result + (geometry != null ? geometry.hashCode() : 0);
        result = 31 * result + (isImpacting() ? 1 : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (getParameterizedDescription() != null ?getParameterizedDescription().hashCode():0);
        result = 31 * result + (getHead() != null ? getHead().hashCode() : 0);
        result = 31 * result + (tail != null ? tail.hashCode() : 0);
        result = 31 * result + (getLastDetourPoints() != null ? getLastDetourPoints().hashCode() : 0);
        result = 31 * result + (getDelayImpact() != null ? getDelayImpact().hashCode() : 0);
        result = 31 * result + (descriptions != null ? descriptions.hashCode() : 0);
        result = 31 * result + getLocation().hashCode();
        result = 31 * result + (schedule != null ? schedule.hashCode() : 0);
        result = 31 * result + (messages != null ? messages.hashCode() : 0);
        result = 31 * result + (startTimeDate != null ? startTimeDate.hashCode() : 0);
        result = 31 * result + (endTimeDate != null ? endTimeDate.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (community != null ? community.hashCode() : 0);
        // The distance double is hashed through its raw bit pattern, folded the same way as id.
        long locationDistance = Double.doubleToLongBits(getDistanceKM());
        result = 31 * result + (int) (locationDistance ^ (locationDistance >>> 32));
        return result;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeLong(this.id);
        destination.writeInt(this.version);
        destination.writeInt(this.type);
        destination.writeSerializable(this.incidentType);
        destination.writeInt(this.severity);
        destination.writeSerializable(this.incidentSeverity);
        destination.writeParcelable(this.geometry, flags);
        destination.writeString(this.impacting);
        destination.writeString(this.status);
        destination.writeParcelable(this.parameterizedDescription, flags);

        destination.writeParcelable(this.head, flags);
        destination.writeTypedList(this.tail);
        destination.writeTypedList(this.lastDetourPoints);
        destination.writeParcelable(this.delayImpact, flags);

        destination.writeTypedList(this.descriptions);
        destination.writeParcelable(this.location, flags);
        destination.writeParcelable(this.schedule, flags);
        destination.writeLong(this.startTimeDate != null ? this.startTimeDate.getTime() : -1);
        destination.writeLong(this.endTimeDate != null ? this.endTimeDate.getTime() : -1);
        destination.writeDouble(getDistanceKM());
        destination.writeParcelable(this.messages, flags);
        destination.writeString(source);
        destination.writeParcelable(community, flags);
    }

    /**
     * Android calls this to rebuild an XDIncident from a Parcel and to allocate typed arrays of
     * it.
     */
    public static final Creator<XDIncident> CREATOR = new Creator<XDIncident>() {
        @Override
        public XDIncident createFromParcel(Parcel in) {
            return new XDIncident(in);
        }

        @Override
        public XDIncident[] newArray(int size) {
            return new XDIncident[size];
        }
    };

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public final IncidentType getType() {
        if (this.incidentType != null) {
            return this.incidentType;
        }

        this.incidentType = IncidentType.valueOf(this.type);

        return this.incidentType;
    }

    /**
     * Updates the int code and the cached enum together so writeToParcel and getType agree; a null
     * argument throws when its value is read.
     */
    public void setType(IncidentType incidentType) {
        this.incidentType = incidentType;
        this.type = incidentType.value;
    }

    @Override
    public final IncidentSeverity getSeverity() {
        if (this.incidentSeverity != null) {
            return this.incidentSeverity;
        }

        this.incidentSeverity = IncidentSeverity.valueOf(this.severity);

        return this.incidentSeverity;
    }

    /**
     * Parsed on each call rather than cached.
     */
    public Status getStatus() {
        return Status.fromString(status);
    }

    @Override
    protected GeoPoint getServerLocation() {
        if (geometry != null && geometry.getPoint() != null) {
            return geometry.getPoint();
        }

        return GeoPoint.NAN;
    }

    @Override
    public String getFullDescription() {
        if(!TextUtils.isEmpty(fullDescription)) {
            return fullDescription;
        }
        if (descriptions != null) {
            for (XDDescription description : descriptions) {
                if (description.getDescriptionType().equalsIgnoreCase("long")) {
                    return fullDescription = description.getDescription();
                }
            }
        }
        return null;
    }

    @Override
    public String getShortDescription() {
        if(!TextUtils.isEmpty(shortDescription)){
            return shortDescription;
        }
        if (descriptions != null) {
            for (XDDescription description : descriptions) {
                if (description.getDescriptionType().equalsIgnoreCase("short")) {
                    return shortDescription = description.getDescription();
                }
            }
        }
        return null;
    }

    /**
     * Same lookup and caching, for the type text-to-speech.
     */
    public String getTTSDescription() {
        if(!TextUtils.isEmpty(ttsDescription)) {
            return ttsDescription;
        }
        if (descriptions != null) {
            for (XDDescription description : descriptions) {
                if (description.getDescriptionType().equalsIgnoreCase("text-to-speech")) {
                    return ttsDescription = description.getDescription();
                }
            }
        }
        return null;
    }

    public Incident.ParameterizedDescription getParameterizedDescription() {
        return parameterizedDescription;
    }

    public DelayImpact getDelayImpact() {
        return delayImpact;
    }

    /**
     * Null when head is absent. Otherwise the point comes from the wrapped coordinate, which is
     * itself null unless it holds exactly two values.
     */
    public GeoPoint getHead() {
        return head == null ? null : head.getPoint();
    }

    /**
     * Builds a new list on every call. It is null only when tail is null, and neither the copy
     * constructor nor the Parcel constructor leaves it null.
     */
    public List<GeoPoint> getTails() {
        return parseCoordinateList(tail);
    }

    public List<GeoPoint> getLastDetourPoints() {
        return parseCoordinateList(lastDetourPoints);
    }

    /**
     * Resolved lazily from the schedule: startTime is preferred and occurrenceStartTime is the
     * fallback, each used only if non-empty. When both are empty, null is passed to the date
     * parser. A Date already held, from a constructor or an earlier call, is returned without
     * touching the schedule.
     */
    public Date getStartTime() {
        if (startTimeDate == null) {
            String start = null;
            if (!TextUtils.isEmpty(schedule.getStartTime())) {
                start = schedule.getStartTime();
            } else if (!TextUtils.isEmpty(schedule.getOccurrenceStartTime())) {
                start = schedule.getOccurrenceStartTime();
            }

            // A ParseException leaves the cache null, so a later call parses again.
            try {
                startTimeDate = JalterenDateUtils.getDateFromString(start);
            } catch (ParseException e) {
                //noop
            }
        }

        return startTimeDate;
    }

    /**
     * Mirrors getStartTime, with endTime first and occurrenceEndTime as the fallback.
     */
    public Date getEndTime() {
        if (endTimeDate == null) {
            String end = null;
            if (!TextUtils.isEmpty(schedule.getEndTime())) {
                end = schedule.getEndTime();
            } else if (!TextUtils.isEmpty(schedule.getOccurrenceEndTime())) {
                end = schedule.getOccurrenceEndTime();
            }

            try {
                endTimeDate = JalterenDateUtils.getDateFromString(end);
            } catch (ParseException e) {
                //noop
            }
        }

        return endTimeDate;
    }

    public boolean isImpacting() {
        return impacting != null && impacting.equalsIgnoreCase("Y");
    }

    @Override
    public Integer getEventCode() {
        if (this.messages == null) {
            return null;
        }

        XDMessages.AlertCMessage alertCMessage = this.messages.getPrimaryAlertCMessageOrDefault();
        if (alertCMessage != null) {
            // An alert message may carry a null event code, which is returned as is rather than
            // falling through to the parameterized description.
            return alertCMessage.getEventCode();
        } else if (parameterizedDescription != null) {
            return parameterizedDescription.getEventCode();
        }

        return null;
    }

    public List<Integer> getJalterenEventCodes() {
        // Collects codes in message order once and then returns the same ArrayList, so every
        // caller shares it and any changes a caller makes persist.
        if (this.jalterenEventCodes != null) {
            return this.jalterenEventCodes;
        }

        this.jalterenEventCodes = new ArrayList<>();
        // getJalterenMessages returns a read-only view. Its result on a null list depends on
        // CollectionUtils.
        for (XDMessages.JalterenMessage jalterenMessage : this.messages.getJalterenMessages()) {
            this.jalterenEventCodes.add(jalterenMessage.getCode());
        }

        return this.jalterenEventCodes;
    }

    public String getSource() {
        return source;
    }

    public Community getCommunity() {
        return community;
    }

    /**
     * Boxed so that a missing schedule reads as null rather than false.
     */
    private Boolean isPlannedIncident() {
        return this.schedule == null ? null : this.schedule.isPlanned();
    }

    private Boolean isAdvanceWarning() {
        return this.schedule == null ? null : this.schedule.isAdvanceWarning();
    }

    public String getScheduleDescription() {
        // Only the text of the schedule description is returned, never its language; null when the
        // schedule or its description is missing.
        String description = null;
        if (this.schedule != null && this.schedule.getDescription() != null) {
            description = this.schedule.getDescription().getText();
        }

        return description;
    }

    /**
     * Turns the recurrence into a map from Calendar day to a time window. It is null when there is
     * no recurrence, and getFrom and getUntil supply the trimmed time strings that are parsed.
     */
    public RecurringSchedule getRecurringSchedule() {
        RecurringSchedule schedule = null;
        if (this.schedule.getRecurrence() != null) {
            RecurringSchedule recurringSchedule = new RecurringSchedule();
            // Comma-separated day names, not trimmed. For example, MON,WED gives two entries keyed
            // Calendar.MONDAY (2) and Calendar.WEDNESDAY (4), both with the same from and until
            // times, while an entry with a leading space maps to -1.
            String[] daysOfWeek = this.schedule.getRecurrence().getDaysOfTheWeek().split(",");
            try {
                // If either bound fails to parse, the whole result is null rather than a partial
                // schedule.
                Date from = JalterenDateUtils.parseTimeFromString(this.schedule.getRecurrence().getFrom());
                Date until = JalterenDateUtils.parseTimeFromString(this.schedule.getRecurrence().getUntil());
                for (String d : daysOfWeek) {
                    recurringSchedule.addNewSchedule(parseDayStringToInt(d), from, until);
                }
                schedule = recurringSchedule;
            } catch (ParseException e) {
                //noop
            }

        }
        return schedule;
    }

    public XDLocation getXDLocation() {
        return location;
    }

    private int parseDayStringToInt(String day) {
        int dayOfWeek;
        switch (day.toUpperCase(Locale.US)) {
            case "SUN":
            case "SUNDAY":
                dayOfWeek = Calendar.SUNDAY;
                break;
            case "MON":
            case "MONDAY":
                dayOfWeek = Calendar.MONDAY;
                break;
            case "TUE":
            case "TUESDAY":
                dayOfWeek = Calendar.TUESDAY;
                break;
            case "WED":
            case "WEDNESDAY":
                dayOfWeek = Calendar.WEDNESDAY;
                break;
            case "THU":
            case "THURSDAY":
                dayOfWeek = Calendar.THURSDAY;
                break;
            case "FRI":
            case "FRIDAY":
                dayOfWeek = Calendar.FRIDAY;
                break;
            case "SAT":
            case "SATURDAY":
                dayOfWeek = Calendar.SATURDAY;
                break;
            default:
                dayOfWeek = -1;
        }
        return dayOfWeek;
    }

    /**
     * A null input gives null and an empty input gives an empty list. Each element is mapped
     * through getPoint, so a coordinate without exactly two values becomes a null entry.
     */
    private List<GeoPoint> parseCoordinateList(List<XDGeometry> coordinates) {
        List<GeoPoint> result = null;
        if (coordinates != null) {
            result = new ArrayList<>();
        }
        if (result != null) {
            for (XDGeometry geometry : coordinates) {
                result.add(geometry.getPoint());
            }
        }

        return result;
    }

    /**
     * Holds the alert and Jalteren message lists of an incident; getEventCode and
     * getJalterenEventCodes read the incident's codes from here.
     */
    protected static final class XDMessages implements Parcelable, Cloneable {
        @SerializedName("alertCMessageCodes")
        private List<AlertCMessage> alertCMessages;

        @SerializedName("jalterenMessage")
        private List<JalterenMessage> jalterenMessages;

        /**
         * Copies both lists into new ArrayLists, so later changes to the caller's lists do not
         * reach this object.
         */
        protected XDMessages(List<AlertCMessage> alertCMessages, List<JalterenMessage> jalterenMessages) {
            this.alertCMessages = new ArrayList<>(alertCMessages);
            this.jalterenMessages = new ArrayList<>(jalterenMessages);
        }

        protected XDMessages(Parcel in) {
            // Reads the alert messages and then the Jalteren messages, the same order
            // writeToParcel writes them.
            alertCMessages = ParcelableUtils.readTypedListIntoArrayList(in, AlertCMessage.CREATOR);
            jalterenMessages = ParcelableUtils.readTypedListIntoArrayList(in, JalterenMessage.CREATOR);
        }

        public final List<AlertCMessage> getAlertCMessages() {
            return CollectionUtils.asReadOnlyList(this.alertCMessages);
        }

        public final List<JalterenMessage> getJalterenMessages() {
            return CollectionUtils.asReadOnlyList(this.jalterenMessages);
        }

        /**
         * Returns the first message whose level is exactly Primary, case-sensitive; null when the
         * list is null or no message matches.
         */
        public final AlertCMessage getPrimaryAlertCMessage() {
            if (this.alertCMessages != null) {
                for (AlertCMessage alertCMessage : this.alertCMessages) {
                    if (alertCMessage.isPrimary()) {
                        return alertCMessage;
                    }
                }
            }

            return null;
        }

        /**
         * Falls back to the first message when none is primary. For example, levels Secondary,
         * Primary yield the second message, while levels Secondary, Other yield the first; null
         * when the list is null or empty.
         */
        public final AlertCMessage getPrimaryAlertCMessageOrDefault() {
            AlertCMessage alertCMessage = this.getPrimaryAlertCMessage();
            if (alertCMessage != null) {
                return alertCMessage;
            } else if (alertCMessages != null && alertCMessages.size() > 0) {
                return alertCMessages.get(0);
            } else {
                return null;
            }
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            ParcelableUtils.writeTypedList(dest, this.alertCMessages);
            ParcelableUtils.writeTypedList(dest, this.jalterenMessages);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            XDMessages that = (XDMessages) o;

            if (alertCMessages != null ? !alertCMessages.equals(that.alertCMessages) : that.alertCMessages != null) {
                return false;
            }
            return jalterenMessages != null ? jalterenMessages.equals(that.jalterenMessages) : that.jalterenMessages == null;
        }

        @Override
        public final int hashCode() {
            int result = alertCMessages != null ? alertCMessages.hashCode() : 0;
            result = 31 * result + (jalterenMessages != null ? jalterenMessages.hashCode() : 0);
            return result;
        }

        @Override
        protected final XDMessages clone() {
            List<AlertCMessage> alertCMessageList = new ArrayList<>();
            if (this.alertCMessages != null && !this.alertCMessages.isEmpty()) {
                for (AlertCMessage alertCMessage : this.alertCMessages) {
                    alertCMessageList.add(alertCMessage.clone());
                }
            }

            List<JalterenMessage> jalterenMessageList = new ArrayList<>();
            if (this.jalterenMessages != null && !this.jalterenMessages.isEmpty()) {
                for (JalterenMessage jalterenMessage : this.jalterenMessages) {
                    jalterenMessageList.add(jalterenMessage.clone());
                }
            }

            return new XDMessages(alertCMessageList, jalterenMessageList);
        }

        @SuppressWarnings("unused")
        public static final Creator<XDMessages> CREATOR = new Creator<XDMessages>() {
            @Override
            public final XDMessages createFromParcel(Parcel parcel) {
                return new XDMessages(parcel);
            }

            @Override
            public final XDMessages[] newArray(int i) {
                return new XDMessages[i];
            }
        };

        /**
         * One Jalteren message: a numeric code plus a type string, whose enum form is derived on
         * demand.
         */
        protected static final class JalterenMessage implements Parcelable, Cloneable {
            @SerializedName("jalterenCode")
            private int code;

            @SerializedName("type")
            private String typeValue;
            /**
             * Derived from typeValue; Gson leaves it null, so getType fills it on first use.
             */
            private transient Type type;

            public JalterenMessage(int code, String type) {
                this.code = code;
                this.typeValue = type;
                this.type = Type.fromValue(type);
            }

            protected JalterenMessage(Parcel in) {
                this.code = in.readInt();
                this.typeValue = in.readString();
                // The enum is rebuilt from the raw string rather than written to the Parcel, so
                // only code and typeValue travel.
                this.type = Type.fromValue(this.typeValue);
            }

            public final int getCode() {
                return code;
            }

            public final Type getType() {
                // Null after Gson decoding; derived once from typeValue and then reused.
                if (this.type == null) {
                    this.type = Type.fromValue(this.typeValue);
                }

                return this.type;
            }

            @Override
            public final void writeToParcel(Parcel out, int i) {
                out.writeInt(this.code);
                out.writeString(this.typeValue);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                JalterenMessage that = (JalterenMessage) o;

                if (this.code != that.code) {
                    return false;
                }
                return this.typeValue != null ? this.typeValue.equals(that.typeValue) : that.typeValue == null;
            }

            @Override
            public final int hashCode() {
                int result = this.code;
                result = 31 * result + (this.typeValue != null ? this.typeValue.hashCode() : 0);
                return result;
            }

            @Override
            protected final JalterenMessage clone() {
                return new JalterenMessage(this.code, this.typeValue);
            }

            /**
             * Known message types and their exact wire spellings.
             */
            public enum Type {
                CAUSE("Cause"),
                EFFECT("Effect"),
                INFORMATION("Information");

                private String value;
                /**
                 * values() returns a new array on each call, so the array is kept after the first
                 * lookup and reused.
                 */
                private static Type[] values;

                Type(String value){
                    this.value = value;
                }

                public final String getValue() {
                    return value;
                }

                /**
                 * Matches the wire spelling exactly, case-sensitive. Null or unknown text,
                 * including lowercase cause, falls back to INFORMATION.
                 */
                public static Type fromValue(String value) {
                    if (values == null) {
                        values = Type.values();
                    }

                    for (Type type : values) {
                        if (type.value.equals(value)) {
                            return type;
                        }
                    }

                    return Type.INFORMATION;
                }
            }

            @SuppressWarnings("unused")
            public static final Creator<JalterenMessage> CREATOR = new Creator<JalterenMessage>() {
                @Override
                public final JalterenMessage createFromParcel(Parcel parcel) {
                    return new JalterenMessage(parcel);
                }

                @Override
                public final JalterenMessage[] newArray(int i) {
                    return new JalterenMessage[i];
                }
            };
        }

        /**
         * One alert message: a nullable event code and a level, where the level Primary marks the
         * message getPrimaryAlertCMessage picks.
         */
        protected static final class AlertCMessage implements Parcelable, Cloneable {
            @SerializedName("eventCode")
            private Integer eventCode;

            @SerializedName("level")
            private String level;
            private static final String PRIMARY_LEVEL = "Primary";

            /**
             * Used by clone; Gson fills decoded instances without it.
             */
            private AlertCMessage(Integer eventCode, String level) {
                this.eventCode = eventCode;
                this.level = level;
            }

            protected AlertCMessage(Parcel in) {
                // readValue pairs with the writeValue call in writeToParcel, which also carries a
                // null Integer.
                this.eventCode = (Integer) in.readValue(Integer.class.getClassLoader());
                this.level = in.readString();
            }

            public final Integer getEventCode() {
                return eventCode;
            }

            public final String getLevel() {
                return level;
            }

            /**
             * True only for the exact spelling Primary; primary or PRIMARY are not primary.
             */
            public final boolean isPrimary() {
                return !TextUtils.isEmpty(this.level) && this.level.equals(PRIMARY_LEVEL);
            }

            @Override
            public final void writeToParcel(Parcel out, int i) {
                // eventCode is an Integer and may be null from JSON, so it is written as a
                // nullable value.
                out.writeValue(this.eventCode);
                out.writeString(this.level);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                AlertCMessage that = (AlertCMessage) o;

                if (this.eventCode != null ? !this.eventCode.equals(that.eventCode) : that.eventCode != null) {
                    return false;
                }
                return this.level != null ? this.level.equals(that.level) : that.level == null;
            }

            @Override
            public final int hashCode() {
                int result = this.eventCode != null ? this.eventCode.hashCode() : 0;
                result = 31 * result + (this.level != null ? this.level.hashCode() : 0);
                return result;
            }

            @Override
            protected final AlertCMessage clone() {
                return new AlertCMessage(this.eventCode, this.level);
            }

            @SuppressWarnings("unused")
            public static final Creator<AlertCMessage> CREATOR = new Creator<AlertCMessage>() {
                @Override
                public final AlertCMessage createFromParcel(Parcel parcel) {
                    return new AlertCMessage(parcel);
                }

                @Override
                public final AlertCMessage[] newArray(int i) {
                    return new AlertCMessage[i];
                }
            };
        }
    }

    /**
     * Schedule of an incident: planned and advance-warning flags, an optional weekly recurrence,
     * two pairs of time strings and an optional description. getStartTime, getEndTime,
     * getRecurringSchedule and getScheduleDescription in the outer class read from it.
     */
    protected static final class XDSchedule implements Parcelable, Cloneable {
        @SerializedName("planned")
        private boolean planned;

        @SerializedName("advanceWarning")
        private boolean advanceWarning;

        @SerializedName("reoccurring")
        private XDRecurrence recurrence;

        @SerializedName("occurrenceStartTime")
        private String occurrenceStartTime;

        @SerializedName("occurrenceEndTime")
        private String occurrenceEndTime;

        @SerializedName("startTime")
        private String startTime;

        @SerializedName("endTime")
        private String endTime;

        @SerializedName("descriptions")
        private XDScheduleDescription description;

        /**
         * Empty schedule used when copying from an Incident that has no schedule of its own; every
         * string and nested object is null and both flags are false.
         */
        protected XDSchedule() {

        }

        /**
         * Deep-copies the nested recurrence and description; the strings are immutable and are
         * shared.
         */
        protected XDSchedule(XDSchedule schedule) {
            this.planned = schedule.planned;
            this.advanceWarning = schedule.advanceWarning;
            this.recurrence = (schedule.recurrence == null) ? null : new XDRecurrence(schedule.recurrence);
            this.occurrenceStartTime = schedule.occurrenceStartTime;
            this.occurrenceEndTime = schedule.occurrenceEndTime;
            this.startTime = schedule.startTime;
            this.endTime = schedule.endTime;
            this.description = (schedule.description != null) ? new XDScheduleDescription(schedule.description) : null;
        }

        protected XDSchedule(Parcel in) {
            // Reads through the ParcelableUtils helpers in the order writeToParcel uses them;
            // changing one side alone shifts every later field.
            this.planned = ParcelableUtils.readBoolean(in);
            this.advanceWarning = ParcelableUtils.readBoolean(in);
            this.recurrence = (XDRecurrence) ParcelableUtils.readParcelable(in, XDRecurrence.class.getClassLoader());
            this.occurrenceStartTime = ParcelableUtils.readString(in);
            this.occurrenceEndTime = ParcelableUtils.readString(in);
            this.startTime = ParcelableUtils.readString(in);
            this.endTime = ParcelableUtils.readString(in);
            this.description = (XDScheduleDescription) ParcelableUtils.readParcelable(in,
                    XDScheduleDescription.class.getClassLoader());
        }

        public final boolean isPlanned() {
            return planned;
        }

        public final boolean isAdvanceWarning() {
            return advanceWarning;
        }

        public final XDRecurrence getRecurrence() {
            return recurrence;
        }

        public final String getOccurrenceStartTime() {
            return occurrenceStartTime;
        }

        public final String getOccurrenceEndTime() {
            return occurrenceEndTime;
        }

        public final String getStartTime() {
            return startTime;
        }

        public final String getEndTime() {
            return endTime;
        }

        public final XDScheduleDescription getDescription() {
            return description;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            ParcelableUtils.writeBoolean(parcel, planned);
            ParcelableUtils.writeBoolean(parcel, advanceWarning);
            ParcelableUtils.writeParcelable(parcel, i, this.recurrence);
            ParcelableUtils.writeString(parcel, this.occurrenceStartTime);
            ParcelableUtils.writeString(parcel, this.occurrenceEndTime);
            ParcelableUtils.writeString(parcel, this.startTime);
            ParcelableUtils.writeString(parcel, this.endTime);
            ParcelableUtils.writeParcelable(parcel, i, this.description);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            XDSchedule that = (XDSchedule) o;

            if (this.planned != that.planned) {
                return false;
            }
            if (this.advanceWarning != that.advanceWarning) {
                return false;
            }
            if (this.recurrence != null ? !this.recurrence.equals(that.recurrence) : that.recurrence != null) {
                return false;
            }
            if (this.occurrenceStartTime != null ? !this.occurrenceStartTime.equals(that.occurrenceStartTime) : that.occurrenceStartTime != null) {
                return false;
            }
            if (this.occurrenceEndTime != null ? !this.occurrenceEndTime.equals(that.occurrenceEndTime) : that.occurrenceEndTime != null) {
                return false;
            }
            if (this.startTime != null ? !this.startTime.equals(that.startTime) : that.startTime != null) {
                return false;
            }
            if (this.endTime != null ? !this.endTime.equals(that.endTime) : that.endTime != null) {
                return false;
            }
            return this.description != null ? this.description.equals(that.description) : that.description == null;
        }

        @Override
        public final int hashCode() {
            int result = (this.planned ? 1 : 0);
            result = 31 * result + (this.advanceWarning ? 1 : 0);
            result = 31 * result + (this.recurrence != null ? this.recurrence.hashCode() : 0);
            result = 31 * result + (this.occurrenceStartTime != null ? this.occurrenceStartTime.hashCode() : 0);
            result = 31 * result + (this.occurrenceEndTime != null ? this.occurrenceEndTime.hashCode() : 0);
            result = 31 * result + (this.startTime != null ? this.startTime.hashCode() : 0);
            result = 31 * result + (this.endTime != null ? this.endTime.hashCode() : 0);
            result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
            return result;
        }

        @Override
        protected final XDSchedule clone() {
            return new XDSchedule(this);
        }

        @SuppressWarnings("unused")
        public static final Creator<XDSchedule> CREATOR = new Creator<XDSchedule>() {
            @Override
            public final XDSchedule createFromParcel(Parcel parcel) {
                return new XDSchedule(parcel);
            }

            @Override
            public final XDSchedule[] newArray(int i) {
                return new XDSchedule[i];
            }
        };

        /**
         * Language and text of a schedule description; getScheduleDescription reads only the text.
         */
        protected static class XDScheduleDescription implements Parcelable {
            @SerializedName("lang")
            private String lang;

            @SerializedName("desc")
            private String desc;

            /**
             * Copies both strings; used by the XDSchedule copy constructor.
             */
            protected XDScheduleDescription(XDScheduleDescription description) {
                this.lang = description.lang;
                this.desc = description.desc;
            }

            protected XDScheduleDescription(Parcel in) {
                lang = in.readString();
                desc = in.readString();
            }

            public final String getLanguage() {
                return lang;
            }

            public final String getText(){
                return desc;
            }

            @Override
            public final void writeToParcel(Parcel out, int i) {
                out.writeString(lang);
                out.writeString(desc);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                XDScheduleDescription that = (XDScheduleDescription) o;

                if (this.lang != null ? !this.lang.equals(that.lang) : that.lang != null) {
                    return false;
                }
                return this.desc != null ? this.desc.equals(that.desc) : that.desc == null;
            }

            @Override
            public final int hashCode() {
                int result = this.lang != null ? this.lang.hashCode() : 0;
                result = 31 * result + (this.desc != null ? this.desc.hashCode() : 0);
                return result;
            }

            @Override
            protected XDScheduleDescription clone() {
                return new XDScheduleDescription(this);
            }

            @SuppressWarnings("unused")
            public static final Creator<XDScheduleDescription> CREATOR = new Creator<XDScheduleDescription>() {
                @Override
                public final XDScheduleDescription createFromParcel(Parcel parcel) {
                    return new XDScheduleDescription(parcel);
                }

                @Override
                public final XDScheduleDescription[] newArray(int i) {
                    return new XDScheduleDescription[i];
                }
            };
        }

        /**
         * Weekly recurrence as raw strings: a comma-separated day list and the from and until
         * times that getRecurringSchedule parses.
         */
        protected static class XDRecurrence implements Parcelable, Cloneable {
            @SerializedName("daysOfWeek")
            private String daysOfTheWeek;

            @SerializedName("from")
            private String from;

            @SerializedName("until")
            private String until;

            protected XDRecurrence(XDRecurrence recurrence) {
                this.daysOfTheWeek = recurrence.daysOfTheWeek;
                this.from = recurrence.from;
                this.until = recurrence.until;
            }

            protected XDRecurrence(Parcel in) {
                daysOfTheWeek = in.readString();
                from = in.readString();
                until = in.readString();
            }

            public final String getDaysOfTheWeek() {
                return daysOfTheWeek;
            }

            /**
             * Returns null unless the raw value has more than 12 characters. A 12-character value
             * gives null, and a 13-character value gives 12 characters. The raw field itself is
             * what equals, hashCode and the Parcel use.
             */
            public final String getFrom() {
                String returnValue = null;
                if (from != null && from.length() > 12) {
                    returnValue = from.substring(0, 11) + from.substring(12, from.length()); // drop the character at index 11
                }

                return returnValue;
            }

            public final String getUntil() {
                // Same reshaping as getFrom: null for values of 12 characters or fewer, otherwise
                // the value without its character at index 11.
                String returnValue = null;
                if (until != null && until.length() > 12) {
                    returnValue = until.substring(0, 11) + until.substring(12, until.length());
                }
                return returnValue;
            }

            @Override
            public final void writeToParcel(Parcel out, int i) {
                out.writeString(daysOfTheWeek);
                out.writeString(from);
                out.writeString(until);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                XDRecurrence that = (XDRecurrence) o;

                if (daysOfTheWeek != null ? !daysOfTheWeek.equals(that.daysOfTheWeek) : that.daysOfTheWeek != null) {
                    return false;
                }
                if (from != null ? !from.equals(that.from) : that.from != null) {
                    return false;
                }
                return until != null ? until.equals(that.until) : that.until == null;
            }

            @Override
            public final int hashCode() {
                int result = daysOfTheWeek != null ? daysOfTheWeek.hashCode() : 0;
                result = 31 * result + (from != null ? from.hashCode() : 0);
                result = 31 * result + (until != null ? until.hashCode() : 0);
                return result;
            }

            @Override
            protected XDRecurrence clone() {
                return new XDRecurrence(this);
            }

            @SuppressWarnings("unused")
            public static final Creator<XDRecurrence> CREATOR = new Creator<XDRecurrence>() {
                @Override
                public final XDRecurrence createFromParcel(Parcel parcel) {
                    return new XDRecurrence(parcel);
                }

                @Override
                public final XDRecurrence[] newArray(int i) {
                    return new XDRecurrence[i];
                }
            };
        }
    }

    /**
     * Wraps one coordinate under the JSON key geometry; used for the head, tail and detour points.
     */
    protected static final class XDGeometry implements Parcelable, Cloneable {
        @SerializedName("geometry")
        public XDCoordinate coordinate;

        protected XDGeometry(XDCoordinate coordinate) {
            this.coordinate = coordinate;
        }

        protected XDGeometry(Parcel in) {
            coordinate = in.readParcelable(XDCoordinate.class.getClassLoader());
        }

        /**
         * Dereferences the coordinate directly, so it needs a non-null coordinate, while equals
         * and hashCode accept a null one.
         */
        public final GeoPoint getPoint() {
            return this.coordinate.getPoint();
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            out.writeParcelable(this.coordinate,i);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            XDGeometry that = (XDGeometry) o;

            return this.coordinate != null ? this.coordinate.equals(that.coordinate) : that.coordinate == null;

        }

        @Override
        public final int hashCode() {
            return this.coordinate != null ? this.coordinate.hashCode() : 0;
        }

        @Override
        protected final XDGeometry clone() {
            XDCoordinate clonedCoordinate = this.coordinate.clone();

            return new XDGeometry(clonedCoordinate);
        }

        @SuppressWarnings("unused")
        public static final Creator<XDGeometry> CREATOR = new Creator<XDGeometry>() {
            @Override
            public final XDGeometry createFromParcel(Parcel parcel) {
                return new XDGeometry(parcel);
            }

            @Override
            public final XDGeometry[] newArray(int i) {
                return new XDGeometry[i];
            }
        };
    }

    /**
     * A position as a list of Doubles; the constructor stores latitude at index 0 and longitude at
     * index 1, and getPoint reads them in that order.
     */
    protected static final class XDCoordinate implements Parcelable, Cloneable {
        @SerializedName("coordinates")
        private List<Double> coordinates;

        protected XDCoordinate(double latitude, double longitude) {
            // Sized for exactly the two values getPoint requires.
            coordinates = new ArrayList<>(2);
            coordinates.add(latitude);
            coordinates.add(longitude);
        }

        protected XDCoordinate(Parcel in) {
            coordinates = ParcelableUtils.readListIntoArrayList(in, Double.class.getClassLoader());
        }

        /**
         * Null unless the list holds exactly two values; a list with three values also gives null.
         */
        public final GeoPoint getPoint() {
            GeoPoint point = null;
            if (coordinates != null && coordinates.size() == 2) {
                point = new GeoPoint(coordinates.get(0), coordinates.get(1));
            }

            return point;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            ParcelableUtils.writeList(out, this.coordinates);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            XDCoordinate that = (XDCoordinate) o;

            return this.coordinates != null ? this.coordinates.equals(that.coordinates) : that.coordinates == null;

        }

        @Override
        public final int hashCode() {
            return this.coordinates != null ? this.coordinates.hashCode() : 0;
        }

        @Override
        protected final XDCoordinate clone() {
            double latitude = this.coordinates.get(0);
            double longitude = this.coordinates.get(1);

            return new XDCoordinate(latitude, longitude);
        }

        @SuppressWarnings("unused")
        public static final Creator<XDCoordinate> CREATOR = new Creator<XDCoordinate>() {
            public XDCoordinate createFromParcel(Parcel parcel) {
                return new XDCoordinate(parcel);
            }

            public XDCoordinate[] newArray(int i) {
                return new XDCoordinate[i];
            }
        };
    }

    /**
     * One description entry. The type selects which outer getter returns it (short, long or
     * text-to-speech, matched ignoring case), alongside a language tag and the text.
     */
    private static final class XDDescription implements Parcelable, Cloneable {
        @SerializedName("type")
        private String descriptionType;

        @SerializedName("lang")
        private String language;

        @SerializedName("desc")
        private String description;

        /**
         * Copies through the getters; all three fields are immutable strings.
         */
        protected XDDescription(XDDescription description) {
            this(description.getDescriptionType(), description.getLanguage(), description.getDescription());
        }

        protected XDDescription(String descriptionType, String language, String description) {
            this.descriptionType = descriptionType;
            this.language = language;
            this.description = description;
        }

        protected XDDescription(Parcel in) {
            descriptionType = in.readString();
            language = in.readString();
            description = in.readString();
        }

        public final String getDescriptionType() {
            return descriptionType;
        }

        public final String getLanguage() {
            return language;
        }

        public final String getDescription() {
            return description;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            out.writeString(descriptionType);
            out.writeString(language);
            out.writeString(description);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            XDDescription that = (XDDescription) o;

            if (this.descriptionType != null ? !this.descriptionType.equals(that.descriptionType) : that.descriptionType != null) {
                return false;
            }
            if (this.language != null ? !this.language.equals(that.language) : that.language != null) {
                return false;
            }
            return this.description != null ? this.description.equals(that.description) : that.description == null;
        }

        @Override
        public final int hashCode() {
            int result = this.descriptionType != null ? this.descriptionType.hashCode() : 0;
            result = 31 * result + (this.language != null ? this.language.hashCode() : 0);
            result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
            return result;
        }

        @Override
        protected final XDDescription clone() {
            return new XDDescription(this);
        }

        @SuppressWarnings("unused")
        public static final Creator<XDDescription> CREATOR = new Creator<XDDescription>() {
            @Override
            public final XDDescription createFromParcel(Parcel parcel) {
                return new XDDescription(parcel);
            }

            @Override
            public final XDDescription[] newArray(int i) {
                return new XDDescription[i];
            }
        };
    }

    /**
     * Where the incident is: country code, direction text, a bidirectional flag and road segments.
     */
    public static final class XDLocation implements Parcelable {
        @SerializedName("countryCode")
        private String countryCode = null;
        @SerializedName("direction")
        private String direction = null;
        @SerializedName("biDirectional")
        private boolean biDirectional = false;
        /**
         * Starts as a LinkedList and becomes an ArrayList after a Parcel read; List.equals
         * compares elements only, so the list class does not affect equality.
         */
        @SerializedName("segments")
        private List<Segment> segments = new LinkedList<>();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            XDLocation that = (XDLocation) o;

            if (this.biDirectional != that.biDirectional) {
                return false;
            }
            if (this.countryCode != null ? !this.countryCode.equals(that.countryCode) : that.countryCode != null) {
                return false;
            }
            if (this.direction != null ? !this.direction.equals(that.direction) : that.direction != null) {
                return false;
            }
            return this.segments != null ? this.segments.equals(that.segments) : that.segments == null;
        }

        @Override
        public final int hashCode() {
            int result = this.countryCode != null ? this.countryCode.hashCode() : 0;
            result = 31 * result + (this.direction != null ? this.direction.hashCode() : 0);
            result = 31 * result + (this.biDirectional ? 1 : 0);
            result = 31 * result + (this.segments != null ? this.segments.hashCode() : 0);
            return result;
        }

        /**
         * Defaults: no country code or direction, not bidirectional, and an empty segment list.
         */
        protected XDLocation() {
        }

        public final String getCountryCode() {
            return countryCode;
        }

        /**
         * Matches the raw text against each enum constant's toString, ignoring case. Null or
         * unmatched text gives NONE.
         */
        public final Incident.IncidentDirection getDirection() {
            if (null == direction) {
                return Incident.IncidentDirection.NONE;
            }

            if (direction.equalsIgnoreCase(Incident.IncidentDirection.NORTHBOUND.toString())) {
                return Incident.IncidentDirection.NORTHBOUND;
            }
            if (direction.equalsIgnoreCase(Incident.IncidentDirection.SOUTHBOUND.toString())) {
                return Incident.IncidentDirection.SOUTHBOUND;
            }
            if (direction.equalsIgnoreCase(Incident.IncidentDirection.EASTBOUND.toString())) {
                return Incident.IncidentDirection.EASTBOUND;
            }
            if (direction.equalsIgnoreCase(Incident.IncidentDirection.WESTBOUND.toString())) {
                return Incident.IncidentDirection.WESTBOUND;
            }
            if (direction.equalsIgnoreCase(Incident.IncidentDirection.BOTH_WAYS.toString())) {
                return Incident.IncidentDirection.BOTH_WAYS;
            }

            return Incident.IncidentDirection.NONE;
        }

        public final boolean isBiDirectional() {
            return biDirectional;
        }

        /**
         * Read-only view over the live list.
         */
        public final List<Segment> getSegments() {
            return Collections.unmodifiableList(segments);
        }

        protected XDLocation(Parcel in) {
            countryCode = in.readString();
            direction = in.readString();
            // Any non-zero byte reads as true; writeToParcel writes 1 or 0.
            biDirectional = in.readByte() != 0;
            segments = new ArrayList<>();
            // Segment items are read with the class loader that loaded Segment.
            in.readList(segments, Segment.class.getClassLoader());
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(countryCode);
            dest.writeString(direction);
            dest.writeByte((byte) (biDirectional ? 1 : 0));
            dest.writeList(segments);
        }

        public static final Creator<XDLocation> CREATOR = new Creator<XDLocation>() {
            public XDLocation createFromParcel(Parcel in) {
                return new XDLocation(in);
            }

            public XDLocation[] newArray(int size) {
                return new XDLocation[size];
            }
        };

        /**
         * One road segment of a location, kept as three raw strings that are compared and written
         * as given.
         */
        public static final class Segment implements Parcelable {
            @SerializedName("type")
            private String type = null;
            @SerializedName("offset")
            private String offset = null;
            @SerializedName("code")
            private String code = null;

            /**
             * Gson fills the three strings; all start as null.
             */
            protected Segment() {
            }

            public final String getCode() {
                return code;
            }

            public final String getOffset() {
                return offset;
            }

            public final String getType() {
                return type;
            }

            protected Segment(Parcel in) {
                type = in.readString();
                offset = in.readString();
                code = in.readString();
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                dest.writeString(type);
                dest.writeString(offset);
                dest.writeString(code);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                Segment that = (Segment) o;

                if (this.type != null ? !this.type.equals(that.type) : that.type != null) {
                    return false;
                }
                if (this.offset != null ? !this.offset.equals(that.offset) : that.offset != null) {
                    return false;
                }
                return this.code != null ? this.code.equals(that.code) : that.code == null;
            }

            @Override
            public final int hashCode() {
                int result = this.type != null ? this.type.hashCode() : 0;
                result = 31 * result + (this.offset != null ? this.offset.hashCode() : 0);
                result = 31 * result + (this.code != null ? this.code.hashCode() : 0);
                return result;
            }

            public static final Creator<Segment> CREATOR = new Creator<Segment>() {
                public Segment createFromParcel(Parcel in) {
                    return new Segment(in);
                }

                public Segment[] newArray(int size) {
                    return new Segment[size];
                }
            };
        }
    }

    /**
     * Maps each Calendar day to a from/until time window; built by getRecurringSchedule.
     */
    public static final class RecurringSchedule {
        // keyed by Calendar day of week
        Map<Integer, Pair<Date, Date>> schedule = new HashMap<>();

        RecurringSchedule() {
        }

        /**
         * Put replaces an earlier window for the same day: MON,MON yields one entry. A -1 day from
         * an unknown name is stored but can never be read back.
         */
        final void addNewSchedule(int dayOfWeek, Date from, Date until) {
            schedule.put(dayOfWeek, new Pair<>(from, until));
        }

        /**
         * Accepts only days 1 to 7, the Calendar range from SUNDAY to SATURDAY; any other day, or
         * a day with no window, gives null.
         */
        public final Pair<Date, Date> getScheduleForDay(int dayOfWeek) {
            if (dayOfWeek > 0 && dayOfWeek <= 7 && schedule.containsKey(dayOfWeek)) {
                return schedule.get(dayOfWeek);
            }
            return null;
        }
    }

    /**
     * Lifecycle state of an incident, parsed from the raw status string by getStatus.
     */
    public enum Status {
        ACTIVE,
        INACTIVE,
        CLEARED,
        UNKNOWN;

        /**
         * Matches exactly and case-sensitively: active gives ACTIVE, but Active or ACTIVE give
         * UNKNOWN, as do null and any other word.
         */
        protected static Status fromString(String status) {
            if (status == null) {
                return Status.UNKNOWN;
            }
            switch (status) {
                case "active":
                    return Status.ACTIVE;
                case "inactive":
                    return Status.INACTIVE;
                case "cleared":
                    return Status.CLEARED;

                default:
                    return Status.UNKNOWN;
            }
        }
    }
}
