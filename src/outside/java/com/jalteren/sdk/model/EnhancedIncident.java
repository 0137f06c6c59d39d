/*
 * Holds one traffic incident, filled either by Gson from JSON (through the @SerializedName keys,
 * with the geometry read by GeometryJsonAdapter), by the typed constructors, or from an Android
 * Parcel. Type, severity and the start and end times are kept in a raw form (int or String) and in
 * a typed form (enum or Date). Each getter resolves the typed form from the raw one on first use
 * and caches it. writeToParcel and the Parcel constructor of this class and of each nested class
 * must write and read the same fields in the same order. The nested classes hold the sub-objects
 * (descriptions, delay, community and contributor), and each one carries its own parcel
 * round-trip.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.model.json.GeometryJsonAdapter;
import com.jalteren.sdk.utils.JalterenDateUtils;
import com.jalteren.sdk.utils.ParcelableUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class EnhancedIncident extends Incident {

    /**
     * Android unmarshalling looks up this static CREATOR; it rebuilds an incident through the
     * Parcel constructor, so that constructor's read order must match writeToParcel.
     */
    public static final Creator<EnhancedIncident> CREATOR = new Parcelable.Creator<EnhancedIncident>() {
        public EnhancedIncident createFromParcel(Parcel pc) {
            return new EnhancedIncident(pc);
        }

        public EnhancedIncident[] newArray(int size) {
            return new EnhancedIncident[size];
        }
    };

    /**
     * Stays -1 when the object comes from the no-arg constructor and the JSON has no "id" key, so
     * -1 marks an incident without an id.
     */
    @SerializedName("id")
    private long id = -1;                 // unique id

    @SerializedName("version")
    private int version;              // version of the incident

    @SerializedName("type")
    private int type;                 // type of the incident

    /**
     * Cached enum for the raw type; getType fills it from the int when it is null, and the typed
     * constructors set it directly.
     */
    private IncidentType incidentType;                 // type of the incident, resolved lazily from the type value

    @SerializedName("severity")
    private int severity;                 // severity of the incident

    private IncidentSeverity incidentSeverity;                 // severity of the incident, resolved lazily from the severity value

    /**
     * GeometryJsonAdapter turns the JSON "geometry" value into this point; when it is absent,
     * getServerLocation falls back to GeoPoint.NAN.
     */
    @JsonAdapter(GeometryJsonAdapter.class)
    @SerializedName("geometry")
    private GeoPoint location;    // central point of the incident

    @SerializedName("eventCode")
    private int eventCode;           // event code of the incident

    @SerializedName("impacting")
    private boolean impacting;               // is it impacting the traffic

    /**
     * Raw time text kept for Gson and parceling; getStartTime parses it into startTimeDate on
     * first use.
     */
    @SerializedName("startTime")
    private String startTime;           // start timeDate of the EnhancedIncident

    /**
     * Parsed cache of startTime. It is not parceled, so after unparceling it is rebuilt from the
     * string.
     */
    private Date startTimeDate;           // start timeDate of the EnhancedIncident

    @SerializedName("endTime")
    private String endTime;             // end timeDate of the EnhancedIncident

    private Date endTimeDate;             // end timeDate of the EnhancedIncident

    @SerializedName("source")
    private String source;                    // source of the incident

    /**
     * Both description variants live in this one object, and each holds a list of Description
     * entries; the getters read only the first entry of each list.
     */
    @SerializedName("descriptions")
    private FullDescription descriptions;

    @SerializedName("delayImpact")
    private DelayImpact delayImpact;             // delay impact information associated with this incident

    @SerializedName("community")
    private Community community;             // community information associated with this incident

    @SerializedName("head")
    private GeoPoint head;           // head point of the incident (when applicable)

    /**
     * Null means the JSON or constructor gave no tails, and getTails then returns null rather than
     * an empty list.
     */
    @SerializedName("tails")
    private List<GeoPoint> tails = null;      // tail points to extend the location of the incident (when applicable)

    @SerializedName("lastDetourPoints")
    private List<GeoPoint> lastDetourPoints = null; // list of points for more precise incident position

    @SerializedName("parameterizedDescription")
    private ParameterizedDescription parameterizedDescription;

    /**
     * Leaves every field at its initializer (id -1, lists null), so that Gson can fill the fields
     * from JSON.
     */
    public EnhancedIncident() {
    }


    /**
     * Creates a new incident
     *
     * @param id               unique id
     * @param version          version of the incident
     * @param type             incident type
     * @param severity         incident severity
     * @param locationLat      latitude of the incident location
     * @param locationLon      longitude of the incident location
     * @param eventCode        event code of the incident
     * @param impacting        true if the incident is impacting
     * @param startTime        Start time of the incident.
     * @param endTime          Ending time of the incident.
     * @param source           source of the incident
     * @param shortDescription short description of the incident
     * @param longDescription long description of the incident
     */
    public EnhancedIncident(long id, int version, IncidentType type, IncidentSeverity severity,
                            double locationLat, double locationLon, Integer eventCode, boolean impacting,
                            Date startTime, Date endTime, String source, String shortDescription, String longDescription) {
        super();

        this.id = id;
        this.version = version;
        // The enums are stored directly, while the raw type and severity ints stay at 0. getType
        // and getSeverity return these enums, because they only read the ints when the enum is
        // null.
        this.incidentType = type;
        this.incidentSeverity = severity;
        // Builds the location from the two coordinates, so an incident made this way always has a
        // non-null location.
        this.location = new GeoPoint(locationLat, locationLon);
        // eventCode is an Integer unboxed into an int field, so a null argument throws
        // NullPointerException here.
        this.eventCode = eventCode;
        this.impacting = impacting;
        // Each time is stored both as UTC text (used by parceling) and as the given Date, so
        // getStartTime returns this Date without parsing.
        this.startTime = JalterenDateUtils.getStringFromDateUtc(startTime);
        this.startTimeDate = startTime;
        this.endTime = JalterenDateUtils.getStringFromDateUtc(endTime);
        this.endTimeDate = endTime;
        this.source = source;
        // FullDescription takes the long text first and the short text second, the reverse of this
        // constructor's parameter order.
        this.descriptions = new FullDescription(longDescription, shortDescription);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one method must
     * be mirrored in the other, or every later field would be read from the wrong bytes.
     */
    public EnhancedIncident(Parcel pc) {
        this.id = pc.readLong();
        this.version = pc.readInt();
        this.type = pc.readInt();
        // Both the raw int and the enum are transferred, so an incident built from enums and one
        // built from JSON ints each keep their resolved type after unparceling.
        this.incidentType = (IncidentType) pc.readSerializable();
        this.severity = pc.readInt();
        this.incidentSeverity = (IncidentSeverity) pc.readSerializable();
        this.location = ParcelableUtils.readParcelable(pc, GeoPoint.class.getClassLoader());
        this.eventCode = pc.readInt();
        this.impacting = ParcelableUtils.readBoolean(pc);
        // Only the time strings travel; startTimeDate and endTimeDate stay null and are parsed
        // again by the getters.
        this.startTime = ParcelableUtils.readString(pc);
        this.endTime = ParcelableUtils.readString(pc);
        this.source = ParcelableUtils.readString(pc);
        this.descriptions = ParcelableUtils.readParcelable(pc, FullDescription.class.getClassLoader());
        this.delayImpact = ParcelableUtils.readParcelable(pc, DelayImpact.class.getClassLoader());
        this.community = ParcelableUtils.readParcelable(pc, Community.class.getClassLoader());
        this.head = ParcelableUtils.readParcelable(pc, GeoPoint.class.getClassLoader());
        // The tails and detour points come back as new lists of GeoPoint built with
        // GeoPoint.CREATOR.
        this.tails = ParcelableUtils.readTypedListIntoArrayList(pc, GeoPoint.CREATOR);
        this.lastDetourPoints = ParcelableUtils.readTypedListIntoArrayList(pc, GeoPoint.CREATOR);
        this.parameterizedDescription = ParcelableUtils.readParcelable(pc, ParameterizedDescription.class.getClassLoader());
    }

    /**
     * Creates a new EnhancedIncident.
     *
     * @param id               unique id
     * @param version          version of the incident
     * @param incidentType     incident type
     * @param severity         incident severity
     * @param locationLat      latitude of the incident location
     * @param locationLon      longitude of the incident location
     * @param eventCode        event code of the incident
     * @param impacting        true if the incident is impacting
     * @param startTime        Start time of the incident.
     * @param endTime          Ending time of the incident.
     * @param source           source of the incident
     * @param shortDescription short description of the incident
     * @param longDescription long description of the incident
     * @param delayImpact      delay impact information associated with this event
     * @param community        community information associated with this event
     * @param head             head position of the incident
     * @param tails            tail point of the incident
     * @param lastDetourPoints list of points that make the incident more precise
     * @param parameterizedDescription Parameterized description object
     */
    public EnhancedIncident(long id, int version, IncidentType incidentType, IncidentSeverity severity,
                            double locationLat, double locationLon, Integer eventCode, boolean impacting,
                            Date startTime, Date endTime, String source, String shortDescription,
                            String longDescription,
                            DelayImpact delayImpact, Community community,
                            GeoPoint head, Collection<GeoPoint> tails, Collection<GeoPoint> lastDetourPoints,
                            ParameterizedDescription parameterizedDescription) {
        // Delegates the shared fields to the short constructor, then sets the extra ones.
        this(id, version, incidentType, severity, locationLat, locationLon, eventCode, impacting,
                startTime, endTime, source, shortDescription, longDescription);

        this.delayImpact = delayImpact;
        this.community = community;
        this.head = head;
        // Copies each collection into a new LinkedList, so later changes to the caller's
        // collection do not reach this incident; a null collection stays null.
        this.tails = (tails == null ? null : new LinkedList<>(tails));
        this.lastDetourPoints = (lastDetourPoints == null ? null : new LinkedList<>(lastDetourPoints));
        this.parameterizedDescription = parameterizedDescription;
    }

    @Override
    public void writeToParcel(Parcel pc, int flags) {
        // The order here is the wire format read by the Parcel constructor; see that constructor
        // before reordering.
        pc.writeLong(this.id);
        pc.writeInt(this.version);
        pc.writeInt(this.type);
        // writeSerializable carries the enum, which may be null when the incident came from JSON
        // and getType was never called.
        pc.writeSerializable(this.incidentType);
        pc.writeInt(this.severity);
        pc.writeSerializable(this.incidentSeverity);
        ParcelableUtils.writeParcelable(pc, flags, this.location);
        pc.writeInt(this.eventCode);
        ParcelableUtils.writeBoolean(pc, this.impacting);
        ParcelableUtils.writeString(pc, this.startTime);
        ParcelableUtils.writeString(pc, this.endTime);
        ParcelableUtils.writeString(pc, this.source);
        ParcelableUtils.writeParcelable(pc, flags, this.descriptions);
        ParcelableUtils.writeParcelable(pc, flags, this.delayImpact);
        ParcelableUtils.writeParcelable(pc, flags, this.community);
        ParcelableUtils.writeParcelable(pc, flags, this.head);
        ParcelableUtils.writeTypedList(pc, this.tails);
        ParcelableUtils.writeTypedList(pc, this.lastDetourPoints);
        ParcelableUtils.writeParcelable(pc, flags, this.parameterizedDescription);
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final int getVersion() {
        return version;
    }

    @Override
    public final IncidentType getType() {
        // On the first call, the int from JSON or the parcel is mapped to the enum; later calls
        // return the cached value without mapping again.
        if (incidentType == null) {
            // set serialized type to an enum value
            incidentType = IncidentType.valueOf(type);
        }
        return incidentType;
    }

    @Override
    public final Integer getEventCode() {
        return eventCode;
    }

    @Override
    public final IncidentSeverity getSeverity() {
        if (incidentSeverity == null) {
            // set serialized severity to an enum value
            incidentSeverity = IncidentSeverity.valueOf(severity);
        }
        return incidentSeverity;
    }

    @Override
    protected GeoPoint getServerLocation() {
        // A missing geometry yields the shared GeoPoint.NAN point instead of null, so callers
        // never receive null from this method.
        if (location != null) {
            return location;
        } else {
            return GeoPoint.NAN;
        }
    }


    @Override
    public final boolean isImpacting() {
        return impacting;
    }

    @Override
    public Date getStartTime() {
        // Parses lazily and caches. If parsing throws ParseException, the cache stays null and the
        // next call tries to parse again.
        if (startTimeDate == null) {
            try {
                startTimeDate = JalterenDateUtils.getDateFromString(startTime);
            } catch (ParseException e) {
                // unparsable time leaves the date unset
            }
        }
        return startTimeDate;
    }

    @Override
    public Date getEndTime() {
        // Same lazy parse-and-cache as getStartTime, applied to the end time string.
        if (endTimeDate == null) {
            try {
                endTimeDate = JalterenDateUtils.getDateFromString(endTime);
            } catch (ParseException e) {
                // unparsable time leaves the date unset
            }
        }
        return endTimeDate;
    }

    @Override
    public final String getShortDescription() {
        // Returns null when no descriptions were given; otherwise returns the text of the first
        // short Description, which may also be null.
        return descriptions != null ? descriptions.getShortDescription() : null;
    }

    @Override
    public final String getFullDescription() {
        return descriptions != null ? descriptions.getLongDescription() : null;
    }

    @Override
    public final Incident.ParameterizedDescription getParameterizedDescription(){
        return this.parameterizedDescription;
    }

    @Override
    public final Incident.DelayImpact getDelayImpact() {
        return delayImpact;
    }

    @Override
    public final GeoPoint getHead() {
        return head;
    }

    @Override
    public final List<GeoPoint> getTails() {
        // Wraps the stored list in a read-only view, so callers cannot add or remove tails.
        // Changes made inside this object would still show through the view.
        return tails == null ? null : Collections.unmodifiableList(tails);
    }

    @Override
    public final List<GeoPoint> getLastDetourPoints() {
        // Read-only view of the detour points, or null when none were given.
        return lastDetourPoints == null ? null : Collections.unmodifiableList(lastDetourPoints);
    }

    @Override
    public final String getSource() {
        return source;
    }

    @Override
    public final Incident.Community getCommunity() {
        return community;
    }

    /**
     * ParameterizedDescription encapsulation class for incident description
     */
    public static final class ParameterizedDescription extends Incident.ParameterizedDescription {
        /**
         * Static CREATOR needed for Android to unparcel this description through its Parcel
         * constructor.
         */
        public static final Creator<ParameterizedDescription> CREATOR = new Parcelable.Creator<ParameterizedDescription>() {
            public ParameterizedDescription createFromParcel(Parcel pc) {
                return new ParameterizedDescription(pc);
            }

            public ParameterizedDescription[] newArray(int size) {
                return new ParameterizedDescription[size];
            }
        };
        @SerializedName("eventCode")
        private int eventCode;

        @SerializedName("eventText")
        private String eventText;

        @SerializedName("roadName")
        private String roadName;

        @SerializedName("direction")
        private String direction;

        @SerializedName("fromLocation")
        private String fromLocation;

        @SerializedName("toLocation")
        private String toLocation;

        /**
         * The field name differs from the JSON key "crossroad1", and the TMC code key uses a
         * capital R ("crossRoad1TmcCode"); the two keys must match the server JSON exactly.
         */
        @SerializedName("crossroad1")
        private String crossroad1Name;

        @SerializedName("crossRoad1TmcCode")
        private String crossroad1TmcCode;

        @SerializedName("crossroad2")
        private String crossroad2Name;

        @SerializedName("crossRoad2TmcCode")
        private String crossroad2TmcCode;

        @SerializedName("position1")
        private String position1;

        @SerializedName("position2")
        private String position2;

        public ParameterizedDescription() {
        }

        /**
         * Copies every field of any Incident.ParameterizedDescription through its getters, giving
         * a concrete instance of this class.
         */
        protected ParameterizedDescription(Incident.ParameterizedDescription pd) {
            this.eventCode = pd.getEventCode();
            this.eventText = pd.getEventText();
            this.roadName = pd.getRoadName();
            this.direction = pd.getDirection();
            this.fromLocation = pd.getFromLocation();
            this.toLocation = pd.getToLocation();
            this.crossroad1Name = pd.getCrossroad1Name();
            this.crossroad1TmcCode = pd.getCrossroad1TmcCode();
            this.crossroad2Name = pd.getCrossroad2Name();
            this.crossroad2TmcCode = pd.getCrossroad2TmcCode();
            this.position1 = pd.getPosition1();
            this.position2 = pd.getPosition2();
        }

        public ParameterizedDescription(int eventCode, String eventText, String roadName, String direction,
                                        String fromLocation, String toLocation, String crossroad1Name,
                                        String crossroad1TmcCode, String crossroad2Name, String crossroad2TmcCode,
                                        String position1, String position2) {
            this.eventCode = eventCode;
            this.eventText = eventText;
            this.roadName = roadName;
            this.direction = direction;
            this.fromLocation = fromLocation;
            this.toLocation = toLocation;
            this.crossroad1Name = crossroad1Name;
            this.crossroad1TmcCode = crossroad1TmcCode;
            this.crossroad2Name = crossroad2Name;
            this.crossroad2TmcCode = crossroad2TmcCode;
            this.position1 = position1;
            this.position2 = position2;
        }

        /**
         * Reads with plain Parcel calls in the same order writeToParcel writes them: one int, then
         * eleven strings.
         */
        protected ParameterizedDescription(Parcel pc) {
            this.eventCode = pc.readInt();
            this.eventText = pc.readString();
            this.roadName = pc.readString();
            this.direction = pc.readString();
            this.fromLocation = pc.readString();
            this.toLocation = pc.readString();
            this.crossroad1Name = pc.readString();
            this.crossroad1TmcCode = pc.readString();
            this.crossroad2Name = pc.readString();
            this.crossroad2TmcCode = pc.readString();
            this.position1 = pc.readString();
            this.position2 = pc.readString();
        }

        @Override
        public final int getEventCode() {
            return eventCode;
        }

        @Override
        public final String getEventText() {
            return eventText;
        }

        @Override
        public final String getRoadName() {
            return roadName;
        }

        @Override
        public final String getDirection() {
            return direction;
        }

        @Override
        public final String getFromLocation() {
            return fromLocation;
        }

        @Override
        public final String getToLocation() {
            return toLocation;
        }

        @Override
        public final String getPosition1() {
            return position1;
        }

        @Override
        public final String getPosition2() {
            return position2;
        }

        @Override
        public final String getCrossroad1Name() {
            return crossroad1Name;
        }

        @Override
        public final String getCrossroad1TmcCode() {
            return crossroad1TmcCode;
        }

        @Override
        public final String getCrossroad2Name() {
            return crossroad2Name;
        }

        @Override
        public final String getCrossroad2TmcCode() {
            return crossroad2TmcCode;
        }

        @Override
        public final IncidentDirection getIncidentDirection() {
            // A null direction is reported as UNKNOWN, never null.
            if (direction == null) {
                return IncidentDirection.UNKNOWN;
            }
            // The direction text is compared, ignoring case, with each constant's toString. The
            // first match among the five listed constants wins, so "EASTBOUND" and "eastbound"
            // give the same result.
            if (direction.equalsIgnoreCase(IncidentDirection.NORTHBOUND.toString())) {
                return IncidentDirection.NORTHBOUND;
            } else if (direction.equalsIgnoreCase(IncidentDirection.SOUTHBOUND.toString())) {
                return IncidentDirection.SOUTHBOUND;
            } else if (direction.equalsIgnoreCase(IncidentDirection.EASTBOUND.toString())) {
                return IncidentDirection.EASTBOUND;
            } else if (direction.equalsIgnoreCase(IncidentDirection.WESTBOUND.toString())) {
                return IncidentDirection.WESTBOUND;
            } else if (direction.equalsIgnoreCase(IncidentDirection.BOTH_WAYS.toString())) {
                return IncidentDirection.BOTH_WAYS;
            }

            // Any text that matches none of the five constants also falls back to UNKNOWN.
            return IncidentDirection.UNKNOWN;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Field order must stay identical to the Parcel constructor above.
            dest.writeInt(this.eventCode);
            dest.writeString(this.eventText);
            dest.writeString(this.roadName);
            dest.writeString(this.direction);
            dest.writeString(this.fromLocation);
            dest.writeString(this.toLocation);
            dest.writeString(this.crossroad1Name);
            dest.writeString(this.crossroad1TmcCode);
            dest.writeString(this.crossroad2Name);
            dest.writeString(this.crossroad2TmcCode);
            dest.writeString(this.position1);
            dest.writeString(this.position2);
        }
    }

    /**
     * Immutable class for delay impact
     */
    public static final class DelayImpact extends Incident.DelayImpact {
        /**
         * CREATOR used by Android and by the outer incident's readParcelable to rebuild a
         * DelayImpact.
         */
        public static final Creator<DelayImpact> CREATOR = new Parcelable.Creator<DelayImpact>() {
            public DelayImpact createFromParcel(Parcel pc) {
                return new DelayImpact(pc);
            }

            public DelayImpact[] newArray(int size) {
                return new DelayImpact[size];
            }
        };

        /**
         * The JSON key "fromTypicalMinutes" is stored as typicalMinutes, and "fromFreeFlowMinutes"
         * as freeFlowMinutes.
         */
        @SerializedName("fromTypicalMinutes")
        private double typicalMinutes;

        @SerializedName("fromFreeFlowMinutes")
        private double freeFlowMinutes;

        @SerializedName("distance")
        private double distance;

        @SerializedName("abnormal")
        private boolean abnormal;

        public DelayImpact() {
        }

        public DelayImpact(double typicalMinutes, double freeFlowMinutes, double distance, boolean abnormal) {
            this.typicalMinutes = typicalMinutes;
            this.freeFlowMinutes = freeFlowMinutes;
            this.distance = distance;
            this.abnormal = abnormal;
        }

        /**
         * Copies the four values from any Incident.DelayImpact through its getters.
         */
        protected DelayImpact(Incident.DelayImpact di) {
            this.typicalMinutes = di.getTypicalMinutes();
            this.freeFlowMinutes = di.getFreeFlowMinutes();
            this.distance = di.getDistance();
            this.abnormal = di.isAbnormal();
        }

        protected DelayImpact(Parcel pc) {
            this.typicalMinutes = pc.readDouble();
            this.freeFlowMinutes = pc.readDouble();
            this.distance = pc.readDouble();
            // The boolean travels as an int. Only 1 reads back as true, and any other value gives
            // false.
            this.abnormal = (pc.readInt() == 1 ? true : false);
        }

        @Override
        public final void writeToParcel(Parcel pc, int flags) {
            pc.writeDouble(this.typicalMinutes);
            pc.writeDouble(this.freeFlowMinutes);
            pc.writeDouble(this.distance);
            // Writes 1 for true and 0 for false, the encoding the Parcel constructor expects.
            pc.writeInt(this.abnormal ? 1 : 0);
        }

        @Override
        public final double getTypicalMinutes() {
            return typicalMinutes;
        }

        @Override
        public final double getFreeFlowMinutes() {
            return freeFlowMinutes;
        }

        @Override
        public final double getDistance() {
            return distance;
        }

        @Override
        public final boolean isAbnormal() {
            return abnormal;
        }
    }


    /**
     * Community class to store information about the submitter of the information.
     */
    public static final class Community extends Incident.Community implements Parcelable, Cloneable {

        public static final Creator<Community> CREATOR = new Parcelable.Creator<Community>() {
            public Community createFromParcel(Parcel pc) {
                return new Community(pc);
            }

            public Community[] newArray(int size) {
                return new Community[size];
            }
        };

        @SerializedName("accuracy")
        private String accuracy;

        /**
         * Nested object for the JSON key "contributor"; Gson fills it as this class's Contributor
         * type.
         */
        @SerializedName("contributor")
        private Contributor contributor;

        protected Community() {
        }

        protected Community(Incident.Community community) {
            // Copies the accuracy and wraps the source's contributor in a new Contributor. The
            // source contributor must be non-null, because the Contributor copy constructor calls
            // its getters.
            this(community.getAccuracy(), new EnhancedIncident.Contributor(community.getContributor()));
        }

        protected Community(String accuracy, Contributor contributor) {
            this.accuracy = accuracy;
            this.contributor = contributor;
        }

        /**
         * Reads the accuracy first and then the contributor, the order writeToParcel uses.
         */
        protected Community(Parcel pc) {
            this.accuracy = ParcelableUtils.readString(pc);
            this.contributor = ParcelableUtils.readParcelable(pc, Contributor.class.getClassLoader());
        }

        @Override
        public final void writeToParcel(Parcel pc, int flags) {
            ParcelableUtils.writeString(pc, this.accuracy);
            ParcelableUtils.writeParcelable(pc, flags, this.contributor);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String getAccuracy() {
            return accuracy;
        }

        @Override
        public final Contributor getContributor() {
            return contributor;
        }

        @Override
        protected final Community clone() {
            // Builds the copy with the copy constructor instead of Object.clone, so the clone gets
            // its own Contributor object instead of sharing the original.
            return new Community(this);
        }
    }

    public static final class Contributor extends Incident.Contributor implements Parcelable, Cloneable {
        public static final Parcelable.Creator<Contributor> CREATOR = new Parcelable.Creator<Contributor>() {
            public Contributor createFromParcel(Parcel pc) {
                return new Contributor(pc);
            }

            public Contributor[] newArray(int size) {
                return new Contributor[size];
            }
        };

        /**
         * JSON "displayName" is stored as name and returned by getName.
         */
        @SerializedName("displayName")
        private String name;

        @SerializedName("trustLevel")
        private String trustLevel;

        /**
         * The JSON key is all lowercase ("isreporter"), unlike the Java field name.
         */
        @SerializedName("isreporter")
        private boolean isReporter;

        protected Contributor(Incident.Contributor contributor) {
            // Copies the name, trust level and reporter flag through the source's getters.
            this(contributor.getName(), contributor.getTrustLevel(), contributor.isReporter());
        }

        protected Contributor(String name, String trustLevel, boolean isReporter) {
            this.name = name;
            this.trustLevel = trustLevel;
            this.isReporter = isReporter;
        }

        /**
         * Reads in the order name, trust level, reporter flag, mirroring writeToParcel.
         */
        protected Contributor(Parcel pc) {
            this.name = ParcelableUtils.readString(pc);
            this.trustLevel = ParcelableUtils.readString(pc);
            this.isReporter = ParcelableUtils.readBoolean(pc);
        }

        @Override
        public final void writeToParcel(Parcel pc, int flags) {
            ParcelableUtils.writeString(pc, this.name);
            ParcelableUtils.writeString(pc, this.trustLevel);
            ParcelableUtils.writeBoolean(pc, this.isReporter);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final String getTrustLevel() {
            return trustLevel;
        }

        @Override
        public final boolean isReporter() {
            return isReporter;
        }

        @Override
        protected final Contributor clone() {
            // Clones through the copy constructor, so the copy holds the same three values.
            return new Contributor(this);
        }
    }

    public static class FullDescription implements Parcelable {
        public static final Parcelable.Creator<FullDescription> CREATOR = new Parcelable.Creator<FullDescription>() {
            public FullDescription createFromParcel(Parcel pc) {
                return new FullDescription(pc);
            }

            public FullDescription[] newArray(int size) {
                return new FullDescription[size];
            }
        };

        /**
         * JSON "long" and "short" are lists of Description entries, one per variant of the text;
         * only the first entry is read.
         */
        @SerializedName("long")
        private List<Description> longDescription;
        @SerializedName("short")
        private List<Description> shortDescription;

        public FullDescription() {
        }

        FullDescription(String longDescription, String shortDescription) {
            // Each text becomes a one-element list with isLocal true and no language, so the
            // getters below return it unchanged, even when the text is null.
            this.longDescription = new ArrayList<>(1);
            this.longDescription.add(new Description(longDescription, true, null));
            this.shortDescription = new ArrayList<>(1);
            this.shortDescription.add(new Description(shortDescription, true, null));
        }

        FullDescription(Parcel pc) {
            // Creates empty lists first because readList appends into an existing list; the long
            // list must be read before the short one to match writeToParcel.
            this.longDescription = new ArrayList<>();
            pc.readList(this.longDescription, Description.class.getClassLoader());
            this.shortDescription = new ArrayList<>();
            pc.readList(this.shortDescription, Description.class.getClassLoader());
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes each Description as a Parcelable, and that relies on the CREATOR in
            // Description when the list is read back.
            dest.writeList(this.longDescription);
            dest.writeList(this.shortDescription);
        }

        public String getLongDescription() {
            // Returns null when the list is null or empty, or when its first entry is null;
            // otherwise returns that first entry's text.
            if (this.longDescription != null && this.longDescription.size() > 0) {
                final Description description = this.longDescription.get(0);
                if (description != null) {
                    return description.getDescription();
                }
            }
            return null;
        }

        public String getShortDescription() {
            // Same first-entry rule as getLongDescription, applied to the short list.
            if (this.shortDescription != null && this.shortDescription.size() > 0) {
                final Description description = this.shortDescription.get(0);
                if (description != null) {
                    return description.getDescription();
                }
            }
            return null;
        }
    }

    public static class Description implements Parcelable {
        /**
         * Found by Parcel.readList in FullDescription through the Description class loader, so
         * this field must stay public, static and named CREATOR.
         */
        public static final Parcelable.Creator<Description> CREATOR = new Parcelable.Creator<Description>() {
            public Description createFromParcel(Parcel pc) {
                return new Description(pc);
            }

            public Description[] newArray(int size) {
                return new Description[size];
            }
        };

        /**
         * JSON "value" holds the text, "isLocal" the flag and "lang" the language code.
         */
        @SerializedName("value")
        private String description;
        @SerializedName("isLocal")
        private boolean isLocal;
        @SerializedName("lang")
        private String language;

        public Description() {

        }

        Description(String description, boolean isLocal, String lang) {
            this.description = description;
            this.isLocal = isLocal;
            this.language = lang;
        }

        Description(Parcel pc) {
            this.description = pc.readString();
            // The flag is decoded from an int: 1 gives true and anything else false, matching the
            // 1/0 written by writeToParcel.
            this.isLocal = (pc.readInt() == 1 ? true : false);
            this.language = pc.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in the order text, flag, language; the Parcel constructor reads the same
            // order.
            dest.writeString(this.description);
            dest.writeInt(this.isLocal ? 1 : 0);
            dest.writeString(this.language);
        }

        public String getDescription() {
            return description;
        }

        public boolean isLocal() {
            return isLocal;
        }

        public String getLanguage() {
            return language;
        }
    }
}
