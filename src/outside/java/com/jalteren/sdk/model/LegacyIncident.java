package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.utils.CollectionUtils;
import com.jalteren.sdk.utils.JalterenDateUtils;
import com.jalteren.sdk.utils.ParcelableUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * <p>Represent incident/event object.</p>
 */
public class LegacyIncident extends Incident {

	/**
	 * The incident id.
	 */
	@SerializedName("id")
	private long id = -1L;

	/**
	 * The incident version.
	 */
	@SerializedName("version")
	private int version;

	/**
	 * The incident type.
	 */
	@SerializedName("type")
	private int type;
	/**
	 * The incident type.
	 */
	private IncidentType incidentType;
	/**
	 * The code of the event that is impacting the path.
	 */
	@SerializedName("eventCode")
	private Integer eventCode;

	/**
	 * The incident severity.
	 */
	@SerializedName("severity")
	private int severity;

	/**
	 * The incident severity.
	 */
	private IncidentSeverity incidentSeverity;

	/**
	 * The incident latitude.
	 */
	@SerializedName("latitude")
	private double latitude;

	/**
	 * The incident longitude.
	 */
	@SerializedName("longitude")
	private double longitude;

	/**
	 * The incident impacting.
	 */
	@SerializedName("impacting")
	private boolean impacting;

	/**
	 * The incident startTime.
	 */
	@SerializedName("startTime")
	private String startTime;

	/**
	 * The incident startTimeDate.
	 */
	private Date startTimeDate;

	/**
	 * The incident endTime.
	 */
	@SerializedName("endTime")
	private String endTime;

	/**
	 * The incident endTimeDate.
	 */
	private Date endTimeDate;

	/**
	 * The incident source.
	 */
	@SerializedName("source")
	private String source;

	/**
	 * The incident shortDescription.
	 */
	@SerializedName("shortDesc")
	private String shortDescription;

	/**
	 * The incident fullDescription.
	 */
	@SerializedName("fullDesc")
	private String fullDescription;

	/**
	 * The incident delayImpact.
	 */
	@SerializedName("delayImpact")
	private DelayImpact delayImpact;

	/**
	 * The incident community.
	 */
	@SerializedName("incidentCommunity")
	private Community community;

	/**
	 * The incident head.
	 */
	@SerializedName("incidentHead")
	private GeoPoint head;

	/**
	 * The incident tails.
	 */
	@SerializedName("incidentTails")
	private List<GeoPoint> tails;

	/**
	 * The incident lastDetourPoints.
	 */
	@SerializedName("incidentLastDetourPoints")
	private List<GeoPoint> lastDetourPoints;

	/**
	 * The incident parameterizedDescription.
	 */
	@SerializedName("incidentParameterizedDescription")
	private ParameterizedDescription parameterizedDescription;

	/**
	 * Creator - allows the objects to be parcelled.
	 */
	public static final Creator<LegacyIncident> CREATOR = new Creator<LegacyIncident>() {

	@Override
	public LegacyIncident createFromParcel(final Parcel source) {
		return new LegacyIncident(source);
	}

	@Override
	public LegacyIncident[] newArray(final int size) {
		return new LegacyIncident[size];
	}
	};

	public LegacyIncident() {
	}

	/**
	 * Creates new instance from parcel object.
	 * @param source the parcel object source.
	 */
	public LegacyIncident(final Parcel source) {
		// Field order here must match writeToParcel exactly, since a Parcel is read back in the
		// order it was written; adding, removing or reordering a field on one side only shifts
		// every later read.
		id = source.readLong();
		version = source.readInt();
		type = source.readInt();
		// The raw type code and the resolved IncidentType are both carried. getType() resolves the
		// code lazily only when incidentType is null, so losing either would change what getType()
		// returns after a round trip.
		incidentType = (IncidentType) source.readSerializable();
		severity = source.readInt();
		incidentSeverity = (IncidentSeverity) source.readSerializable();
		latitude = source.readDouble();
		longitude = source.readDouble();
		eventCode = ParcelableUtils.readInteger(source);
		// Booleans travel as an int: 1 reads back as true and any other value as false, matching
		// writeToParcel writing 1 or 0.
		impacting = source.readInt() == 1 ? true : false;
		startTime = ParcelableUtils.readString(source);
		endTime = ParcelableUtils.readString(source);
		this.source = ParcelableUtils.readString(source);
		shortDescription = ParcelableUtils.readString(source);
		fullDescription = ParcelableUtils.readString(source);
		// readValue uses the class loader of the nested class so the right CREATOR is found. A
		// null written by writeValue reads back as null.
		delayImpact = (DelayImpact) source.readValue(DelayImpact.class.getClassLoader());
		community = (Community) source.readValue(Community.class.getClassLoader());
		head = (GeoPoint) source.readValue(GeoPoint.class.getClassLoader());
		tails = ParcelableUtils.readTypedListIntoArrayList(source, GeoPoint.CREATOR);
		lastDetourPoints = ParcelableUtils.readTypedListIntoArrayList(source, GeoPoint.CREATOR);
		parameterizedDescription =
				(ParameterizedDescription) source.readValue(ParameterizedDescription.class.getClassLoader());
	}

	/**
	 * Creates new instance by value points.
	 * @ignoreJavadoc
	 */
	public LegacyIncident(final long id, final int version, final IncidentType type, final IncidentSeverity severity,
			final double latitude, final double longitude, final Integer eventCode, final boolean impacting,
			final Date startTime, final Date endTime, final String source, final String shortDescription,
			final String fullDescription) {
		this.id = id;
		this.version = version;
		incidentType = type;
		incidentSeverity = severity;
		this.latitude = latitude;
		this.longitude = longitude;
		this.eventCode = eventCode;
		this.impacting = impacting;
		// The Date is kept twice: as a UTC string for parcelling and as the Date itself so
		// getStartTime() need not parse it again. Only the string is parcelled, so after a round
		// trip the Date is rebuilt from the string.
		this.startTime = JalterenDateUtils.getStringFromDateUtc(startTime);
		startTimeDate = startTime;
		this.endTime = JalterenDateUtils.getStringFromDateUtc(endTime);
		endTimeDate = endTime;
		this.source = source;
		this.shortDescription = shortDescription;
		this.fullDescription = fullDescription;
	}

	/**
	 * Creates new instance by value points.
	 * @ignoreJavadoc
	 */
	public LegacyIncident(final long id, final int version, final IncidentType type, final IncidentSeverity severity,
			final double latitude, final double longitude, final Integer eventCode, final boolean impacting,
			final Date startTime, final Date endTime, final String source, final String shortDescription,
			final String fullDescription, final Incident.DelayImpact delayImpact,
			final Incident.Community community, final GeoPoint head,
			final Collection<GeoPoint> tails, final Collection<GeoPoint> lastDetourPoints,
			final Incident.ParameterizedDescription parameterizedDescription) {
		// The base constructor sets only incidentType and incidentSeverity, not the raw type and
		// severity ints, so those stay 0 for incidents built here. The getters return the enum
		// fields directly, so the ints are not consulted.
		this(id, version, type, severity, latitude, longitude, eventCode, impacting, startTime, endTime, source,
				shortDescription, fullDescription);

		// Incoming nested objects are typed by the base Incident classes and may be other
		// implementations. They are rebuilt as this class's own nested types, so the fields hold
		// objects that this class's writeToParcel and readValue can round-trip.
		if (null != delayImpact) {
			this.delayImpact = new DelayImpact(delayImpact.getTypicalMinutes(), delayImpact.getFreeFlowMinutes(),
					delayImpact.getDistance(), delayImpact.isAbnormal());
		}

		if (null != community) {
			// A community may have no contributor; in that case the rebuilt Community carries a
			// null contributor instead of failing.
			Incident.Contributor unsafeContributor = community.getContributor();
			Contributor contributor = null == unsafeContributor ? null : new Contributor(unsafeContributor.getName(),
					unsafeContributor.getTrustLevel(), unsafeContributor.isReporter());
			this.community = new Community(community.getAccuracy(), contributor);
		}
		// The head point is stored as given, not copied, unlike the other nested values.
		this.head = head;
		// The collections are copied into new ArrayLists, so later changes to the caller's
		// collection do not reach this incident. A null collection stays null.
		this.tails = (null == tails) ? null : new ArrayList<GeoPoint>(tails);
		this.lastDetourPoints = (null == lastDetourPoints) ? null : new ArrayList<GeoPoint>(lastDetourPoints);
		if (null != parameterizedDescription) {
			// Crossroads are rebuilt from their name and TMC code through the base getters. Those
			// getters return null for a missing crossroad, so a missing crossroad becomes a
			// CrossRoad whose fields are both null rather than a null CrossRoad.
			CrossRoad crossroad1 = new CrossRoad(parameterizedDescription.getCrossroad1Name(),
					parameterizedDescription.getCrossroad1TmcCode());
			CrossRoad crossroad2 = new CrossRoad(parameterizedDescription.getCrossroad2Name(),
					parameterizedDescription.getCrossroad2TmcCode());

			this.parameterizedDescription = new ParameterizedDescription(parameterizedDescription.getEventCode(),
					parameterizedDescription.getEventText(), parameterizedDescription.getRoadName(),
					parameterizedDescription.getDirection(), parameterizedDescription.getFromLocation(),
					parameterizedDescription.getToLocation(), crossroad1, crossroad2,
					parameterizedDescription.getPosition1(), parameterizedDescription.getPosition2());
		}
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The write order here is the read order of the Parcel constructor; keep the two in step.
		dest.writeLong(id);
		dest.writeInt(version);
		dest.writeInt(type);
		dest.writeSerializable(incidentType);
		dest.writeInt(severity);
		dest.writeSerializable(incidentSeverity);
		dest.writeDouble(latitude);
		dest.writeDouble(longitude);
		ParcelableUtils.writeInteger(dest, eventCode);
		dest.writeInt(impacting ? 1 : 0);
		ParcelableUtils.writeString(dest, startTime);
		ParcelableUtils.writeString(dest, endTime);
		ParcelableUtils.writeString(dest, source);
		ParcelableUtils.writeString(dest, shortDescription);
		ParcelableUtils.writeString(dest, fullDescription);
		dest.writeValue(delayImpact);
		dest.writeValue(community);
		dest.writeValue(head);
		ParcelableUtils.writeTypedList(dest, tails);
		ParcelableUtils.writeTypedList(dest, lastDetourPoints);
		dest.writeValue(parameterizedDescription);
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
		// Resolved once from the raw code and cached. Instances parsed by Gson have only the int
		// set, so the first call fills the enum.
		return null != incidentType ? incidentType : (incidentType = IncidentType.valueOf(type));
	}

	@Override
	public final Integer getEventCode() {
		return eventCode;
	}

	@Override
	public final IncidentSeverity getSeverity() {
		// Same lazy caching as getType(): the raw severity code is turned into the enum on first
		// use.
		return null != incidentSeverity ? incidentSeverity : (incidentSeverity = IncidentSeverity.valueOf(severity));
	}

	@Override
	protected GeoPoint getServerLocation() {
		// A position of exactly 0,0 is treated as "no location" and reported as GeoPoint.NAN, so
		// an incident genuinely at 0,0 also reads as unknown.
		if (latitude == 0 && longitude == 0) {
			return GeoPoint.NAN;
		}
		return new GeoPoint(latitude, longitude);
	}

	@Override
	public final boolean isImpacting() {
		return impacting;
	}

	@Override
	public Date getStartTime() {
		// The Date is parsed lazily from the string. If parsing fails the exception is swallowed
		// and null is returned; the parse is then tried again on every call, because the cache
		// stays null.
		if (startTimeDate == null) {
			try {
				startTimeDate = JalterenDateUtils.getDateFromString(startTime);
			} catch (ParseException ignore) {
			}
		}
		return startTimeDate;
	}

	@Override
	public Date getEndTime() {
		// Same lazy parse as getStartTime(): a bad or missing endTime yields null and is retried
		// on each call.
		if (endTimeDate == null) {
			try {
				endTimeDate = JalterenDateUtils.getDateFromString(endTime);
			} catch (ParseException ignore) {
			}
		}
		return endTimeDate;
	}

	@Override
	public final String getShortDescription() {
		return shortDescription;
	}

	@Override
	public final String getFullDescription() {
		return fullDescription;
	}

	@Override
	public final ParameterizedDescription getParameterizedDescription() {
		return parameterizedDescription;
	}

	@Override
	public final DelayImpact getDelayImpact() {
		return delayImpact;
	}

	@Override
	public final GeoPoint getHead() {
		return head;
	}

	@Override
	public final List<GeoPoint> getTails() {
		// The list is wrapped read-only so callers cannot change this incident's points.
		return CollectionUtils.asReadOnlyList(tails);
	}

	@Override
	public final List<GeoPoint> getLastDetourPoints() {
		return CollectionUtils.asReadOnlyList(lastDetourPoints);
	}

	@Override
	public final String getSource() {
		return source;
	}

	@Override
	public final Community getCommunity() {
		return community;
	}

	/**
	 * The incident community.
	 */
	public static final class Community extends com.jalteren.sdk.model.Incident.Community {
		/**
		 * The incident community accuracy.
		 */
		@SerializedName("accuracy")
		private String accuracy;

		/**
		 * The incident contributor.
		 */
		@SerializedName("incidentContributor")
		private Contributor contributor;

		/**
		 * Creator - allows the objects to be parcelled.
		 */
		public static final Creator<Community> CREATOR = new Creator<Community>() {
			@Override
			public Community createFromParcel(final Parcel source) {
				return new Community(source);
			}

			@Override
			public Community[] newArray(final int size) {
				return new Community[size];
			}
		};

		/**
		 * Creates new instance from parcel object.
		 * @param source the parcel object source.
		 */
		protected Community(final Parcel source) {
			// Community reads accuracy first, then the contributor, mirroring its writeToParcel.
			accuracy = source.readString();
			contributor = (Contributor) source.readValue(Contributor.class.getClassLoader());
		}

		/**
		 * Creates new instance without values.
		 */
		protected Community() {
		}

		/**
		 * Creates new instance with values.
		 */
		protected Community(final String accuracy, final Contributor contributor) {
			this.accuracy = accuracy;
			this.contributor = contributor;
		}

		/**
		 * Creates new instance from original object.
		 * @param community the original object.
		 */
		protected Community(final com.jalteren.sdk.model.Incident.Community community) {
			// A missing contributor is copied as a null contributor. The main LegacyIncident
			// constructor handles a null contributor itself instead.
			this(community.getAccuracy(), null == community.getContributor() ? null
					: new Contributor(community.getContributor()));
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
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(final Parcel dest, final int flags) {
			dest.writeString(accuracy);
			dest.writeValue(contributor);
		}

		@Override
		protected final Community clone() {
			// clone() builds a new Community through the copy constructor, which also rebuilds the
			// contributor. A null contributor stays null in the copy.
			return new Community(this);
		}
	}

	/**
	 * The incident contributor.
	 */
	public static final class Contributor extends com.jalteren.sdk.model.Incident.Contributor {
		/**
		 * The displayable name - this can be blank or null.
		 */
		@SerializedName("displayName")
		private String name;

		/**
		 * The trustLevel.
		 */
		@SerializedName("trustLevel")
		private String trustLevel;

		/**
		 * The isReporter.
		 */
		@SerializedName("isreporter")
		private boolean isReporter;

		/**
		 * Creator - allows the objects to be parcelled.
		 */
		public static final Creator<Contributor> CREATOR = new Creator<Contributor>() {
			@Override
			public Contributor createFromParcel(final Parcel source) {
				return new Contributor(source);
			}

			@Override
			public Contributor[] newArray(final int size) {
				return new Contributor[size];
			}
		};

		/**
		 * Creates new instance from parcel object.
		 * @param source the parcel object source.
		 */
		protected Contributor(final Parcel source) {
			name = source.readString();
			trustLevel = source.readString();
			// The int is 1 for a reporter; any other value reads as false.
			isReporter = source.readInt() == 1 ? true : false;
		}

		/**
		 * Creates new instance with values.
		 * @param name the name of contributor.
		 * @param trustLevel the trust level of contribution.
		 * @param isReporter the is contributor a reporter.
		 */
		protected Contributor(final String name, final String trustLevel, final boolean isReporter) {
			this.name = name;
			this.trustLevel = trustLevel;
			this.isReporter = isReporter;
		}

		/**
		 * Creates new instance from original object.
		 * @param contributor the original object.
		 */
		protected Contributor(final com.jalteren.sdk.model.Incident.Contributor contributor) {
			// Copies the three values from any Incident.Contributor implementation into this
			// class.
			this(contributor.getName(), contributor.getTrustLevel(), contributor.isReporter());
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
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(final Parcel dest, final int flags) {
			dest.writeString(name);
			dest.writeString(trustLevel);
			dest.writeInt(isReporter ? 1 : 0);
		}

		@Override
		protected final Contributor clone() {
			return new Contributor(this);
		}
	}

	/**
	 * The incident delay impact.
	 */
	public static final class DelayImpact extends com.jalteren.sdk.model.Incident.DelayImpact {
		/**
		 * The typical minutes impact.
		 */
		@SerializedName("fromTypicalMinutes")
		private double typicalMinutes;
		/**
		 * The free flow minutes impact.
		 */
		@SerializedName("fromFreeFlowMinutes")
		private double freeFlowMinutes;
		/**
		 * The distance impact.
		 */
		@SerializedName("distance")
		private double distance;
		/**
		 * Is abnormal impact.
		 */
		@SerializedName("abnormal")
		private boolean abnormal;

		/**
		 * Creator - allows the objects to be parcelled.
		 */
		public static final Creator<DelayImpact> CREATOR = new Creator<DelayImpact>() {
			@Override
			public DelayImpact createFromParcel(final Parcel source) {
				return new DelayImpact(source);
			}

			@Override
			public DelayImpact[] newArray(final int size) {
				return new DelayImpact[size];
			}
		};

		/**
		 * Creates new instance without values. Optional for GSON.
		 */
		public DelayImpact() {
		}

		/**
		 * Creates new instance from parcel object.
		 * @param source the parcel object source.
		 */
		protected DelayImpact(final Parcel source) {
			// The three doubles and the abnormal flag are read in the same order writeToParcel
			// writes them.
			typicalMinutes = source.readDouble();
			freeFlowMinutes = source.readDouble();
			distance = source.readDouble();
			abnormal = source.readInt() == 1 ? true : false;
		}

		/**
		 * Creates new instance with values.
		 * @param typicalMinutes the typical minutes.
		 * @param freeFlowMinutes the free flow minutes.
		 * @param distance the distance.
		 * @param abnormal the abnormal impact.
		 */
		protected DelayImpact(final double typicalMinutes, final double freeFlowMinutes, final double distance,
				final boolean abnormal) {
			this.typicalMinutes = typicalMinutes;
			this.freeFlowMinutes = freeFlowMinutes;
			this.distance = distance;
			this.abnormal = abnormal;
		}

		@Override
		public final void writeToParcel(final Parcel dest, final int flags) {
			dest.writeDouble(typicalMinutes);
			dest.writeDouble(freeFlowMinutes);
			dest.writeDouble(distance);
			dest.writeInt(abnormal ? 1 : 0);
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
	 * The incident parameterized description.
	 */
	public static final class ParameterizedDescription extends
			com.jalteren.sdk.model.Incident.ParameterizedDescription {
		/**
		 * The eventCode.
		 */
		@SerializedName("eventCode")
		private int eventCode;

		/**
		 * The eventText.
		 */
		@SerializedName("eventText")
		private String eventText;

		/**
		 * The roadName.
		 */
		@SerializedName("roadName")
		private String roadName;

		/**
		 * The direction.
		 */
		@SerializedName("direction")
		private String direction;

		/**
		 * The fromLocation.
		 */
		@SerializedName("fromLocation")
		private String fromLocation;

		/**
		 * The toLocation.
		 */
		@SerializedName("toLocation")
		private String toLocation;

		/**
		 * The crossroad1.
		 */
		@SerializedName("crossroad1")
		private CrossRoad crossroad1;

		/**
		 * The crossroad2.
		 */
		@SerializedName("crossroad2")
		private CrossRoad crossroad2;

		/**
		 * The position1.
		 */
		@SerializedName("position1")
		private String position1;

		/**
		 * The position2.
		 */
		@SerializedName("position2")
		private String position2;

		/**
		 * Creator - allows the objects to be parcelled.
		 */
		public static final Creator<ParameterizedDescription> CREATOR = new Creator<ParameterizedDescription>() {
			@Override
			public ParameterizedDescription createFromParcel(final Parcel source) {
				return new ParameterizedDescription(source);
			}

			@Override
			public ParameterizedDescription[] newArray(final int size) {
				return new ParameterizedDescription[size];
			}
		};

		/**
		 * Creates new instance without values. Optional for GSON persist.
		 */
		public ParameterizedDescription() {
		}

		/**
		 * Creates new instance from parcel object.
		 * @param source
		 *            the parcel object source.
		 */
		protected ParameterizedDescription(final Parcel source) {
			// Field order must mirror writeToParcel below; crossroads go through readValue so that
			// a null crossroad survives the round trip.
			eventCode = source.readInt();
			eventText = source.readString();
			roadName = source.readString();
			direction = source.readString();
			fromLocation = source.readString();
			toLocation = source.readString();
			crossroad1 = (CrossRoad) source.readValue(CrossRoad.class.getClassLoader());
			crossroad2 = (CrossRoad) source.readValue(CrossRoad.class.getClassLoader());
			position1 = source.readString();
			position2 = source.readString();
		}

		/**
		 * Creates new instance with values.
		 * @ignoreJavadoc
		 */
		protected ParameterizedDescription(final int eventCode, final String eventText, final String roadName,
				final String direction, final String fromLocation, final String toLocation,
				final CrossRoad crossroad1, final CrossRoad crossroad2, final String position1, final String position2) {
			this.eventCode = eventCode;
			this.eventText = eventText;
			this.roadName = roadName;
			this.direction = direction;
			this.fromLocation = fromLocation;
			this.toLocation = toLocation;
			this.crossroad1 = crossroad1;
			this.crossroad2 = crossroad2;
			this.position1 = position1;
			this.position2 = position2;
		}

		@Override
		public final void writeToParcel(final Parcel dest, final int flags) {
			dest.writeInt(eventCode);
			dest.writeString(eventText);
			dest.writeString(roadName);
			dest.writeString(direction);
			dest.writeString(fromLocation);
			dest.writeString(toLocation);
			dest.writeValue(crossroad1);
			dest.writeValue(crossroad2);
			dest.writeString(position1);
			dest.writeString(position2);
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
			// A missing crossroad yields null for both its name and its TMC code, not an
			// exception.
			return (null != crossroad1) ? crossroad1.getCrossRoadName() : null;
		}

		@Override
		public final String getCrossroad1TmcCode() {
			return (null != crossroad1) ? crossroad1.getTmcCodeField() : null;
		}
		
		@Override
		public final String getCrossroad2Name() {
			return (null != crossroad2) ? crossroad2.getCrossRoadName() : null;
		}

		@Override
		public final String getCrossroad2TmcCode() {
			return (null != crossroad2) ? crossroad2.getTmcCodeField() : null;
		}

		@Override
		public final IncidentDirection getIncidentDirection() {
			// Legacy incidents carry no direction.
			return null;
		}

	}
	
	/**
	 * The incident crossroad.
	 */
	public static final class CrossRoad implements Parcelable {
		/**
		 * The tmcCodeField.
		 */
		@SerializedName("tmcCode")
		private String tmcCodeField;

		/**
		 * The crossRoadName.
		 */
		@SerializedName("value")
		private String crossRoadName;

		/**
		 * Creator - allows the objects to be parcelled.
		 */
		public static final Creator<CrossRoad> CREATOR = new Creator<CrossRoad>() {
			@Override
			public CrossRoad createFromParcel(final Parcel source) {
				return new CrossRoad(source);
			}

			@Override
			public CrossRoad[] newArray(final int size) {
				return new CrossRoad[size];
			}
		};

		/**
		 * Creates new instance without values. Optional for GSON persist.
		 */
		public CrossRoad() {
		}

		/**
		 * Creates new instance with values.
		 * @ignoreJavadoc
		 */
		public CrossRoad(final String crossRoadName, final String tmcCode) {
			this.crossRoadName = crossRoadName;
			this.tmcCodeField = tmcCode;
		}

		/**
		 * Creates new instance from parcel object.
		 * @param source
		 *            the parcel object source.
		 */
		public CrossRoad(final Parcel source) {
			// The TMC code is written before the name, the reverse of the constructor's argument
			// order; the read and write here must stay in this order.
			tmcCodeField = source.readString();
			crossRoadName = source.readString();
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(final Parcel dest, final int flags) {
			dest.writeString(tmcCodeField);
			dest.writeString(crossRoadName);
		}

		/**
		 * @return the name of the crossroad.
		 */
		public final String getCrossRoadName() {
			return crossRoadName;
		}

		/**
		 * @return the tmc code of the crossroad.
		 */
		public final String getTmcCodeField() {
			return tmcCodeField;
		}

		@Override
		public final int hashCode() {
			final int prime = 31;
			int result = 1;
			// Null fields hash as 0, so a CrossRoad with both fields null hashes to 31 * (31 * 1 +
			// 0) + 0 = 961.
			result = prime * result + ((crossRoadName == null) ? 0 : getCrossRoadName().hashCode());
			result = prime * result + ((tmcCodeField == null) ? 0 : getTmcCodeField().hashCode());
			return result;
		}

		@Override
		public final boolean equals(final Object obj) {
			if (this == obj) {
				return true;
			} else if (obj == null) {
				return false;
			}
			// Exact class comparison is used rather than instanceof; the class is final, so this
			// only rejects other types.
			if (getClass() != obj.getClass()) {
				return false;
			}
			CrossRoad other = (CrossRoad) obj;
			// Two null names count as equal; a null name against a non-null name is unequal. The
			// TMC code below follows the same rule.
			if (crossRoadName == null) {
				if (other.getCrossRoadName() != null) {
					return false;
				}
			} else if (!getCrossRoadName().equals(other.getCrossRoadName())) {
				return false;
			}
			if (tmcCodeField == null) {
				if (other.getTmcCodeField() != null) {
					return false;
				}
			} else if (!getTmcCodeField().equals(other.getTmcCodeField())) {
				return false;
			}
			return true;
		}
	}
}
