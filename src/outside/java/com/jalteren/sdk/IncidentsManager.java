/*
 * Builds and sends incident requests for two server APIs: legacy incident queries by box or radius
 * with report, review and delete calls, and XD incident queries by box, radius or incident ids.
 * Each public call checks its options object and listener, turns the options into string
 * parameters, builds a request through the shared RequestFactory and returns the handle from
 * execute(). Volley listeners convert and filter each response and pass it to the caller's
 * IDataResponseListener, while transport errors are wrapped in Error and sent to onError. Legacy
 * results lose road closures unless that type bit was requested; XD box and radius results go
 * through a predicate that keeps only active, current incidents and reassigns their types from
 * configured event-code sets. Options objects read defaults from IncidentsConfig and user settings
 * when they are built, so their public constructors also need JalterenCore to be configured.
 */
package com.jalteren.sdk;

import android.location.Location;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalteren.sdk.activityrecognition.ActivityRecognitionController;
import com.jalteren.sdk.config.IncidentsConfig;
import com.jalteren.sdk.geolocation.GeolocationController;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.Incident;
import com.jalteren.sdk.model.JsonRestEntityBase;
import com.jalteren.sdk.model.LegacyIncident;
import com.jalteren.sdk.model.XDIncident;
import com.jalteren.sdk.model.response.GetXDIncidentResponse;
import com.jalteren.sdk.model.response.LegacyIncidentResponse;
import com.jalteren.sdk.model.response.LegacyIncidentsResponse;
import com.jalteren.sdk.phs.Phs;
import com.jalteren.sdk.stats.providers.ActivityInfoProvider;
import com.jalteren.sdk.transport.ApiConfig;
import com.jalteren.sdk.transport.RequestFactory;
import com.jalteren.sdk.utils.CollectionUtils;
import com.jalteren.sdk.utils.Flags;
import com.jalteren.sdk.utils.GeoUtils;
import com.jalteren.sdk.utils.LocaleUtils;
import com.jalteren.sdk.utils.UserPreferences;
import com.jalteren.sdk.utils.ValueConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IncidentsManager {

	/**
	 * One logger shared by every instance and by the response listeners created in the request
	 * methods.
	 */
	protected final static Logger logger = LoggerFactory.getLogger(IncidentsManager.class);

	// region incident severity list
	public final static int		INCIDENT_SEVERITY_0			= 0;
	public final static int		INCIDENT_SEVERITY_1			= 1;
	public final static int		INCIDENT_SEVERITY_2			= 2;
	public final static int		INCIDENT_SEVERITY_3			= 3;
	public final static int		INCIDENT_SEVERITY_4			= 4;
	/**
	 * Joins the five severity levels with commas, giving "0,1,2,3,4", the same 0..4 range that
	 * setSeverity accepts element by element.
	 */
	public final static String	INCIDENT_SEVERITY_ALL				= new StringBuilder().append(INCIDENT_SEVERITY_0).append(",").append(INCIDENT_SEVERITY_1).append(",")
			.append(INCIDENT_SEVERITY_2).append(",").append(INCIDENT_SEVERITY_3).append(",")
			.append(INCIDENT_SEVERITY_4).toString();

	// region incident type bitmask list
	/** If this flag is ON then the incidents list will have everything */
	public final static int INCIDENT_RESULT_TYPE_ALL           = 0xFFFF;
	/**
	 * Bits of the legacy incident-type mask, turned into text by getIncidentTypeAsString; the
	 * values are not in ascending order here: hazard is 0x0020, road closure 0x0040 and weather
	 * 0x0080.
	 */
	public final static int INCIDENT_RESULT_TYPE_INCIDENTS     = 0x0001;
	public final static int INCIDENT_RESULT_TYPE_CONSTRUCTION  = 0x0002;
	public final static int INCIDENT_RESULT_TYPE_EVENTS        = 0x0004;
	public final static int INCIDENT_RESULT_TYPE_CONGESTION    = 0x0008;
	public final static int INCIDENT_RESULT_TYPE_POLICE        = 0x0010;
	public final static int INCIDENT_RESULT_TYPE_WEATHER       = 0x0080;
	/**
	 * Whether this bit is in the requested mask decides if legacy box and radius results keep road
	 * closures; without it filterRoadClosures removes them after the response arrives.
	 */
	public final static int INCIDENT_RESULT_TYPE_ROAD_CLOSURE  = 0x0040;
	public final static int INCIDENT_RESULT_TYPE_HAZARD        = 0x0020;
	// endregion

	// region incident output fields bitmask list
    public final static int INCIDENT_OUTPUT_FIELD_ALL               = 0xFFFF;
    /**
     * Bits of the legacy output-field mask; getOutputFieldsAsString lists their names in ascending
     * bit order, from ID at 0x0001 up to HeadTail at 0x2000.
     */
    public final static int INCIDENT_OUTPUT_FIELD_HEAD_TAIL        = 0x2000;
    public final static int INCIDENT_OUTPUT_FIELD_FULL_DESCRIPTION = 0x1000;
    public final static int INCIDENT_OUTPUT_FIELD_SHORT_DESCRIPTION= 0x0800;
    public final static int INCIDENT_OUTPUT_FIELD_PARAMETERIZED_DESCRIPTION = 0x0400;
    public final static int INCIDENT_OUTPUT_FIELD_DELAY_IMPACT     = 0x0200;
    public final static int INCIDENT_OUTPUT_FIELD_END_TIME         = 0x0100;
    public final static int INCIDENT_OUTPUT_FIELD_START_TIME       = 0x0080;
    public final static int INCIDENT_OUTPUT_FIELD_IMPACTING        = 0x0040;
    public final static int INCIDENT_OUTPUT_FIELD_LATLONG          = 0x0020;
    public final static int INCIDENT_OUTPUT_FIELD_EVENT_CODE       = 0x0010;
    public final static int INCIDENT_OUTPUT_FIELD_SEVERITY         = 0x0008;
    public final static int INCIDENT_OUTPUT_FIELD_TYPE             = 0x0004;
    public final static int INCIDENT_OUTPUT_FIELD_VERSION          = 0x0002;
    public final static int INCIDENT_OUTPUT_FIELD_ID               = 0x0001;
	// endregion

	/** Hint that the response should contain data from JALTEREN only   */
	public final static int	INCIDENT_SOURCE_INRIXONLY = 0x1;
	/** Hint that the response could contain data from Community providers */
	public final static int	INCIDENT_SOURCE_COMMUNITY = 0x2;
	/** Hint that the response could contain data from JALTEREN and Community providers */
	public final static int INCIDENT_SOURCE_ALL = 0xFF;

	/** Construction incident type */
	public final static int INCIDENT_TYPE_CONSTRUCTION         = 1;

	/** Event incident type */
	public final static int INCIDENT_TYPE_EVENT                = 2;

	/** Congestion incident type */
	public final static int INCIDENT_TYPE_CONGESTION           = 3;

	/** Accident incident type */
	public final static int INCIDENT_TYPE_ACCIDENT             = 4;

	/** Weather incident type */
	public final static int INCIDENT_TYPE_WEATHER              = 5;

	/** Police incident type */
	public final static int INCIDENT_TYPE_POLICE               = 6;

	/** Road closure incident type */
	public final static int INCIDENT_TYPE_ROAD_CLOSURE         = 7;

	/** Hazard incident type */
	public final static int INCIDENT_TYPE_HAZARD	            = 8;

	/** Lane closure incident type */
	public final static int INCIDENT_TYPE_LANE_CLOSURE             = 9;

	/** Dangerous slowdown incident type */
	public final static int INCIDENT_TYPE_DANGEROUS_SLOWDOWN    = 999;

	/** Hint that you need all incidents ignoring type */
	public final static int	INCIDENT_TYPE_ALL           = 65535;
	
	/** Police incident event code */
	public final static int	INCIDENT_CODE_POLICE        = 1477;
	
	/** Hazard incident event code */
	public final static int	INCIDENT_CODE_HAZARD        = 901;
	
	/** Construction incident event code */
	public final static int	INCIDENT_CODE_CONSTRUCTION  = 701;
	
	/** Accident incident event code */
	public final static int	INCIDENT_CODE_ACCIDENT      = 201;

	/** Incidents config */
	protected final IncidentsConfig incidentsConfig;

	/** Request factory */
	protected final RequestFactory factory;

	/**
	 * Creates a new instance of IncidentsManager
	 */
	protected IncidentsManager() {
		// Reads the global configuration, so JalterenCore must be initialised before this constructor
		// runs.
		this(new RequestFactory(), JalterenCore.getConfiguration().getIncidentsConfig());
	}

	/**
	 * Takes the request factory and configuration directly, so unlike the no-argument constructor
	 * it reads no global configuration.
	 */
	IncidentsManager(RequestFactory factory, IncidentsConfig configuration) {
		this.factory = factory;
		this.incidentsConfig = configuration;
	}

	/**
	 * @return Configuration for the IncidentsManager
	 */
	public IncidentsConfig getConfiguration() {
		return incidentsConfig;
	}

	//region [IncidentsManagerException]

	/**
	 * Exception that may occur while using IncidentsManager methods
	 *
	 */
	public final static class IncidentsManagerException extends JalterenException {

		/** Invalid severity range */
		public static final int INVALID_INCIDENT_SEVERITY = 7000;
		/** Invalid corner 1 */
		public static final int INVALID_CORNER1 = 7001;
		/** Invalid corner 2 */
		public static final int INVALID_CORNER2 = 7002;
		/** Invalid center */
		public static final int INVALID_CENTER = 7003;
		/** Invalid radius */
		public static final int INVALID_RADIUS = 7004;
		/** Invalid incident id */
		public static final int INVALID_INCIDENT_ID = 7005;
		/** Invalid incident version */
		public static final int INVALID_INCIDENT_VERSION = 7006;
		/** Required incident report parameters are missing */
		public static final int REQUIRED_INCIDENT_REPORT_PARAMETERS_MISSING = 7007;
		/** Invalid location */
		public static final int INVALID_LOCATION = 7008;
		/** Invalid incident list */
		public static final int INVALID_INCIDENT_LIST = 7009;

		static {
			// Runs once when the class is initialised and puts a message for each code from 7000
			// to 7009 into the inherited errorMap, so each code used in this file has matching
			// text there.
			errorMap.put(INVALID_INCIDENT_SEVERITY, "Invalid incident severity value.");
			errorMap.put(INVALID_CORNER1, "Invalid corner 1 parameter value.");
			errorMap.put(INVALID_CORNER2, "Invalid corner 2 parameter value.");
			errorMap.put(INVALID_CENTER, "Invalid center parameter value.");
			errorMap.put(INVALID_RADIUS, "Invalid radius value.");
			errorMap.put(INVALID_INCIDENT_ID, "Invalid incident id. Value must be greater than 0.");
			errorMap.put(INVALID_INCIDENT_VERSION, "Invalid incident version. Value must be greater or equal 1.");
			errorMap.put(REQUIRED_INCIDENT_REPORT_PARAMETERS_MISSING, "Required incident report parameters are missing.");
			errorMap.put(INVALID_LOCATION, "Invalid current location (null or contains invalid data).");
			errorMap.put(INVALID_INCIDENT_LIST, "Invalid incident ids list. Value must be greater than 0.");
		}
		
		/**
		 * Every validation failure in this file is raised through this constructor with one of the
		 * codes declared above.
		 */
		IncidentsManagerException(int code) {
			super(code);
		}
		
		IncidentsManagerException(String messageFormat, int code) {
			super(messageFormat, code);
		}
	}//endregion [IncidentsManagerException]
	
	//region [IncidentReportOptions]

	/**
	 * Parameters for IncidentReport.ReportIncident method
	 */
	public final static class IncidentReportOptions extends IncidentModifyOptions {
		/**
		 * Snapshot of the last known device location taken in the constructor; it stays null when
		 * none is known, and reportIncident then reports INVALID_LOCATION through the listener
		 * instead of sending.
		 */
		private Phs location;
		private Integer incidentType;
		private String description;
		/**
		 * Defaults to MY_SIDE; the request carries its ordinal, so the order of the RoadSide
		 * constants is part of what the server receives.
		 */
		private RoadSide sideOfRoad = RoadSide.MY_SIDE;
		
		public IncidentReportOptions(int incidentType) {
			// Uses the global geolocation controller and configuration, so the location is
			// captured when the options are created, not when the report is sent.
			this(incidentType, GeolocationControllerProvider.getController(), JalterenCore.getConfiguration());
		}

		IncidentReportOptions(int incidentType, GeolocationController geoController, Configuration config) {
			this.incidentType = incidentType;

			// Read once; later movement of the device does not update this options object.
			Location locationToUse = geoController.getLastLocation();

			ActivityInfoProvider.ActivityInfoCapture activityRecord = null;
			// 255 is kept as the activity value when there is no activity recognition controller
			// or no capture; otherwise the last recorded activity replaces it.
			int activityType = 255;
			ActivityRecognitionController activityController = JalterenCore.getActivityRecognition();
			if (activityController != null) {
				activityRecord = activityController.getActivityInfoCapture();
				if (activityRecord != null)
					activityType = activityRecord.getLastActivity();
			}
			// A Phs is built only when a location exists, combining it with the configured vehicle
			// id and the activity value chosen above.
			if (locationToUse != null)
				this.location = new Phs(locationToUse, config.getVehicleId(), activityType);
		}

		@Override
		public final IncidentReportOptions setId(Long incidentId) {
			// Runs the base-class id check and returns this subtype so calls can keep chaining.
			super.setId(incidentId);
			return this;
		}
		
		@Override
		public final IncidentReportOptions setVersion(Integer incidentVersion) {
			super.setVersion(incidentVersion);
			return this;
		}


		final Phs getLocation() { return location; }
		
		/**
		 * Incident type
		 * @see IncidentsManager#INCIDENT_TYPE_CONSTRUCTION
		 * @see IncidentsManager#INCIDENT_TYPE_ACCIDENT
		 * @see IncidentsManager#INCIDENT_TYPE_POLICE
		 * @see IncidentsManager#INCIDENT_TYPE_HAZARD
		 * @see IncidentsManager#INCIDENT_TYPE_EVENT
		 */
		final Integer getIncidentType() { return incidentType; }

		/**
		 * Incident type
		 * @see IncidentsManager#INCIDENT_TYPE_CONSTRUCTION
		 * @see IncidentsManager#INCIDENT_TYPE_ACCIDENT
		 * @see IncidentsManager#INCIDENT_TYPE_POLICE
		 * @see IncidentsManager#INCIDENT_TYPE_HAZARD
		 * @see IncidentsManager#INCIDENT_TYPE_EVENT
		 */
		public final IncidentReportOptions setType(Integer incidentType) {
			// Accepts any Integer without checks; reportIncident only sends for the police,
			// construction, accident and hazard types, and the response handler also passes this
			// value to Incident.IncidentType.valueOf.
			this.incidentType = incidentType;
			return this;
		}
		
		/** Incident description */
		final String getDescription() { return description; }
		
		/** Which side of the road */
		final RoadSide getSideOfRoad() { return sideOfRoad; }
		
		public final IncidentReportOptions setSideOfRoad(RoadSide sideOfRoad) {
			this.sideOfRoad = sideOfRoad;
			return this;
		}
		
		/**
		 * Each shortcut calls the public constructor, so each one captures the current location
		 * and needs the global configuration.
		 */
		public static IncidentReportOptions getReportPoliceOptions() {
			return new IncidentReportOptions(IncidentsManager.INCIDENT_TYPE_POLICE);
		}
		
		public static IncidentReportOptions getReportAccidentOptions() {
			return new IncidentReportOptions(IncidentsManager.INCIDENT_TYPE_ACCIDENT);
		}
		
		public static IncidentReportOptions getReportConstructionOptions() {
			return new IncidentReportOptions(IncidentsManager.INCIDENT_TYPE_CONSTRUCTION);
		}
		
		public static IncidentReportOptions getReportHazardOptions() {
			return new IncidentReportOptions(IncidentsManager.INCIDENT_TYPE_HAZARD);
		}
		
		@Override
		public final String toString() {
			// Prints the location as its query string, or null when no location was captured.
			return getClass().getSimpleName()
			+ " = {incidentId: \"" + getId()
			+ "\", incidentVersion: \"" + getVersion()
			+ "\", type: \"" + getIncidentType()
			+ "\", location: \"" + (getLocation() != null ? getLocation().toQueryString(false) : null)
			+ "\", description: \"" + getDescription()
			+ "\", sideOfRoad: \"" + getSideOfRoad() + "\"}";
		}
	}
	//endregion [IncidentReportOptions]

	abstract static class IncidentModifyOptions {
		/**
		 * Both stay null until set; reportIncident treats null in both as a new report and rejects
		 * a pair where only one of them is set.
		 */
		private Long incidentId;
		private Integer incidentVersion;

		public final Long getId() { return incidentId; }

		/**
		 * The id must be greater than 0. A null argument throws a
		 * NullPointerException on unboxing.
		 */
		public IncidentModifyOptions setId(Long id) {
			// Zero and negative ids throw INVALID_INCIDENT_ID, so 1 is the smallest id that is
			// stored.
			if (id <= 0)
				throw new IncidentsManagerException(IncidentsManagerException.INVALID_INCIDENT_ID);
			incidentId = id;
			return this;
		}

		/** Incident version */
		public final Integer getVersion() { return incidentVersion; }
		
		/**
		 * Zero and negatives throw INVALID_INCIDENT_VERSION, so the smallest version stored is 1;
		 * a null argument fails on unboxing before the check runs.
		 */
		public IncidentModifyOptions setVersion(Integer version) {
			if (version <= 0)
				throw new IncidentsManagerException(IncidentsManagerException.INVALID_INCIDENT_VERSION);
			incidentVersion = version;
			return this;
		}
	}
	
	//region [IncidentRadiusOptions]

	/**
	 * Parameters for Incident.IncidentsInRadius(..) method
	 */
	public static final class IncidentRadiusOptions extends IncidentOptions<IncidentRadiusOptions> {

		/**
		 * Create a new IncidentRadiusOptions object
		 *
		 * @param center Center
		 * @param radius Radius of the request box
		 */
		public IncidentRadiusOptions(GeoPoint center, double radius) {
			// Both setters run inside the constructor, so an options object with an invalid center
			// or a radius of 0 or less cannot be created.
			this(center, radius, JalterenCore.getConfiguration().getIncidentsConfig());
		}

		IncidentRadiusOptions(GeoPoint center, double radius, IncidentsConfig config) {
			super(config);
			setCenter(center);
			setRadius(radius);
		}

		private GeoPoint center;
		/** Center coordinates */
		final GeoPoint getCenter() { return center; }
		public final IncidentRadiusOptions setCenter(GeoPoint center) {
			if (!GeoPoint.isValid(center)) {
				throw new IncidentsManagerException(IncidentsManagerException.INVALID_CENTER);
			}
			this.center = center;
			return this;
		}

		private double radius;
		/** Radius of the request box */
		final double getRadius() { return radius; }
		public final IncidentRadiusOptions setRadius(double radius) {
			// Example: 0.0 and -1.5 throw INVALID_RADIUS, while 0.01 is stored.
			if (radius <= 0) {
				throw new IncidentsManagerException(IncidentsManagerException.INVALID_RADIUS);
			}
			this.radius = radius;
			return this;
		}

		/**
		 * Compares only center and radius; incident type, source, severity and output fields are
		 * ignored, so two options that differ only in those filters are equal.
		 */
		@Override
		public final boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			IncidentRadiusOptions that = (IncidentRadiusOptions) o;

			// Double.compare is used so equals agrees with hashCode, which hashes the same raw
			// bits of the radius.
			if (Double.compare(
					that.radius, radius) != 0) return false;
			if (!center.equals(that.center)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int result;
			long temp;
			result = center.hashCode();
			// Folds the 64-bit pattern of the radius into an int by XOR of its high and low
			// halves, then mixes it with the center hash using the factor 31.
			temp = Double.doubleToLongBits(radius);
			result = 31 * result + (int) (temp ^ (temp >>> 32));
			return result;
		}

		@Override
		public final String toString() {
			// Units are printed by name here, while getIncidentsInRadius sends their ordinal.
			return getClass().getSimpleName()
					+ " = {incidentType: \"" + getIncidentType()
					+ "\", incidentTypeString: \"" + getIncidentTypeAsString()
					+ "\", incidentSource: \"" + getIncidentSource()
					+ "\", incidentSourceString: \"" + getIncidentSourceAsString()
					+ "\", severity: \"" + getSeverityAsString()
					+ "\", center: \"" + center
					+ "\", radius: \"" + radius
					+ "\", units: \"" + getUnits().toString() + "\"}";
		}
	}
	//endregion [IncidentRadiusOptions]
	
	//region [IncidentBoxOptions]

	/**
	 * Parameters for Incident.IncidentsInBox(..) method
	 */
	public static final class IncidentBoxOptions extends IncidentOptions<IncidentBoxOptions> {

		/**
		 * Create a new IncidentBoxOptions object
		 *
		 * @param corner1 Corner 1 of the request box
		 * @param corner2 Corner 2 of the request box
		 */
		public IncidentBoxOptions(GeoPoint corner1, GeoPoint corner2) {
			// Both corners are validated through the setters during construction, so an invalid
			// corner throws INVALID_CORNER1 or INVALID_CORNER2 right away.
			this(corner1, corner2, JalterenCore.getConfiguration().getIncidentsConfig());
		}

		IncidentBoxOptions(GeoPoint corner1, GeoPoint corner2, IncidentsConfig config) {
			super(config);
			setCorner1(corner1);
			setCorner2(corner2);
		}

		private GeoPoint corner1;
		/** Corner 1 of the request box */
		public final GeoPoint getCorner1() { return corner1; }
		public final IncidentBoxOptions setCorner1(GeoPoint corner1) {
			if (!GeoPoint.isValid(corner1))
				throw new IncidentsManagerException(IncidentsManagerException.INVALID_CORNER1);
			this.corner1 = corner1;
			return this;
		}

		private GeoPoint corner2;
		/** Corner 2 of the request box */
		public final GeoPoint getCorner2() { return corner2; }
		public final IncidentBoxOptions setCorner2(GeoPoint corner2) {
			if (!GeoPoint.isValid(corner2))
				throw new IncidentsManagerException(IncidentsManagerException.INVALID_CORNER2);
			this.corner2 = corner2;
			return this;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			IncidentBoxOptions that = (IncidentBoxOptions) o;

			// Null-safe comparison of both corners in order, so swapping corner1 and corner2 makes
			// the options unequal even though they describe the same box.
			if (corner1 != null ? !corner1.equals(that.corner1) : that.corner1 != null) return false;
			if (corner2 != null ? !corner2.equals(that.corner2) : that.corner2 != null) return false;

			return true;
		}

		@Override
		public final int hashCode() {
			// Hashes the same two corners that equals compares, with null counted as 0.
			int result = corner1 != null ? corner1.hashCode() : 0;
			result = 31 * result + (corner2 != null ? corner2.hashCode() : 0);
			return result;
		}

		@Override
		public final String toString() {
			return getClass().getSimpleName()
					+ " = {incidentType: \"" + getIncidentType()
					+ "\", incidentTypeString: \"" + getIncidentTypeAsString()
					+ "\", incidentSource: \"" + getIncidentSource()
					+ "\", incidentSourceString: \"" + getIncidentSourceAsString()
					+ "\", severity: \"" + getSeverityAsString()
					+ "\", corner1: \"" + corner1
					+ "\", corner2: \"" + corner2 + "\"}";
		}
	}
	//endregion [IncidentBoxOptions]
	
	//region [IncidentOptionsBase]
	/**
	 * Base class with common parameters for Incident.* methods
	 * 
	 */
	static abstract class IncidentOptions<T> {

		/**
		 * Type and source start from the configured defaults and output fields from
		 * INCIDENT_OUTPUT_FIELD_ALL; each is a legacy bit mask.
		 */
		private int incidentType;
		private int incidentSource;
		/**
		 * Null means no severity limit, and getSeverityAsString then returns null for the request
		 * parameter.
		 */
		private Integer[] severity;
		private int incidentOutputFields = INCIDENT_OUTPUT_FIELD_ALL;
		/**
		 * Taken once from user settings in the constructor; it is final and has no setter.
		 */
		private final UserPreferences.Unit units;

		IncidentOptions(IncidentsConfig config) { 
			incidentType = config.getDefaultTypes();
			incidentSource = config.getDefaultSources();
			severity = getDefaultSeverityFromConfig(config);
			units = UserPreferences.getSettingUnits();
		}
		
		/**
		 * Incident type (You'd better consider do ask few requests by mask with one incident type instead of using all of them)
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_ALL
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_INCIDENTS
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_CONSTRUCTION
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_EVENTS
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_CONGESTION
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_POLICE
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_WEATHER
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_ROAD_CLOSURE
		 */
		final int getIncidentType() { return incidentType; }

		/**
		 * Incident type (You'd better consider do ask few requests by mask with one incident type instead of using all of them)
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_ALL
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_INCIDENTS
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_CONSTRUCTION
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_EVENTS
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_CONGESTION
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_POLICE
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_WEATHER
		 * @see IncidentsManager#INCIDENT_RESULT_TYPE_ROAD_CLOSURE
		 */
		@SuppressWarnings("unchecked")
		public T setIncidentType( int incidentType) {
			// Stores any int without checks; bits that match no known type are ignored when the
			// mask is turned into text.
			this.incidentType = incidentType;
			return (T) this;
		}

		/**
		 * Source of incidents. (Default comes from configuration)
		 * @see IncidentsManager#INCIDENT_SOURCE_INRIXONLY
		 * @see IncidentsManager#INCIDENT_SOURCE_COMMUNITY
		 */
		final int getIncidentSource() { return incidentSource; }

		/**
		 * Source of incidents. (Default comes from configuration)
		 * @see IncidentsManager#INCIDENT_SOURCE_INRIXONLY
		 * @see IncidentsManager#INCIDENT_SOURCE_COMMUNITY
		 */
		@SuppressWarnings("unchecked")
		public T setIncidentSource( int incidentSource) {
			this.incidentSource = incidentSource;
			return (T) this;
		}

		/**
		 *  Limits results incidents with this severity only
		 **/
		final String getSeverityAsString() {
			if (severity == null) {
				return null;
			}
			// Joins the entries with commas, so {2, 4} becomes "2,4".
			return TextUtils.join(",", severity);
		}

		/**
		 *  Limits results incidents with this severity only
		 **/
		@SuppressWarnings("unchecked")
		public T setSeverity(Integer[] severity) {
			// Null clears the limit and skips validation; otherwise at most five entries are
			// accepted, each in 0..4, and repeats such as {1, 1} pass.
			if( severity != null ) {
				if( severity.length > 5 ) throw new IncidentsManagerException(IncidentsManagerException.INVALID_INCIDENT_SEVERITY);
				for( int severityElement : severity ) {
					// Each element is unboxed here, so a null entry throws NullPointerException
					// rather than INVALID_INCIDENT_SEVERITY.
					if(severityElement < 0 || severityElement > 4 ) {
						throw new IncidentsManagerException(IncidentsManagerException.INVALID_INCIDENT_SEVERITY);
					}
				}
			}
			// The caller's array is kept by reference, so changing it afterwards changes what a
			// later request sends.
			this.severity = severity;
			return (T) this;
		}

		/**
		 *  Force the result set to be in the specified units. Default is units defined in Settings.
		 **/
		final UserPreferences.Unit getUnits() {
			return units;
		}
		
		/**
		 * Specifies event information that is returned. (65535)
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_ALL
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_ID
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_VERSION
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_TYPE
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_SEVERITY
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_EVENT_CODE
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_LATLONG
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_START_TIME
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_END_TIME
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_DELAY_IMPACT
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_PARAMETERIZED_DESCRIPTION
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_SHORT_DESCRIPTION
		 * @see IncidentsManager#INCIDENT_OUTPUT_FIELD_FULL_DESCRIPTION
		 */
		@SuppressWarnings("unchecked")
		public T setOutputFields(int incidentOutputFields) {
			// No validation; bits that match no output field are ignored when the mask is turned
			// into text.
			this.incidentOutputFields = incidentOutputFields;
			return (T) this;
		}

		final String getOutputFieldsAsString() {
			Flags flags = new Flags(incidentOutputFields);
			
			// The all-fields mask returns "All" before any single field is checked.
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_ALL))
				return "All";
			
			// For a mask not caught by that check, names follow ascending bit order, so the ID and
			// LatLong bits (0x0021) give "ID,LatLong", and a mask with no bits gives an empty
			// string.
			List<String> fieldString = new ArrayList<String>();
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_ID))
				fieldString.add("ID");
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_VERSION))
				fieldString.add("Version");
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_TYPE))
				fieldString.add("Type");
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_SEVERITY))
				fieldString.add("Severity");
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_EVENT_CODE))
				fieldString.add("EventCode");
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_LATLONG))
				fieldString.add("LatLong");
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_IMPACTING))
				fieldString.add("Impacting");
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_START_TIME))
				fieldString.add("StartTime");
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_END_TIME))
				fieldString.add("EndTime");
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_DELAY_IMPACT))
				fieldString.add("DelayImpact");
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_PARAMETERIZED_DESCRIPTION))
				fieldString.add("ParameterizedDescription");
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_SHORT_DESCRIPTION))
				fieldString.add("ShortDescription");
			
			if (flags.isOn(INCIDENT_OUTPUT_FIELD_FULL_DESCRIPTION))
				fieldString.add("FullDescription");

			if (flags.isOn(INCIDENT_OUTPUT_FIELD_HEAD_TAIL))
				fieldString.add("HeadTail");
			
			return TextUtils.join(",", fieldString);
		}

		final String getIncidentTypeAsString() {
			
			// A mask that passes the INCIDENT_RESULT_TYPE_ALL check is sent as "all" before any
			// single type is examined.
			Flags flags = new Flags(incidentType);
			
			if (flags.isOn(INCIDENT_RESULT_TYPE_ALL))
				return "all";
			
			// Otherwise names are added in a fixed order (incident, construction, events, police,
			// congestion, hazard, roadclosure, weather) whatever the bit values, so the incidents
			// and police bits together give "incident,police".
			List<String> typesList = new LinkedList<String>();
			
			if (flags.isOn(INCIDENT_RESULT_TYPE_INCIDENTS))
				typesList.add("incident");
			
			if (flags.isOn(INCIDENT_RESULT_TYPE_CONSTRUCTION))
				typesList.add("construction");
			
			if (flags.isOn(INCIDENT_RESULT_TYPE_EVENTS))
				typesList.add("events");
			
			if (flags.isOn(INCIDENT_RESULT_TYPE_POLICE))
				typesList.add("police");
			
			if (flags.isOn(INCIDENT_RESULT_TYPE_CONGESTION))
				typesList.add("congestion");
			
			if (flags.isOn(INCIDENT_RESULT_TYPE_HAZARD))
				typesList.add("hazard");
			
			if (flags.isOn(INCIDENT_RESULT_TYPE_ROAD_CLOSURE))
				typesList.add("roadclosure");
			
			if (flags.isOn(INCIDENT_RESULT_TYPE_WEATHER))
				typesList.add("weather");

			return TextUtils.join(",", typesList);
		}


		final String getIncidentSourceAsString() {
			// Source masks are tested with plain bit arithmetic: any value whose low eight bits
			// are all set, such as INCIDENT_SOURCE_ALL 0xFF, returns "All".
			final int mask = 0xFF;
			if ((incidentSource & mask) == mask) {
				return "All";
			}

			// Otherwise each known bit adds its name: 0x1 gives the single-source name, 0x3 gives
			// both names comma-joined, and 0x4 gives an empty string.
			List<String> sourceList = new LinkedList<String>();

			if ((incidentSource & INCIDENT_SOURCE_INRIXONLY) == INCIDENT_SOURCE_INRIXONLY)
				sourceList.add("inrixonly");

			if ((incidentSource & INCIDENT_SOURCE_COMMUNITY) == INCIDENT_SOURCE_COMMUNITY)
				sourceList.add("community");

			return TextUtils.join(",", sourceList);
		}

		/**
		 * Get default severity from Configuration
		 */
		private static Integer[] getDefaultSeverityFromConfig(final IncidentsConfig configuration) {
			// A null or empty setting gives a null array, meaning no severity limit.
			String severityString = configuration.getDefaultSeverities();
			if (TextUtils.isEmpty(severityString)) {
				return null;
			}

			String[] severityStringArray = severityString.split(",");
			// Splitting a string made only of commas, such as ",", gives an empty array, which is
			// also treated as no limit.
			if (severityStringArray.length == 0) {
				return null;
			}

			// Each entry is parsed by position; entries that tryParseInt cannot read stay null at
			// their index, so "0,x,3" gives [0, null, 3].
			Integer[] severity = new Integer[severityStringArray.length];

			for (int i = 0; i < severityStringArray.length; i++) {
				Integer currentItem = ValueConverter.tryParseInt(severityStringArray[i]); 
				if (currentItem != null) {
					severity[i] = currentItem;
				}
			}

			return severity;
		}
	}
	//endregion

	/**
	 * Checks is incidents should be shown on the map for a zoom level.
	 * Do not ask incidents when not needed.
	 *
	 * @param zoom A zoom level from an event.
	 * @return True - if need to ask incidents.
	 */
	public final boolean showIncidents(float zoom) {
		// Both bounds are inclusive: with limits 10 and 18, zoom 18.0 returns true and 18.5
		// returns false.
		return zoom >= this.incidentsConfig.getDisplayMinZoomLevel()
				&& zoom <= this.incidentsConfig.getDisplayMaxZoomLevel();
	}

	/**
	 * Get Incidents In Box
	 *
	 * @param options Options to use in this operation.
	 * @param listener Event listener for data operation.
	 * @return The request handler.
	 */
	public ICancellable getIncidentsInBox(final IncidentBoxOptions options,
			final IIncidentsResponseListener listener) {
		
		// Null options or listener throw at once, before any request is built; server failures
		// arrive later through the listener instead.
		if (options == null) 
			throw JalterenException.getOptionsRequiredException().as(IncidentsManagerException.class);

		if (listener == null) 
			throw JalterenException.getCallbackRequiredException().as(IncidentsManagerException.class);

		// Parameters are turned into strings here, on the calling thread, but the response
		// listener reads options.getIncidentType() again when the response arrives.
		GeoPoint corner1 = options.getCorner1();
		GeoPoint corner2 = options.getCorner2();

		String incidentType = options.getIncidentTypeAsString();
		String incidentSource = options.getIncidentSourceAsString();
		String severity = options.getSeverityAsString();
		String outputFields = options.getOutputFieldsAsString();

		Response.Listener<LegacyIncidentsResponse> responseListener = new Response.Listener<LegacyIncidentsResponse>() {

			@Override
			public void onResponse(LegacyIncidentsResponse restResponse) {

				Logger log = IncidentsManager.logger;

				// Copies the result into a LinkedList so road closures can be removed through an
				// iterator without touching the list held by the response.
				LinkedList<Incident> incidentsList = new LinkedList<Incident>(restResponse.getResult());

				// Example: a type mask of 0x0001 gives 0x0001 & 0x0040 = 0, so road closures are
				// removed; with 0xFFFF the bit is present and they stay.
				if ((options.getIncidentType() & IncidentsManager.INCIDENT_RESULT_TYPE_ROAD_CLOSURE) != IncidentsManager.INCIDENT_RESULT_TYPE_ROAD_CLOSURE) {

					filterRoadClosures(incidentsList);
				}

				listener.onResult(CollectionUtils.<Incident>asReadOnlyList(incidentsList));
			}
		};

        Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Transport failures are wrapped in Error and sent to onError; onResult is not
				// called for them.
				listener.onError(new Error(error));
			}
		};

		// The region is the point GeoUtils.getCenter derives from the two corners, while the
		// corners themselves are sent as separate parameters.
		return factory.requestBuilders.newBuilder(LegacyIncidentsResponse.class, responseListener, errorListener)
				.setApiName("IncidentsInBox")
				.setEndpoint(ApiConfig.getInstance().getIncidentsEndpoint())
				.setRegion(GeoUtils.getCenter(corner1, corner2))
				.setParameter("corner1", corner1)
				.setParameter("corner2", corner2)
				.setParameter("incidenttype", incidentType)
				.setParameter("incidentsource", incidentSource)
				.setParameter("severity", severity)
				.setParameter("incidentoutputfields", outputFields)
				.build()
				.execute();
	}
	
	/**
	 * @param options Options to use in this operation.
	 * @param listener Event listener for incidents data operation.
	 * @return The request handler.
	 */
	public ICancellable getIncidentsInRadius( final IncidentRadiusOptions options,
            final IIncidentsResponseListener listener) {
		
		if (options == null) 
			throw JalterenException.getOptionsRequiredException().as(IncidentsManagerException.class);

		if (listener == null) 
			throw JalterenException.getCallbackRequiredException().as(IncidentsManagerException.class);

		GeoPoint center = options.getCenter();
		// The radius is boxed to Double here and passed unconverted as the request parameter.
		Double radius = options.getRadius();

		String incidentType = options.getIncidentTypeAsString();
		String incidentSource = options.getIncidentSourceAsString();
		String severity = options.getSeverityAsString();
        UserPreferences.Unit units = options.getUnits();
		String outputFields = options.getOutputFieldsAsString();
		
		Response.Listener<LegacyIncidentsResponse> responseListener = new Response.Listener<LegacyIncidentsResponse>() {

			@Override
			public void onResponse(LegacyIncidentsResponse restResponse) {

				Logger log = IncidentsManager.logger;

				LinkedList<Incident> incidentsList = new LinkedList<Incident>(restResponse.getResult());

				// Same rule as the box query: without the road closure bit in the requested mask,
				// road closures are removed from the result.
				if ((options.getIncidentType() & IncidentsManager.INCIDENT_RESULT_TYPE_ROAD_CLOSURE) != IncidentsManager.INCIDENT_RESULT_TYPE_ROAD_CLOSURE) {

					filterRoadClosures(incidentsList);
				}

				listener.onResult(CollectionUtils.<Incident>asReadOnlyList(incidentsList));
			}
		};

        Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onError(new Error(error));
			}
		};

		// Units are sent as the ordinal of the unit setting captured when the options were built,
		// so the order of the Unit constants is part of the request.
		return factory.requestBuilders.newBuilder(LegacyIncidentsResponse.class, responseListener, errorListener)				
				.setApiName("IncidentsInRadius")
				.setEndpoint(ApiConfig.getInstance().getIncidentsEndpoint())
				.setRegion(center)
				.setParameter("center", center)
				.setParameter("radius", radius)
				.setParameter("incidenttype", incidentType)
				.setParameter("incidentsource", incidentSource)
                .setParameter("units", Integer.valueOf(units.ordinal()))
				.setParameter("severity", severity)
				.setParameter("incidentoutputfields", outputFields)
				.build()
				.execute();
	}

	/**
	 * Reports an incident
	 * @throws {@link IncidentsManagerException} if options or listener is null
	 * @param options Options to use in this operation.
	 * @param listener Event listener for data operation.
	 * @return The request handler.
	 */
	public ICancellable reportIncident(final IncidentReportOptions options, final IIncidentReportListener listener) {
		
		if (options == null) 
			throw JalterenException.getOptionsRequiredException().as(IncidentsManagerException.class);

		if (listener == null) 
			throw JalterenException.getCallbackRequiredException().as(IncidentsManagerException.class);

		// A missing location is reported through onError rather than thrown, and the method then
		// returns null, so callers must cope with a null handle.
		if (options.getLocation() == null) {
			listener.onError(new Error(JalterenException.getVolleyError(IncidentsManagerException.INVALID_LOCATION)));
			return null;
		}

		// Id and version must be given together or not at all: (12, null) throws, while (12, 3)
		// and (null, null) pass.
		if ((options.getId() != null || options.getVersion() != null) && (options.getId() == null || options.getVersion() == null)) {
			throw new IncidentsManagerException(IncidentsManagerException.REQUIRED_INCIDENT_REPORT_PARAMETERS_MISSING);
		}

		final Response.Listener<LegacyIncidentResponse> responseListener = new Response.Listener<LegacyIncidentResponse>() {
			@Override
			public void onResponse(LegacyIncidentResponse restResponse) {

				Logger log = IncidentsManager.logger;

				// A response without a result is passed to onError as error code 1006.
				if (restResponse.getResult() == null) {
					listener.onError(new Error(JalterenException.getVolleyError(1006)));
				} else {
					Incident ev = restResponse.getResult();

					// The returned incident mixes server and local data: type and coordinates come
					// from the options, a version of 0 or less becomes 1, a missing event code
					// comes from incidentEventCodeFromType, and an empty full description is
					// replaced by the options description.
					LegacyIncident resultEvent = new LegacyIncident(ev.getId(), ev.getVersion() > 0 ? ev.getVersion() : 1, Incident.IncidentType.valueOf(options.getIncidentType()),
							ev.getSeverity(), options.getLocation().getLatitude(), options.getLocation().getLongitude(),
							ev.getEventCode() != null ? ev.getEventCode() : incidentEventCodeFromType(options.getIncidentType()),
							ev.isImpacting(),
							ev.getStartTime(),
							ev.getEndTime(),
							ev.getSource(),
							ev.getShortDescription(),
							TextUtils.isEmpty(ev.getFullDescription()) ? options.getDescription() : ev.getFullDescription());

					listener.onResult(resultEvent);
				}
			}
		};

        final Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onError(new Error(error));
			}
		};
		
		// An anonymous ICancellable wraps the report request; request() runs at once and returns
		// the wrapper, so cancel() reaches whichever request was started.
		return new ICancellable() {
			@Override
			public void cancel() {
				// Setting pending to null after cancelling makes a second cancel() do nothing.
				if (pending != null) {
					pending.cancel();
					pending = null;
				}
			}
			private ICancellable pending;
			
			public ICancellable request() {
				// Only the four report types have an API name; id, version, location, description
				// and the road-side ordinal are passed the same way to each.
				switch (options.getIncidentType()) {
					case INCIDENT_TYPE_POLICE:
						pending = factory.newReportIncidentRequest("PoliceIncident",
							options.getId(),
							options.getVersion(),
							options.getLocation(),
							options.getDescription(),
							options.getSideOfRoad().ordinal(),
							responseListener,
							errorListener)
							.execute();
						break;
					case INCIDENT_TYPE_CONSTRUCTION:
						pending = factory.newReportIncidentRequest("ConstructionIncident",
							options.getId(),
							options.getVersion(),
							options.getLocation(),
							options.getDescription(),
							options.getSideOfRoad().ordinal(), 
							responseListener,
							errorListener)
							.execute();
						break;
					case INCIDENT_TYPE_ACCIDENT:
						pending = factory.newReportIncidentRequest("AccidentIncident",
							options.getId(),
							options.getVersion(),
							options.getLocation(),
							options.getDescription(),
							options.getSideOfRoad().ordinal(), 
							responseListener,
							errorListener)
							.execute();
						break;
					case INCIDENT_TYPE_HAZARD:
						pending = factory.newReportIncidentRequest("HazardIncident",
							options.getId(),
							options.getVersion(),
							options.getLocation(),
							options.getDescription(),
							options.getSideOfRoad().ordinal(), 
							responseListener,
							errorListener)
							.execute();
						break;
					// For any other type no request is sent, pending stays null and the returned
					// handle's cancel() does nothing.
					default:
						Logger log = IncidentsManager.logger;
						pending = null;
						break;
				}
          		return this;
			}
		}.request();
	}

	/**
	 * @param options Options to use in this operation.
	 * @param listener Event listener for data operation.
	 * @return The request handler.
	 */
	public ICancellable reviewIncident(final IncidentReviewOptions options, final IIncidentReviewListener listener) {

		if (options == null)
			throw JalterenException.getOptionsRequiredException().as(IncidentsManagerException.class);

		if (listener == null)
			throw JalterenException.getCallbackRequiredException().as(IncidentsManagerException.class);

		// Id and version are non-null here because IncidentReviewOptions sets both through the
		// checked setters in its constructor.
		Long incidentId = options.getId();
		Integer incidentVersion = options.getVersion();
		Boolean confirmed = options.getConfirmed();

        Response.Listener<JsonRestEntityBase<Void>> responseListener = new Response.Listener<JsonRestEntityBase<Void>>() {
			@Override
			public void onResponse(JsonRestEntityBase<Void> restResponse) {
				
				Logger log = IncidentsManager.logger;
				
				// Any successful response counts as true; the body is not inspected.
				listener.onResult(true);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onError(new Error(error));
			}
		};

		String apiName = null;
		// The primitive from getConfirmed() chooses the API: true gives ConfirmIncident and false
		// gives ConfirmIncidentCleared, both sent with the same id and version parameters.
		if (confirmed) {
			apiName = "ConfirmIncident";
		} else {
			apiName = "ConfirmIncidentCleared";
		}

		return factory.requestBuilders.newBuilder(JsonRestEntityBase.class, responseListener, errorListener)
				.setApiName(apiName)
				.setEndpoint(ApiConfig.getInstance().getIncidentsEndpoint())
				.setParameter("incidentid", incidentId)
				.setParameter("incidentversion", incidentVersion)
				.build()
				.execute();
	}

	/**
	 * @param options Options to use in this operation.
	 * @param listener Event listener for data operation.
	 * @return The request handler.
	 */
	public ICancellable deleteIncident(final IncidentDeleteOptions options, final IIncidentDeleteListener listener) {

		if (options == null) 
			throw JalterenException.getOptionsRequiredException().as(IncidentsManagerException.class);

		if (listener == null) 
			throw JalterenException.getCallbackRequiredException().as(IncidentsManagerException.class);

		Long incidentId = options.getId();
		Integer incidentVersion = options.getVersion();

        Response.Listener<JsonRestEntityBase<Void>> responseListener = new Response.Listener<JsonRestEntityBase<Void>>() {
			@Override
			public void onResponse(JsonRestEntityBase<Void> restResponse) {
				
				Logger log = IncidentsManager.logger;
				
				listener.onResult(true);
			}
		};

        Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onError(new Error(error));
			}
		};

		// Sent with HTTP DELETE; id and version are always present because the
		// IncidentDeleteOptions constructor sets both through the base-class checks.
		return factory.requestBuilders.newBuilder(JsonRestEntityBase.class, responseListener, errorListener)
				.setApiName("Incident")
				.setEndpoint(ApiConfig.getInstance().getIncidentsEndpoint())
				.setHttpMethod(Request.Method.DELETE) //DELETE
				.setParameter("incidentid", incidentId)
				.setParameter("incidentversion", incidentVersion)
				.build()
				.execute();
	}

	/** Gets XD Incident details within specified radius around center point */
	public ICancellable getXDIncidentsInRadius(final XDIncidentOptionsInRadius options, final IXDIncidentResponseListener listener) {

		if (options == null)
			throw JalterenException.getOptionsRequiredException().as(IncidentsManagerException.class);

		if (listener == null)
			throw JalterenException.getCallbackRequiredException().as(IncidentsManagerException.class);

		GeoPoint center = options.getCenter();
		// The radius is sent as Double.toString, so 5.0 becomes "5.0", and units as the ordinal of
		// the captured unit setting.
		String radius = Double.toString(options.getRadius());
		String incidentType = options.getIncidentTypesAsString();
		// Source and status are sent through their enums' toString, which gives the server text
		// stored in each constant.
		String incidentSource = options.getIncidentSource().toString();
		String severity = options.getListOfIncidentSeverity();
		String incidentOutputFields = options.getIncidentOutputFieldsAsString();
		String units = Integer.toString(options.getUnits().ordinal());
		String locRefMethod = options.getListOfLocRefMethods();
		String status = options.getIncidentStatus().toString();
		// Falls back to the preferred locale when none was set; LocaleUtils turns it into a
		// language tag for the locale parameter.
		Locale locale = options.getResultsLocale();

		Response.Listener<GetXDIncidentResponse> responseListener = new Response.Listener<GetXDIncidentResponse>() {

			@Override
			public void onResponse(GetXDIncidentResponse restResponse) {

				Logger log = IncidentsManager.logger;

				// A null result is delivered as an empty list, not as an error.
				if (restResponse.getResult() != null) {
					List<XDIncident> incidents = restResponse.getResult().getXDIncidents();
					// The predicate drops incidents with id 0, a status other than ACTIVE or a
					// time window not covering now, and it sets a new type on incidents it
					// examines, so the delivered objects carry the reassigned types.
					List<XDIncident> filteredIncidents = CollectionUtils.filter(incidents, getXdIncidentFilteringPredicate(options));

					listener.onResult(CollectionUtils.<XDIncident>asReadOnlyList(filteredIncidents));
				} else {
					listener.onResult(Collections.<XDIncident>emptyList());
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onError(new Error(error));
			}
		};

		// XD requests choose the operation through the action parameter instead of an API name,
		// and ask for JSON.
		return factory.requestBuilders.newBuilder(GetXDIncidentResponse.class, responseListener, errorListener)
				.setEndpoint(ApiConfig.getInstance().getXDIncidentsEndpoint())
				.setRegion(center)
				.setParameter("action", "Mobile.XDIncidents.Radius")
				.setParameter("center", center.toQueryParam())
				.setParameter("radius", radius)
				.setParameter("incidenttype", incidentType)
				.setParameter("incidentsource", incidentSource)
				.setParameter("severity", severity)
				.setParameter("incidentoutputfields", incidentOutputFields)
				.setParameter("units", units)
				.setParameter("locrefmethod", locRefMethod)
				.setParameter("status", status)
				.setParameter("format", "json")
				.setParameter("locale", LocaleUtils.getLanguageTag(locale))
				.build()
				.execute();
	}

	/** Gets XD Incident details within specified box area */
	public ICancellable getXDIncidentsInBox(final XDIncidentOptionsInBox options, final IXDIncidentResponseListener listener) {

		if (options == null)
			throw JalterenException.getOptionsRequiredException().as(IncidentsManagerException.class);

		if (listener == null)
			throw JalterenException.getCallbackRequiredException().as(IncidentsManagerException.class);

		GeoPoint corner1 = options.getCorner1();
		GeoPoint corner2 = options.getCorner2();
		String incidentType = options.getIncidentTypesAsString();
		String incidentSource = options.getIncidentSource().toString();
		String severity = options.getListOfIncidentSeverity();
		String incidentOutputFields = options.getIncidentOutputFieldsAsString();
		String units = Integer.toString(options.getUnits().ordinal());
		String locRefMethod = options.getListOfLocRefMethods();
		String status = options.getIncidentStatus().toString();
		Locale locale = options.getResultsLocale();

		Response.Listener<GetXDIncidentResponse> responseListener = new Response.Listener<GetXDIncidentResponse>() {

			@Override
			public void onResponse(GetXDIncidentResponse restResponse) {

				Logger log = IncidentsManager.logger;

				if (restResponse.getResult() != null) {
					List<XDIncident> incidentList = restResponse.getResult().getXDIncidents();
					// Same filtering as the radius query, with a predicate built from these box
					// options.
					List<XDIncident> filteredList = CollectionUtils.filter(incidentList, getXdIncidentFilteringPredicate(options));
					listener.onResult(CollectionUtils.<XDIncident>asReadOnlyList(filteredList));
				} else {
					listener.onResult(Collections.<XDIncident>emptyList());
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onError(new Error(error));
			}
		};

		return factory.requestBuilders.newBuilder(GetXDIncidentResponse.class, responseListener, errorListener)
				.setEndpoint(ApiConfig.getInstance().getXDIncidentsEndpoint())
				.setRegion(GeoUtils.getCenter(corner1, corner2))
				.setParameter("action", "Mobile.XDIncidents.Box")
				.setParameter("corner1", corner1.toQueryParam())
				.setParameter("corner2", corner2.toQueryParam())
				.setParameter("incidenttype", incidentType)
				.setParameter("incidentsource", incidentSource)
				.setParameter("severity", severity)
				.setParameter("incidentoutputfields", incidentOutputFields)
				.setParameter("units", units)
				.setParameter("locrefmethod", locRefMethod)
				.setParameter("status", status)
				.setParameter("format", "json")
				.setParameter("locale", LocaleUtils.getLanguageTag(locale))
				.build()
				.execute();
	}

	/**
	 * Gets details for passed XD incidents.
	 */
	public ICancellable getXDIncidentDetails(final XDIncidentOptionsGetDetails options, final IXDIncidentResponseListener listener) {

		if (options == null)
			throw JalterenException.getOptionsRequiredException().as(IncidentsManagerException.class);

		if (listener == null)
			throw JalterenException.getCallbackRequiredException().as(IncidentsManagerException.class);

		// Ids of the incidents given to the options, comma-joined, with null entries skipped.
		String incidentIds = options.getIncidentsAsString();
		String incidentType = options.getIncidentTypesAsString();
		String incidentSource = options.getIncidentSource().toString();
		String severity = options.getListOfIncidentSeverity();
		String incidentOutputFields = options.getIncidentOutputFieldsAsString();
		String units = Integer.toString(options.getUnits().ordinal());
		String locRefMethod = options.getListOfLocRefMethods();
		String status = options.getIncidentStatus().toString();
		Locale locale = options.getResultsLocale();

		Response.Listener<GetXDIncidentResponse> responseListener = new Response.Listener<GetXDIncidentResponse>() {

			@Override
			public void onResponse(GetXDIncidentResponse restResponse) {

				Logger log = IncidentsManager.logger;

				if (restResponse.getResult() != null) {
					List<XDIncident> incidentList = restResponse.getResult().getXDIncidents();
					// Details are passed on without the predicate used for box and radius queries,
					// so inactive or expired incidents are kept and their types are not changed.
					listener.onResult(CollectionUtils.<XDIncident>asReadOnlyList(incidentList));
				} else {
					listener.onResult(Collections.<XDIncident>emptyList());
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onError(new Error(error));
			}
		};

		return factory.requestBuilders.newBuilder(GetXDIncidentResponse.class, responseListener, errorListener)
				.setEndpoint(ApiConfig.getInstance().getXDIncidentsEndpoint())
				.setParameter("action", "Mobile.XDIncidents.Get")
				.setParameter("IncidentIds", incidentIds)
				.setParameter("incidenttype", incidentType)
				.setParameter("incidentsource", incidentSource)
				.setParameter("severity", severity)
				.setParameter("incidentoutputfields", incidentOutputFields)
				.setParameter("units", units)
				.setParameter("locrefmethod", locRefMethod)
				.setParameter("status", status)
				.setParameter("format", "json")
				.setParameter("locale", LocaleUtils.getLanguageTag(locale))
				.build()
				.execute();
	}

	
	/**
	 * Removes road closures from the list.
	 */
	protected static void filterRoadClosures(List<Incident> list) {
		
		// A null or empty list is left as it is; otherwise each incident whose event code
		// IncidentUtils.isRoadClosure accepts is removed in place, so the list must support
		// removal through its iterator.
		if (list != null && !list.isEmpty()) {
			ListIterator<Incident> iterator = list.listIterator(); 
			while (iterator.hasNext()) {
				if (IncidentUtils.isRoadClosure(iterator.next().getEventCode())) { 
					iterator.remove();
				}
			}
		}
	}
	
	/**
	 * A new predicate is built for each response; the three code sets and the type flags are read
	 * once when it is created and reused for every incident.
	 */
	CollectionUtils.IPredicate<XDIncident> getXdIncidentFilteringPredicate(final XDIncidentOptionsBase<?> options) {
		return new CollectionUtils.IPredicate<XDIncident>() {

			private final Set<Integer> roadClosureCodes = incidentsConfig.getRoadClosureCodes();
			private final Set<Integer> laneClosureCodes = incidentsConfig.getLaneClosureCodes();
			private final Set<Integer> accidentCodes = incidentsConfig.getAccidentCodes();
			private final Flags flags = new Flags(options.incidentTypes);


			@Override
			public boolean apply(XDIncident incident) {

				boolean forAll = flags.isOn(XDIncidentOptionsBase.INCIDENT_TYPE_ALL);

				Incident.IncidentType t = incident.getType();
				List<Integer> incidentEventCodes = incident.getJalterenEventCodes();

				// Each flag is true when the incident's event codes share at least one value with
				// the matching configured set.
				boolean isRoadClosure = !Collections.disjoint(roadClosureCodes, incidentEventCodes);
				boolean isLaneClosure = !Collections.disjoint(laneClosureCodes, incidentEventCodes);
				boolean isAccident = !Collections.disjoint(accidentCodes, incidentEventCodes);

				// Incidents with id 0 are rejected before any other check.
				if (incident.getId() == 0)
					return false;

				// Only ACTIVE incidents pass, whatever status the request asked for.
				if (incident.getStatus() != XDIncident.Status.ACTIVE)
					return false;

				// Local time is used to check whether the incident is currently active.
				Date nowDate = new Date();

				// Both times must be present and now must lie within start and end inclusive, so
				// an incident that starts in a minute or ended a minute ago is rejected.
				if (incident.getStartTime() == null ||
						incident.getEndTime() == null ||
						incident.getStartTime().after(nowDate) ||
						incident.getEndTime().before(nowDate)
						) {
					return false;
				}

				// A road closure code wins over a lane closure code, and either one replaces the
				// server type; only incidents typed ACCIDENT are examined further.
				if (isRoadClosure) {
					incident.setType(Incident.IncidentType.ROAD_CLOSURE);
				} else if (isLaneClosure) {
					incident.setType(Incident.IncidentType.LANE_CLOSURE);
				} else if (t == Incident.IncidentType.ACCIDENT) {
					// An ACCIDENT stays ACCIDENT when it has an accident code or isUgi() is true,
					// and otherwise becomes HAZARD; incidents of other types keep the server
					// value.
					boolean isIncidentUgiFromDynamicType = incident.isUgi();

					if (isAccident || isIncidentUgiFromDynamicType) {
						incident.setType(Incident.IncidentType.ACCIDENT);
					} else {
						incident.setType(Incident.IncidentType.HAZARD);
					}
				}

				// With the all-types flag every incident that got this far is kept, already
				// carrying its reassigned type.
				if (forAll) {
					return true;
				}

				Incident.IncidentType type = incident.getType();

				// Otherwise the reassigned type must match a requested XD flag, so flags of 0x0080
				// keep only incidents reclassified as ROAD_CLOSURE; CONSTRUCTION also requires
				// that no closure code was found.
				if (
						flags.isOn(XDIncidentOptionsBase.INCIDENT_TYPE_ROAD_CLOSURE) && type == Incident.IncidentType.ROAD_CLOSURE
                        || flags.isOn(XDIncidentOptionsBase.INCIDENT_TYPE_LANE_CLOSURE) && type == Incident.IncidentType.LANE_CLOSURE
						|| flags.isOn(XDIncidentOptionsBase.INCIDENT_TYPE_ACCIDENTS) && type == Incident.IncidentType.ACCIDENT
						|| flags.isOn(XDIncidentOptionsBase.INCIDENT_TYPE_CONGESTION) && type == Incident.IncidentType.CONGESTION
						|| flags.isOn(XDIncidentOptionsBase.INCIDENT_TYPE_CONSTRUCTION) && type == Incident.IncidentType.CONSTRUCTION && !isRoadClosure && !isLaneClosure
						|| flags.isOn(XDIncidentOptionsBase.INCIDENT_TYPE_EVENT) && type == Incident.IncidentType.EVENT
						|| flags.isOn(XDIncidentOptionsBase.INCIDENT_TYPE_HAZARD) && type == Incident.IncidentType.HAZARD
						|| flags.isOn(XDIncidentOptionsBase.INCIDENT_TYPE_POLICE) && type == Incident.IncidentType.POLICE
						|| flags.isOn(XDIncidentOptionsBase.INCIDENT_TYPE_WEATHER) && type == Incident.IncidentType.WEATHER

						) {
					return true;
				}


				return false;
			}
		};
	}

	
	/**
	 * Gives the event code used when the server response has none: type 6 gives 1477, 1 gives 701,
	 * 4 gives 201, 8 gives 901, and any other type gives 0.
	 */
	static int incidentEventCodeFromType(int type) {
		
		switch (type) {
			case INCIDENT_TYPE_POLICE:
				return INCIDENT_CODE_POLICE;
	        case INCIDENT_TYPE_CONSTRUCTION:
	        	return INCIDENT_CODE_CONSTRUCTION;
	        case INCIDENT_TYPE_ACCIDENT:
	        	return INCIDENT_CODE_ACCIDENT;
	        case INCIDENT_TYPE_HAZARD:
	        	return INCIDENT_CODE_HAZARD;
			default:
				return 0;
		}
	}

	// region [Entities]

	/**
	 * Listener for a list of incidents.
	 */
	public static interface IIncidentsResponseListener extends IDataResponseListener<List<Incident>> { }

	/**
	 * Receives the single incident built by reportIncident's response handler.
	 */
	public static interface IIncidentReportListener extends IDataResponseListener<Incident> { }
	
	/**
	 * Receives true after any successful review response.
	 */
	public static interface IIncidentReviewListener extends IDataResponseListener<Boolean> { }
	
	/**
	 * Receives true after any successful delete response.
	 */
	public static interface IIncidentDeleteListener extends IDataResponseListener<Boolean> { }
	
	/**
	 * Receives the XD incident list; box and radius queries deliver it filtered, details queries
	 * unfiltered, and a null result becomes an empty list.
	 */
	public static interface IXDIncidentResponseListener extends IDataResponseListener<List<XDIncident>> {
	}

	/**
	 * Sent by ordinal, MY_SIDE 0 to CROSS_RIGHT 3, so reordering these constants changes the
	 * request.
	 */
	public enum RoadSide { MY_SIDE, OTHER_SIDE, CROSS_LEFT, CROSS_RIGHT }

	// endregion


	/**
	 * Parameters for getXDIncidentsInBox(..) method
	 */
	public static final class XDIncidentOptionsInBox extends XDIncidentOptionsBase<XDIncidentOptionsInBox> {

		/** Corner 1 parameter of the request box */
		private GeoPoint corner1;

		/** Corner 2 parameter of the request box */
		private GeoPoint corner2;

		/**
		 * Create a new XDIncidentOptionsInBox object
		 * @param corner1 Corner 1 of the request box
		 * @param corner2 Corner 2 of the request box
		 */
		public XDIncidentOptionsInBox(GeoPoint corner1, GeoPoint corner2) {
			// Unlike the legacy options, XD options read no IncidentsConfig; corners are checked
			// through the setters, so invalid ones throw during construction.
			setCorner1(corner1);
			setCorner2(corner2);
		}

		public final GeoPoint getCorner1() {
			return corner1;
		}

		public final XDIncidentOptionsInBox setCorner1(GeoPoint corner1) {
			if (!GeoPoint.isValid(corner1))
				throw new IncidentsManagerException(IncidentsManagerException.INVALID_CORNER1);
			this.corner1 = corner1;
			return this;
		}

		public final GeoPoint getCorner2() {
			return corner2;
		}

		public final XDIncidentOptionsInBox setCorner2(GeoPoint corner2) {
			if (!GeoPoint.isValid(corner2))
				throw new IncidentsManagerException(IncidentsManagerException.INVALID_CORNER2);
			this.corner2 = corner2;
			return this;
		}
	}


	/**
	 * Parameters for getXDIncidentsInRadius(..) method
	 */
	public static final class XDIncidentOptionsInRadius extends XDIncidentOptionsBase<XDIncidentOptionsInRadius> {

		/** Center parameter of the request box */
		private GeoPoint center;

		/** Radius parameter of the request box */
		private double radius;

		/**
		 * Create a new XDIncidentOptionsInRadius object
		 * @param center center of the request box
		 * @param radius Radius of the request box
		 */
		public XDIncidentOptionsInRadius(GeoPoint center,  double radius) {
			// Both values pass through the checked setters, so an invalid center or a radius of 0
			// or less throws here.
			setCenter(center);
			setRadius(radius);
		}

		public final XDIncidentOptionsInRadius setCenter(GeoPoint center)
		{
			if (!GeoPoint.isValid(center))
				throw new IncidentsManagerException(IncidentsManagerException.INVALID_CENTER);
			this.center = center;
			return this;
		}

		public final XDIncidentOptionsInRadius setRadius( double radius)
		{
			// Example: 0 and -2 throw INVALID_RADIUS, while 0.5 is stored.
			if (radius <= 0)
				throw new IncidentsManagerException(IncidentsManagerException.INVALID_RADIUS);
			this.radius = radius;
			return this;
		}

		public final GeoPoint getCenter()
		{
			return center;
		}

		public final double getRadius()
		{
			return radius;
		}
	}

	/**
	 * Parameters for getXDIncidentDetails(..) method.
	 */
	public static final class XDIncidentOptionsGetDetails extends XDIncidentOptionsBase<XDIncidentOptionsGetDetails>
	{
		/** List of incidents */
		private List<Incident> incidents;

		/**
		 * Create a new XDIncidentOptionsGetDetails object
		 * @param incidents Incidents
		 */
		public XDIncidentOptionsGetDetails(Incident... incidents) {

			// The varargs form checks for null or no arguments itself before Arrays.asList wraps
			// them in a fixed-size list backed by the array.
			if (incidents == null || incidents.length == 0)
				throw new IncidentsManagerException(IncidentsManagerException.INVALID_INCIDENT_LIST);

			setIncidents(Arrays.asList(incidents));
		}

		/**
		 * Create a new XDIncidentOptionsGetDetails object
		 * @param incidents List of incidents
		 */
		public XDIncidentOptionsGetDetails(List<Incident> incidents) {
			// The list form relies on setIncidents for the same null and empty check.
			setIncidents(incidents);
		}

		/**
		 * Sets incidents
		 * @param incidents list of incidents
		 * @return This instance of {@link XDIncidentOptionsGetDetails}
		 */
		public final XDIncidentOptionsGetDetails setIncidents(List<Incident> incidents) {

			if (incidents == null || incidents.isEmpty())
				throw new IncidentsManagerException(IncidentsManagerException.INVALID_INCIDENT_LIST);

			// The caller's list is kept by reference, so later changes to it change the ids sent.
			this.incidents = incidents;
			return this;
		}

		final String getIncidentsAsString() {
			List<String> idsList = new ArrayList<String>();

			// Null entries are skipped, so incidents with ids 5 and 9 around a null entry give
			// "5,9".
			for (Incident i : incidents) {
				if (i != null) {
					idsList.add(String.valueOf(i.getId()));
				}
			}

			return TextUtils.join(",", idsList);
		}
	}


	/**
	 * Base class with common parameters for Incident.* methods.
	 */
	static abstract class XDIncidentOptionsBase<T> {

		/**
		 * Each constant carries the text sent for it; ALL maps to an empty string, so the default
		 * severity list joins to an empty parameter.
		 */
		public enum IncidentSeverity {
			MINIMAL_IMPACT("0"),
			LOW_IMPACT("1"),
			MODERATE_IMPACT("2"),
			HIGH_IMPACT("3"),
			SEVERE_IMPACT("4"),
			ALL("");

			private final String name;

			IncidentSeverity(String name) {
				this.name = name;
			}

			public String getName() {
				return name;
			}

			@Override
			public String toString() {
				return this.name;
			}
		}

		/**
		 * Each constant carries the field name sent in incidentoutputfields.
		 */
		public enum IncidentOutputField {
			ALL("All"),
			ID("ID"),
			VERSION("Version"),
			TYPE("Type"),
			SEVERITY("Severity"),
			EVENT_CODE("EventCode"),
			LAT_LONG("LatLong"),
			IMPACTING("Impacting"),
			START_TIME("StartTime"),
			END_TIME("EndTime"),
			AREA("Area"),
			RDS("Rds"),
			SHORT_DESCRIPTION("ShortDescription"),
			FULL_DESCRIPTION("FullDescription"),
			TTS_DESCRIPTION("TTSDescription"),
			PARAMETERIZED_DESCRIPTION("ParameterizedDescription");

            private final String name;

            IncidentOutputField(String name) {
                this.name = name;
            }

            @Override
			public String toString() {
                return this.name;
			}
		}

		// region incident type flags
		public static final int INCIDENT_TYPE_CONSTRUCTION = 0x0001;

		/**
		 * XD type bits use a layout different from the legacy INCIDENT_RESULT_TYPE masks, for
		 * example construction is 0x0001 here and police 0x0020, so the two mask families must not
		 * be mixed.
		 */
		public static final int INCIDENT_TYPE_EVENT = 0x0002;

		public static final int INCIDENT_TYPE_CONGESTION = 0x0004;

		public static final int INCIDENT_TYPE_ACCIDENTS = 0x0008;

		public static final int INCIDENT_TYPE_WEATHER = 0x0010;

		public static final int INCIDENT_TYPE_POLICE = 0x0020;

		public static final int INCIDENT_TYPE_HAZARD = 0x0040;

		public static final int INCIDENT_TYPE_ROAD_CLOSURE = 0x0080;

		public static final int INCIDENT_TYPE_LANE_CLOSURE = 0x0100;
		// endregion


		public enum IncidentSource {
			/**
			 * Each constant carries the text sent as incidentsource.
			 */
			ALL("All"), JALTEREN_ONLY("INRIXonly"), COMMUNITY("Community");

			private final String name;

			IncidentSource(String name) {
				this.name = name;
			}

			@Override
			public String toString() {
				return name;
			}
		}

		public enum IncidentStatus {
			/**
			 * Each constant carries the text sent as status; the filtering predicate still keeps
			 * only ACTIVE incidents in box and radius results.
			 */
			ACTIVE("Active"), CLEARED("Cleared"), INACTIVE("Inactive"), ALL("All");

			private final String name;

			IncidentStatus(String name) {
				this.name = name;
			}

			@Override
			public String toString() {
				return this.name;
			}
		}

		/** All incident types */
		public static final int INCIDENT_TYPE_ALL = 0xFFFF;

		/** Default value for incident type */
		private int incidentTypes = INCIDENT_TYPE_ALL;

		/** Incident source (Provided by infrastructure data) (Default:  ALL) */
		private IncidentSource incidentSource;

		private IncidentStatus status;

		/**
		 * Insertion-ordered sets keep the order in which values are joined into the request and
		 * drop repeats.
		 */
		private final Set<Object> locRefMethods = new LinkedHashSet<Object>();

		private final Set<IncidentSeverity> severityList = new LinkedHashSet<IncidentSeverity>();

		private final Set<IncidentOutputField> incidentOutputFields = new LinkedHashSet<IncidentOutputField>();

		private final UserPreferences.Unit units;

		private Locale locale;

		/**
		 * Defaults: every severity (ALL), thirteen output fields, that is every field except ALL,
		 * AREA and RDS, all statuses and all sources; units come from the current setting.
		 */
		XDIncidentOptionsBase() {

			severityList.add(IncidentSeverity.ALL);
			incidentOutputFields.add(IncidentOutputField.ID);
			incidentOutputFields.add(IncidentOutputField.VERSION);
			incidentOutputFields.add(IncidentOutputField.TYPE);
			incidentOutputFields.add(IncidentOutputField.SEVERITY);
			incidentOutputFields.add(IncidentOutputField.EVENT_CODE);
			incidentOutputFields.add(IncidentOutputField.LAT_LONG);
			incidentOutputFields.add(IncidentOutputField.IMPACTING);
			incidentOutputFields.add(IncidentOutputField.START_TIME);
			incidentOutputFields.add(IncidentOutputField.END_TIME);
			incidentOutputFields.add(IncidentOutputField.SHORT_DESCRIPTION);
			incidentOutputFields.add(IncidentOutputField.FULL_DESCRIPTION);
			incidentOutputFields.add(IncidentOutputField.TTS_DESCRIPTION);
			incidentOutputFields.add(IncidentOutputField.PARAMETERIZED_DESCRIPTION);

			// default values
			units = UserPreferences.getSettingUnits();
			status = IncidentStatus.ALL;
			incidentSource = IncidentSource.ALL;
		}

		final IncidentSource getIncidentSource() {
			return this.incidentSource;
		}

		/**
		 * Sets incidentOutputFields
		 * @param incidentOutputFields The fields of incident output
		 * @return This instance of {@link XDIncidentOptionsBase}
		 */
		public final T setIncidentOutputFields(IncidentOutputField... incidentOutputFields) {
			// Replaces the whole set; repeats collapse and the argument order is kept, so (TYPE,
			// ID, TYPE) joins to "Type,ID", and a call with no arguments leaves no fields.
			this.incidentOutputFields.clear();
			this.incidentOutputFields.addAll(Arrays.asList(incidentOutputFields));
			return (T)this;
		}

		final List<IncidentOutputField> getIncidentOutputFields() {
			// Returns a copy, so callers cannot change the stored set through it.
			return new ArrayList<IncidentOutputField>(this.incidentOutputFields);
		}

		final String getIncidentOutputFieldsAsString() {
			return TextUtils.join(",", getIncidentOutputFields());
		}

		/**
		 * Sets result's locale
		 * @param locale result's locale
		 * @return This instance of {@link XDIncidentOptionsBase}
		 */
		public T setResultsLocale(Locale locale) {
			this.locale = locale;
			return (T)this;
		}

		protected Locale getResultsLocale() {
			// A locale set here wins; otherwise the user's preferred locale is read each time this
			// is called.
			return (this.locale != null) ? this.locale : UserPreferences.getPreferredLocale();
		}

		final UserPreferences.Unit getUnits() {
			return this.units;
		}

		final IncidentStatus getIncidentStatus() {
			return this.status;
		}

		final String getListOfLocRefMethods() {
			return TextUtils.join(",", this.locRefMethods);
		}

		final String getIncidentTypesAsString() {

			// Turns XD type bits into server category names; closure flags request three
			// categories, since the predicate reclassifies incidents as closures by event code
			// whatever their server type. A HashSet removes repeats, so the order of names in the
			// string is not fixed.
			Flags f = new Flags(this.incidentTypes);

			Set<String> incidentTypeStrings = new HashSet<String>();

			boolean all = f.isOn(INCIDENT_TYPE_ALL);

			// Example: INCIDENT_TYPE_ACCIDENTS (0x0008) alone gives "Incidents", and ROAD_CLOSURE
			// plus CONGESTION still gives only Construction, Incidents and Flow.
			if (f.isOn(INCIDENT_TYPE_ROAD_CLOSURE) || f.isOn(INCIDENT_TYPE_LANE_CLOSURE) || all) {
				incidentTypeStrings.add("Construction");
				incidentTypeStrings.add("Incidents");
				incidentTypeStrings.add("Flow");
			}
			if (f.isOn(INCIDENT_TYPE_ACCIDENTS) || all)
				incidentTypeStrings.add("Incidents");

			if (f.isOn(INCIDENT_TYPE_CONSTRUCTION) || all)
				incidentTypeStrings.add("Construction");

			if (f.isOn(INCIDENT_TYPE_EVENT) || all)
				incidentTypeStrings.add("Events");

			if (f.isOn(INCIDENT_TYPE_POLICE) || all)
				incidentTypeStrings.add("Police");

			if (f.isOn(INCIDENT_TYPE_CONGESTION) || all)
				incidentTypeStrings.add("Flow");

			if (f.isOn(INCIDENT_TYPE_WEATHER) || all)
				incidentTypeStrings.add("RoadWeather");

			if (f.isOn(INCIDENT_TYPE_HAZARD) || all) {
				incidentTypeStrings.add("Incidents");
				incidentTypeStrings.add("Hazard");
			}

			return TextUtils.join(",", incidentTypeStrings);
		}


		final String getListOfIncidentSeverity() {
			return TextUtils.join(",", this.severityList);
		}

		/**
		 * Stored without a null check; getXD* methods call toString on it when building
		 * parameters.
		 */
		public final T setIncidentSource(IncidentSource source){
			this.incidentSource = source;
			return (T)this;
		}

		public final T setIncidentStatus(IncidentStatus status) {
			this.status = status;
			return (T)this;
		}

		public final T setIncidentSeverityTypes(IncidentSeverity... severity) {
			// Wraps the arguments in a list and uses the list form, so the ALL rule below applies
			// to both.
			return setIncidentSeverityTypes(Arrays.asList(severity));
		}

		public final T setIncidentTypes(int incidentTypes) {
			this.incidentTypes = incidentTypes;
			return (T)this;
		}

		/**
		 * Clears first, then adds in order; meeting ALL anywhere drops everything else and stops,
		 * so (LOW, ALL, HIGH) becomes ALL alone and joins to an empty string, as does an empty
		 * list.
		 */
		public final T setIncidentSeverityTypes(List<IncidentSeverity> severity) {
			this.severityList.clear();
			for(IncidentSeverity x: severity)
			{
				if(x.equals(IncidentSeverity.ALL))
				{
					this.severityList.clear();
					this.severityList.add(IncidentSeverity.ALL);
					break;
				}
				else
					this.severityList.add(x);
			}
			return (T)this;
		}
	}

	/**
	 * Parameters for ReviewIncident method
	 */
	public final static class IncidentReviewOptions extends IncidentModifyOptions {
		/**
		 * Starts true in the constructor; setConfirmed(false) turns the review into a cleared
		 * report.
		 */
		private boolean confirmed;

		/**
		 * Create a new IncidentReviewOptions object
		 *
		 * @param incidentId unique incident identifier
		 * @param version    current incident version
		 */
		public IncidentReviewOptions(long incidentId, int version) {
			// Id and version go through the checked setters, so an id of 0 or a version below 1
			// throws here.
			setId(incidentId);
			setVersion(version);
			this.confirmed = true;
		}

		@Override
		public final IncidentReviewOptions setId(Long id) {
			super.setId(id);
			return this;
		}

		@Override
		public final IncidentReviewOptions setVersion(Integer version) {
			super.setVersion(version);
			return this;
		}

		/**
		 * Indicates if incident is confirmed or cleared. True means confirmed.
		 */
		public final boolean getConfirmed() {
			return confirmed;
		}

		public final IncidentReviewOptions setConfirmed(boolean confirmed) {
			this.confirmed = confirmed;
			return this;
		}

		@Override
		public final String toString() {
			return getClass().getSimpleName()
					+ " = {incidentId: \"" + getId()
					+ "\", incidentVersion: \"" + getVersion()
					+ "\", confirmed: \"" + getConfirmed() + "\"}";
		}
	}
	
	/**
	 * Parameters for DeleteIncident method
	 */
	public final static class IncidentDeleteOptions extends IncidentModifyOptions {

        /**
         * Both values go through the base-class checks, so a delete can only be built with an id
         * above 0 and a version of at least 1.
         */
        public IncidentDeleteOptions(long incidentId, int version) {
			setId(incidentId);
			setVersion(version);
		}

		@Override
		public final IncidentDeleteOptions setId(Long id) {
			super.setId(id);
			return this;
		}

		@Override
		public final IncidentDeleteOptions setVersion(Integer version) {
			super.setVersion(version);
			return this;
		}

		@Override
		public final String toString() {
			return getClass().getSimpleName()
					+ " = {incidentId: \"" + getId()
					+ "\", incidentVersion: \"" + getVersion() + "\"}";
		}
	}
}
