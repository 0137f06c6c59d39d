/*
 * A saved trip with origin, destination, waypoints, schedules, route settings and string
 * properties, mapped to JSON through Gson field names and to an Android Parcel by hand. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, so any change to
 * one needs the same change in the other. The origin, destination and waypoint getters lazily
 * attach a SavedLocation from the locations list to each TripPoint that has only a location id,
 * changing those points in place. The clone method copies the nested trip points and schedules,
 * and toString renders the object as JSON.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.JalterenException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parcelable lets a trip pass through Intents or Bundles, and Cloneable lets clone copy the nested
 * trip points and schedules.
 */
public final class SavedTrip extends Trip implements Parcelable, Cloneable {

	private static final RoutePreference DEFAULT_ROUTE_PREFERENCE = RoutePreference.FASTEST;
	/**
	 * Only setWaypoints checks this limit: a list of 7 is stored, while a list of 8 throws
	 * SavedTripException.
	 */
	private static final int MAX_WAYPOINT_LIMIT = 7;

	/**
	 * Gson writes these constants as "0" and "1", while the Parcel stores their ordinal, so
	 * reordering them would change both formats.
	 */
	public enum RoutePreference {
		@SerializedName("0")
		FASTEST,
		@SerializedName("1")
		SHORTEST;
		/**
		 * values() returns a fresh array on every call, so this shared copy is indexed instead
		 * when reading a parcel.
		 */
		protected static final RoutePreference[] values = values();
	}

	public static final class SavedTripException extends JalterenException {

		/**
		 * Codes in this class are offsets from this base, so the waypoint error below is 25004.
		 */
		private static final int BASE_ERROR_CODE = 25000;

		/**
		 * Error Code when the total waypoints exceeds the max limit.
		 */
		public static final int INVALID_SAVED_TRIP_TOO_MANY_WAYPOINTS = BASE_ERROR_CODE + 4;

		static {
			// Registers the message for this code in the inherited errorMap when the class loads,
			// so the code-only constructor can report readable text.
			errorMap.append(INVALID_SAVED_TRIP_TOO_MANY_WAYPOINTS, "Too many waypoints added to the saved trips.");
		}

		private static final long serialVersionUID = 1L;

		SavedTripException(String detailMessage, int errorCode) {
			super(detailMessage, errorCode);
		}

		SavedTripException(int errorCode) {
			super(errorCode);
		}

	}

	@SerializedName("start")
	protected TripPoint origin = null;

	@SerializedName("end")
	protected TripPoint destination = null;

	@SerializedName("waypoints")
	protected List<TripPoint> waypoints = new ArrayList<TripPoint>();

	@SerializedName("alert")
	private Schedule schedule = null;

	@SerializedName("id")
	protected String tripId = null;
	@SerializedName("userId")
	protected String userId = null;
	@SerializedName("version")
	protected long version = 0;
	@SerializedName("todayAlert")
	private Schedule override = null;

	@SerializedName("properties")
	private Map<String, String> properties = new HashMap<String, String>();
	/**
	 * Transient keeps this out of Gson output, and writeToParcel never writes it;
	 * getAssociatedContacts rebuilds it from properties when it is needed.
	 */
	private transient ContactInfoCollection associatedContacts;
	@SerializedName("locations")
	protected List<SavedLocation> locations = new ArrayList<SavedLocation>();
	@SerializedName("routePreference")
	protected RoutePreference routePreference = DEFAULT_ROUTE_PREFERENCE;
	@SerializedName("routeCriteria")
	protected int routeCriteria = 0;

	/**
	 * A no-argument constructor Gson can use during deserialization, so the field initializers
	 * supply the empty lists, empty map and default preference.
	 */
	private SavedTrip() {

	}

	public SavedTrip(TripPoint origin, TripPoint destination, Schedule schedule) {
		this(origin, destination, new ArrayList<TripPoint>(), schedule);
	}

	public SavedTrip(TripPoint origin, TripPoint destination, List<TripPoint> waypoints, Schedule schedule) {
		this.origin = origin;
		this.destination = destination;
		// A null waypoint list becomes an empty list here, but setWaypoints stores null as given.
		this.waypoints = (waypoints == null) ? new ArrayList<TripPoint>() : waypoints;
		this.schedule = schedule;
	}

	protected SavedTrip(Parcel in) {
		// Each read mirrors the matching write in writeToParcel; a mismatch in order shifts every
		// later field.
		tripId = in.readString();
		origin = in.readParcelable(TripPoint.class.getClassLoader());
		destination = in.readParcelable(TripPoint.class.getClassLoader());
		userId = in.readString();
		schedule = in.readParcelable(Schedule.class.getClassLoader());
		override = in.readParcelable(Schedule.class.getClassLoader());
		properties = new HashMap<String, String>();
		// The entry count comes first, then that many key and value strings in turn.
		int nKeyValuePair = in.readInt();
		String key, value;
		for (int i = 0; i < nKeyValuePair; i++) {
			key = in.readString();
			value = in.readString();
			properties.put(key, value);
		}
		waypoints = new ArrayList<TripPoint>();
		in.readTypedList(waypoints, TripPoint.CREATOR);
		version = in.readLong();
		locations = new ArrayList<SavedLocation>();
		in.readTypedList(locations, SavedLocation.CREATOR);
		// The stored int is an ordinal index, so 0 gives FASTEST and 1 gives SHORTEST;
		// writeToParcel never writes an out-of-range value.
		routePreference = RoutePreference.values[in.readInt()];
		routeCriteria = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(tripId);
		dest.writeParcelable(origin, flags);
		dest.writeParcelable(destination, flags);
		dest.writeString(userId);
		dest.writeParcelable(schedule, flags);
		dest.writeParcelable(override, flags);
		// The entry count is written first so the reader knows how many key/value string pairs
		// follow; a null or empty map writes 0 and no pairs.
		if (properties == null) {
			dest.writeInt(0);
		} else {
			dest.writeInt(properties.size());
			for (Map.Entry<String, String> entry : properties.entrySet()) {
				dest.writeString(entry.getKey());
				dest.writeString(entry.getValue());
			}
		}
		dest.writeTypedList(waypoints);
		dest.writeLong(version);
		dest.writeTypedList(locations);
		// A null preference is written as FASTEST's ordinal 0, so the reader always gets a valid
		// index.
		dest.writeInt(((routePreference == null) ? DEFAULT_ROUTE_PREFERENCE : routePreference).ordinal());
		dest.writeInt(routeCriteria);
	}

	@Override
	public int describeContents() {
		return 0;
	}

    public static final Parcelable.Creator<SavedTrip> CREATOR = new Parcelable.Creator<SavedTrip>() {
        @Override
        public SavedTrip createFromParcel(Parcel in) { return new SavedTrip(in); }
        @Override
        public SavedTrip[] newArray(int size) { return new SavedTrip[size]; }
    };


	public String getId() {
		return tripId;
	}

	public TripPoint getOrigin() {
		// The location is resolved only when the point has an id but no attached location yet. The
		// first SavedLocation whose id matches, ignoring case, is set on the point, so later calls
		// skip the loop.
		if (origin != null && origin.getLocationId() != null && origin.getLocation() == null && this.locations != null) {
			for (SavedLocation location : this.locations) {
				if (location.getId().equalsIgnoreCase(origin.getLocationId())) {
					origin.setLocation(location);
					break;
				}
			}
		}
		return origin;
	}

	public void setOrigin(TripPoint origin) {
		this.origin = origin;
	}

	public TripPoint getDestination() {
		if (destination != null && destination.getLocationId() != null && destination.getLocation() == null && this.locations != null) {
			for (SavedLocation location : this.locations) {
				if (location.getId().equalsIgnoreCase(destination.getLocationId())) {
					destination.setLocation(location);
					break;
				}
			}
		}
		return destination;
	}

	public void setDestination(TripPoint destination) {
		this.destination = destination;
	}

	public Schedule getSchedule() {
		return schedule;
	}

	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}

	private Schedule getOverride() {
		return override;
	}

	private void setOverride(Schedule schedule) {
		this.override = schedule;
	}

	/**
	 * The previous value comes from getRoutePreference, so if the field was null, the caller gets
	 * FASTEST back rather than null.
	 */
	public RoutePreference setRoutePreference(RoutePreference routePreference) {
		if (routePreference == null) {
			throw new IllegalArgumentException("routePreference cannot be null");
		}
		RoutePreference old = getRoutePreference();
		this.routePreference = routePreference;
		return old;
	}

	public RoutePreference getRoutePreference() {
		return (this.routePreference != null) ? this.routePreference : DEFAULT_ROUTE_PREFERENCE;
	}

	/**
	 * Any int is accepted without checks, and the old value is returned.
	 */
	public int setRouteCriteria(int routeCriteria) {
		int old = getRouteCriteria();
		this.routeCriteria = routeCriteria;
		return old;
	}

	public int getRouteCriteria() {
		return this.routeCriteria;
	}

	public List<TripPoint> getWaypoints() {
		if (waypoints != null) {
			for (TripPoint tripPoint : waypoints) {
				// Uses the same lazy lookup as getOrigin for each waypoint; waypoints with no
				// match keep a null location.
				if (tripPoint.getLocationId() != null && tripPoint.getLocation() == null && this.locations != null) {
					for (SavedLocation location : this.locations) {
						if (location.getId().equalsIgnoreCase(tripPoint.getLocationId())) {
							tripPoint.setLocation(location);
							break;
						}
					}
				}
			}
		}
		return waypoints;
	}

	/**
	 * Set the list of waypoints to the <code>waypoints</code>.
	 * {@link SavedTripException} will be thrown if there are more waypoints than the {@link #MAX_WAYPOINT_LIMIT}.
	 */
	public void setWaypoints(List<TripPoint> waypoints) {
		// A null list passes this check and is stored, so getWaypoints may then return null.
		if (waypoints != null && waypoints.size() > MAX_WAYPOINT_LIMIT) {
			throw new SavedTripException(SavedTripException.INVALID_SAVED_TRIP_TOO_MANY_WAYPOINTS);
		}
		this.waypoints = waypoints;
	}

	public long getVersion() {
		return version;
	}

	public ContactInfoCollection getAssociatedContacts() {
		if (associatedContacts == null) {
			// Built once from the current properties map and cached on first call; clones and
			// unparcelled copies start with no cached value.
			associatedContacts = new ContactInfoCollection(properties);
		}
		return associatedContacts;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SavedTrip trip = (SavedTrip) o;

		// The primitive fields are compared first because they are cheap; references use null-safe
		// equals, so two null fields count as equal.
		if (version != trip.version) return false;
		if (routeCriteria != trip.routeCriteria) return false;
		if (schedule != null ? !schedule.equals(trip.schedule) : trip.schedule != null) return false;
		if (override != null ? !override.equals(trip.override) : trip.override != null) return false;
		if (properties != null ? !properties.equals(trip.properties) : trip.properties != null) return false;
		if (tripId != null ? !tripId.equals(trip.tripId) : trip.tripId != null) return false;
		if (origin != null ? !origin.equals(trip.origin) : trip.origin != null) return false;
		if (destination != null ? !destination.equals(trip.destination) : trip.destination != null) return false;
		if (waypoints != null ? !waypoints.equals(trip.waypoints) : trip.waypoints != null) return false;
		if (userId != null ? !userId.equals(trip.userId) : trip.userId != null) return false;
		if (locations != null ? !locations.equals(trip.locations) : trip.locations != null) return false;
		if (routePreference != trip.routePreference) return false;
		// associatedContacts is lazily created from properties, which is already compared, so it
		// is left out.
		return true;
	}

	@Override
	public int hashCode() {
		int result = schedule != null ? schedule.hashCode() : 0;
		result = 31 * result + (override != null ? override.hashCode() : 0);
		result = 31 * result + (properties != null ? properties.hashCode() : 0);
		result = 31 * result + (tripId != null ? tripId.hashCode() : 0);
		result = 31 * result + (origin != null ? origin.hashCode() : 0);
		result = 31 * result + (destination != null ? destination.hashCode() : 0);
		result = 31 * result + (waypoints != null ? waypoints.hashCode() : 0);
		result = 31 * result + (userId != null ? userId.hashCode() : 0);
		// Folds the 64-bit version into an int by XOR of its high and low halves: version
		// 4294967296 (1 << 32) gives 1.
		result = 31 * result + (int) (version ^ (version >>> 32));
		result = 31 * result + (locations != null ? locations.hashCode() : 0);
		result = 31 * result + (routePreference != null ? routePreference.hashCode() : 0);
		result = 31 * result + routeCriteria;
		return result;
	}

	@Override
	public Object clone() {
		// Points and schedules are cloned, so editing them on the copy leaves this trip unchanged.
		TripPoint clonedOrigin = origin != null ? (TripPoint) origin.clone() : null;
		TripPoint clonedDestination = destination != null ? (TripPoint) destination.clone() : null;

		List<TripPoint> clonedWaypoints = waypoints != null ? new ArrayList<TripPoint>() : null;
		if (clonedWaypoints != null) {
			for (TripPoint tripPoint : waypoints) {
				clonedWaypoints.add((TripPoint) tripPoint.clone());
			}
		}

		List<SavedLocation> clonedLocations = locations != null ? new ArrayList<SavedLocation>() : null;
		if (clonedLocations != null) {
			for (SavedLocation savedLocation : locations) {
				clonedLocations.add((SavedLocation) savedLocation.clone());
			}
		}

		Schedule clonedSchedule = this.schedule != null ? (Schedule) this.schedule.clone() : null;
		Schedule clonedOverride = this.override != null ? (Schedule) this.override.clone() : null;

		// The constructor receives the cloned waypoint list; a null list from a trip with no
		// waypoints becomes an empty list in the copy.
		SavedTrip clone = new SavedTrip(clonedOrigin, clonedDestination, clonedWaypoints, clonedSchedule);
		clone.tripId = tripId;
		clone.userId = userId;
		clone.version = version;
		clone.override = clonedOverride;
		// The copy gets its own map, while the strings and the enum are immutable and are shared.
		clone.properties = properties != null ? new HashMap<String, String>(properties) : null;
		clone.routePreference = routePreference;
		clone.routeCriteria = routeCriteria;
		return clone;
	}

	@Override
	public String toString() {
		String toString = null;
		try {
			// Gson is used with its defaults, so transient associatedContacts is left out and
			// field names follow the SerializedName values.
			Gson gson = new GsonBuilder().create();
			toString = gson.toJson(this);
		}
		catch (Exception e) {
			// An Exception during serialization is reported in the returned text, not thrown, so
			// logging a trip does not fail.
			toString = String.format("Failed to serialize %s to JSON. Reason: %s.", getClass().getSimpleName(), e.toString());
		}
		return toString;
	}

}
