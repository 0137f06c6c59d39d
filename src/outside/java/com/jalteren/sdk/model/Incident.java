package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A base class for the Incident and Event models. 
 */
public abstract class Incident extends Bearing implements Parcelable{
	/**
	 * This logger is shared by all subclasses and is tagged with this base class.
	 */
	protected final static Logger logger = LoggerFactory.getLogger(Incident.class);
	/**
	 * This value is matched case-insensitively against getSource() in isUgi.
	 */
	protected final static String SOURCE_NAME_COMMUNITY = "Community";
	
	/**
	 * A protected no-argument constructor leaves construction to subclasses and to reflective
	 * deserializers.
	 */
	protected Incident() {}
		
	/**
	 * Gets the incident ID.
	 * @return Incident ID.
	 */
	public abstract long getId();
	
	/**
	 * Gets the incident type.
	 */
	public abstract IncidentType getType();
	
	/**
	 * Gets the incident severity level.
	 */
	public abstract IncidentSeverity getSeverity();
	
	/**
	 * Gets the location of the incident.
	 * <p>
	 * For congestions with tails, the first tail point is returned.
	 * Otherwise the location reported by the server is returned, see {@link #getServerLocation()}.
	 */
	@Override
	public final GeoPoint getLocation() {
		GeoPoint location = null;
		// Only CONGESTION looks at tails. Every other type, including UNKNOWN, falls through to
		// the server location.
		switch(this.getType())
		{
			case CONGESTION:
				List<GeoPoint> tails = getTails();
				// A null or empty tail list leaves location null, which triggers the fallback to
				// the server location below.
				if(tails != null && tails.size() > 0) {
					location = tails.get(0);
				}
				break;
			default:
				break; 
		}
		
		// The server location may itself be null, so this method can return null.
		if(location != null) {
			return location;
		} else {
			return getServerLocation();
		}
	}
		
	/**
	 * The location of the incident as reported by the server.
	 */
	protected abstract GeoPoint getServerLocation();
	
	/**
	 * Gets the list of last detour geo points.
	 * <p>
	 * If last detour is not available the returned value is {@code null}.
	 */
	public abstract List<GeoPoint> getLastDetourPoints();
	
	/**
	 * Gets the list of congestion tail geo points.
	 * <p>
	 * An incident may have one or more traffic jam tails.
	 */
	public abstract List<GeoPoint> getTails();
	
	/**
	 * The head geo-point for the incident.
	 */
	public abstract GeoPoint getHead();
	
	/**
	 * Gets the start timestamp.
	 */
	public abstract Date getStartTime();
	
	/**
	 * Gets the end timestamp.
	 * <p>
	 * The value returned can be null if such information is not available for the incident
	 * type.
	 */
	public abstract Date getEndTime();
	
	/**
	 * Gets the short description.
	 */
	public abstract String getShortDescription();
	
	/**
	 * Gets the full  description.
	 */
	public abstract String getFullDescription();
	
	/**
	 * Gets the description.
	 * <p>
	 * Returns the description with a preference given to short description.
	 * If the short description is not available return the full description.
	 * If the full description is not available, returns {@code null}.
	 */
	public final String getDescription() {
		// TextUtils.isEmpty treats null and "" alike, so an empty short description is skipped
		// just as a missing one is.
		if(TextUtils.isEmpty(this.getShortDescription())){
			// An empty full description is normalised to null, so callers never receive "" from
			// this method.
			return TextUtils.isEmpty(this.getFullDescription()) ? null : this.getFullDescription();			
		}
		
		return this.getShortDescription();
	}
	
	
	/**
	 * Gets the source of the incident.
	 */
	public abstract String getSource();
	
	/**
	 * Means the incident is reported by user.
	 * <p>
	 * True if the community contributor has a name, otherwise true if the source is the community.
	 */
	public final boolean isUgi(){
		// A contributor with a name is enough. Otherwise, including for an unnamed contributor,
		// the source decides the result.
		if(getCommunity() != null && getCommunity().getContributor() != null
				&& !TextUtils.isEmpty(getCommunity().getContributor().getName())){
			return true;
		}
		// The source match ignores case, so "community" and "COMMUNITY" also count.
		return (!TextUtils.isEmpty(this.getSource())) && (this.getSource().equalsIgnoreCase(SOURCE_NAME_COMMUNITY));
	}
	
	/**
	 * Gets the version of the incident.
	 */
	public abstract int getVersion();
	
	/**
	 * Gets detailed information about delay impact.
	 * <p>
	 * If this information is not available, returns {@code null}.
	 */
	public abstract DelayImpact getDelayImpact();
	
	/**
	 * True if the incident is impacting traffic.
	 */
	public abstract boolean isImpacting();
	
	/**
	 * Get community details.
	 * <p>
	 * If the information is not available the {@link #getCommunity()} returns {@code null}.
	 * <p>
	 * To view contributor object:
	 * <br></br>
	 * 
	 * {@code getCommunity().getContributor();}
	 */
	public abstract Community getCommunity();
	
	/**
	 * Gets the structured description of the incident.
	 * <p>
	 * If the description for this event is not available, the return value of this method is {@code null}.
	 * @see ParameterizedDescription
	 * @return The parameterized description instance or {@code null} if the description is not available.
	 */
	public abstract ParameterizedDescription getParameterizedDescription();
	
	/**
	 * Gets JALTEREN incident event code.
	 * <p>
	 * The value returned can be null if such information is not available for the incident
	 */
	public abstract Integer getEventCode();

	/**
	 * Equality is built only from getter values, not fields, so subclasses must return stable
	 * values. This compares every property that hashCode uses, which keeps the two consistent.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class matching means two subclasses holding identical data are never equal.
		if (getClass() != obj.getClass())
			return false;
		
		Incident other = (Incident) obj;
		
		if (this.getCommunity() == null) {
			if (other.getCommunity() != null)
				return false;
		} else if (!this.getCommunity().equals(other.getCommunity()))
			return false;
		
		if (this.getDelayImpact() == null) {
			if (other.getDelayImpact() != null)
				return false;
		} else if (!this.getDelayImpact().equals(other.getDelayImpact()))
			return false;
		
		if (this.getEndTime() == null) {
			if (other.getEndTime() != null)
				return false;
		} else if (!this.getEndTime().equals(other.getEndTime()))
			return false;
		
		if (this.getEventCode() == null) {
			if (other.getEventCode() != null)
				return false;
		} else if (!this.getEventCode().equals(other.getEventCode()))
			return false;
		
		if (this.getFullDescription() == null) {
			if (other.getFullDescription() != null)
				return false;
		} else if (!this.getFullDescription().equals(other.getFullDescription()))
			return false;
		
		if (this.getHead() == null) {
			if (other.getHead() != null)
				return false;
		} else if (!this.getHead().equals(other.getHead()))
			return false;
		
		if (this.getId() != other.getId())
			return false;
		
		if (this.isImpacting() != other.isImpacting())
			return false;
		
		if (this.getLastDetourPoints() == null) {
			if (other.getLastDetourPoints() != null)
				return false;
		} else if (!this.getLastDetourPoints().equals(other.getLastDetourPoints()))
			return false;
		
		// Comparing bit patterns makes NaN equal to NaN, and makes 0.0 differ from -0.0, matching
		// the hash below.
		if (Double.doubleToLongBits(this.getLatitude()) != Double
				.doubleToLongBits(other.getLatitude()))
			return false;
		
		if (Double.doubleToLongBits(this.getLongitude()) != Double
				.doubleToLongBits(other.getLongitude()))
			return false;
		
		if (this.getParameterizedDescription() == null) {
			if (other.getParameterizedDescription() != null)
				return false;
		} else if (!this
				.getParameterizedDescription().equals(
						other.getParameterizedDescription()))
			return false;
		
		// Enums are compared by identity. Null equals null here, which is consistent with the
		// null-safe hash of the severity.
		if (this.getSeverity() != other.getSeverity())
			return false;
		
		if (this.getShortDescription() == null) {
			if (other.getShortDescription() != null)
				return false;
		} else if (!this.getShortDescription().equals(
				other.getShortDescription()))
			return false;
		
		if (this.getSource() == null) {
			if (other.getSource() != null)
				return false;
		} else if (!this.getSource().equals(other.getSource()))
			return false;
		
		if (this.getStartTime() == null) {
			if (other.getStartTime() != null)
				return false;
		} else if (!this.getStartTime().equals(other.getStartTime()))
			return false;
		
		if (this.getTails() == null) {
			if (other.getTails() != null)
				return false;
		} else if (!this.getTails().equals(other.getTails()))
			return false;
		
		if (this.getType() != other.getType())
			return false;
		
		if (this.getVersion() != other.getVersion())
			return false;
		
		return true;
	}

	/**
	 * Every term mirrors a check in equals. Adding a property to one method without the other
	 * breaks hashed collections.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		result = prime * result + ((this.getCommunity() == null) ? 0 : this.getCommunity().hashCode());
		result = prime * result + ((this.getDelayImpact() == null) ? 0 : this.getDelayImpact().hashCode());
		result = prime * result + ((this.getEndTime() == null) ? 0 : this.getEndTime().hashCode());
		result = prime * result + ((this.getEventCode() == null) ? 0 : this.getEventCode().hashCode());
		result = prime * result + ((this.getFullDescription() == null) ? 0 : this.getFullDescription().hashCode());
		result = prime * result + ((this.getHead() == null) ? 0 : this.getHead().hashCode());
		// The long id is folded into 32 bits by XOR-ing its high and low halves. For example, an
		// id of 0x100000001 gives 0 for this term.
		result = prime * result + (int) (this.getId() ^ (this.getId() >>> 32));
		// These are the fixed constants that Boolean.hashCode uses for true and false.
		result = prime * result + (this.isImpacting() ? 1231 : 1237);
		result = prime * result + ((this.getLastDetourPoints() == null) ? 0 : this.getLastDetourPoints().hashCode());
		
		// This uses the same bit-pattern rule as equals, so NaN hashes consistently.
		long temp = Double.doubleToLongBits(this.getLatitude());
		result = prime * result + (int) (temp ^ (temp >>> 32));
		
		temp = Double.doubleToLongBits(this.getLongitude());
		result = prime * result + (int) (temp ^ (temp >>> 32));
		
		
		result = prime * result + ((this.getParameterizedDescription() == null) ? 0 : this.getParameterizedDescription().hashCode());
		result = prime * result + ((this.getSeverity() == null) ? 0 : this.getSeverity().hashCode());
		result = prime * result + ((this.getShortDescription() == null) ? 0 : this.getShortDescription().hashCode());
		result = prime * result + ((this.getSource() == null) ? 0 : this.getSource().hashCode());
		result = prime * result + ((this.getStartTime() == null) ? 0 : this.getStartTime().hashCode());
		result = prime * result + ((this.getTails() == null) ? 0 : this.getTails().hashCode());
		result = prime * result + ((this.getType() != null) ? this.getType().hashCode() : 0);
		result = prime * result + this.getVersion();
		
		return result;
	}

	@Override public String toString() {
		GsonBuilder gb = new GsonBuilder();
	    // Without this option, Gson throws on NaN or infinite doubles. Enabling it lets toString
	    // succeed for any coordinate.
	    gb.serializeSpecialFloatingPointValues();
	    final Gson gson = gb.create();

	    // This serializes the runtime subclass's fields through reflection. Fields that Gson
	    // cannot handle will propagate an exception, unlike in Itinerary.toString.
	    return gson.toJson(this);
	}
	
	/**
	 * Instances of this class are not reported as containing file descriptors. The method is
	 * final, so subclasses cannot change this.
	 */
	@Override
	public final int describeContents() {
		return 0;
	}
		
	/**
	 * Identifies each type of incident.
	 */
	public enum IncidentType {
		/**
		 * The ordinals do not follow the numeric codes, so use value rather than ordinal() for
		 * wire codes.
		 */
		CONSTRUCTION(1),
		EVENT(2),
		CONGESTION(3),
		ACCIDENT(4),
		POLICE(6),
		ROAD_CLOSURE(7),
		LANE_CLOSURE(9),
		HAZARD(8),
		WEATHER(5),
		DANGEROUS_SLOWDOWN(999),
		UNKNOWN(-1);
		
		IncidentType(int value) { this.value = value; }
		final int value;

		public static IncidentType valueOf(int value)
		{
			IncidentType item = null;
			// Any code without a case yields UNKNOWN rather than null.
			switch(value)
			{
				case 1:
					item = IncidentType.CONSTRUCTION;
					break;
				case 2:
					item = IncidentType.EVENT;
					break;
				case 3:
					item = IncidentType.CONGESTION;
					break;
				case 4:
					item = IncidentType.ACCIDENT;
					break;
				case 5:
					item = IncidentType.WEATHER;
					break;
				case 6:
					item = IncidentType.POLICE;
					break;
				case 7:
					item = IncidentType.ROAD_CLOSURE;
					break;
				case 8:
					item = IncidentType.HAZARD;
					break;
				case 9:
					item = IncidentType.LANE_CLOSURE;
					break;
				case 999:
					item = IncidentType.DANGEROUS_SLOWDOWN;
					break;
				default:
					item = IncidentType.UNKNOWN;
					break;
			}
			return item;
		}
	}
	

	/**
	 * Contains various levels of incident severity.
	 * <p>
	 * An order is applied between the severity instances. 
	 * MINIMAL_IMPACT is the lowest severity, SEVERE_IMPACT is the highest one.  
	 */
	public enum IncidentSeverity{
		MINIMAL_IMPACT(0),
		LOW_IMPACT(1),
		MODERATE_IMPACT(2),
		HIGH_IMPACT(3),
		SEVERE_IMPACT(4);
		
		IncidentSeverity(int value) { this.value = value; }
		final int value;
		
		public static IncidentSeverity valueOf(int value){
			// This is a linear scan over five constants. The order of the constants matters only
			// for compare through their values, not for this lookup.
			for (IncidentSeverity severity : IncidentSeverity.values()) { 
				if(severity.value == value){
					return severity;
				}
			}
			// An unmatched value gives null rather than a default constant, so callers must check
			// the result before using it.
			return null;
		}
		
		/**
		 * Compares two severity levels.
		 * 
		 * @param first
		 * @param second
		 * @return an integer less than zero, zero or greater than zero if the first 
		 * 	argument is less than, equal to or greater than the second, correspondingly.
		 */
		public static int compare(IncidentSeverity first, IncidentSeverity second){
			// Values range from 0 to 4, so the difference lies between -4 and 4 and cannot
			// overflow. For example, comparing HIGH_IMPACT (3) with LOW_IMPACT (1) gives 2.
			// Passing null for either argument throws a NullPointerException.
			return first.value - second.value;
		}
	}
	
	/**
	 * Contains more information about the direction of the incident. 
	 */
	public enum IncidentDirection{
		NORTHBOUND("NorthBound"),
		SOUTHBOUND("SouthBound"),
		EASTBOUND("EastBound"),
		WESTBOUND("WestBound"),
		UNKNOWN("Unknown"),
		/**
		 * toString returns this text instead of the constant name. Code that parses with
		 * Enum.valueOf(String) must use the constant name, not this text.
		 */
		BOTH_WAYS("both ways"),
		NONE("None");
		
		/**
		 * The display text is stored in a field named name. The field is package-visible but not
		 * final.
		 */
		IncidentDirection(String name){this.name = name;}
		
		String name;
		
		/**
		 * The override is final, so every constant prints its display text.
		 */
		@Override public final String toString() { return this.name;}
	}
	
	/**
	 * A structured incident description.
	 */
	public static abstract class ParameterizedDescription implements Parcelable{
		/**
		 * Subclasses built in other packages rely on this public constructor. The Parcel
		 * constructor reads nothing at this level.
		 */
		public ParameterizedDescription() {}
		
		/**
		 * No state is read here. Subclasses must read their own fields from the parcel.
		 */
		ParameterizedDescription(Parcel parcel) {}
		
		/**
		 * An integer value that represents the JALTEREN incident event code.
		 */
		public abstract int getEventCode();
		
		/**
		 * Specific description of the incident.
		 * <p>The event text describes the incident and can include a number of
		 * array items. For example, ▪1% FRA FEE RD WB BLUEFIELD,SHIRL,BLUECANYON stop & go.<br>
		 * <p> Most of the time you will be able to get a reasonable description by using following
		 * parameters of  {@link ParameterizedDescription}:<br>
		 * direction, position1, position2, roadName, fromLocation, toLocation
		 */
		public abstract String getEventText();
		
		/**
		 * The direction of travel.
		 */
		public abstract String getDirection();
		
		/**
		 * The incident direction.
		 */
		public abstract IncidentDirection getIncidentDirection();

		/**
		 * A location of the incident.
		 */
		public abstract String getPosition1();	
		
		/**
		 * A second location of the incident.
		 */
		public abstract String getPosition2();
		
		/**
		 * Name of road on which the incident occurs.
		 */
		public abstract String getRoadName();
		
		/**
		 * From location of road segment where the event takes place.
		 */
		public abstract String getFromLocation();
		
		/**
		 * To location of road segment where the incident takes place.
		 */
		public abstract String getToLocation();
		
		/**
		 * Name of closest major crossroad or cross street.
		 */
		public abstract String getCrossroad1Name();
		
		/**
		 * TMC code of the first closest crossroad.
		 */
		public abstract String getCrossroad1TmcCode();
		
		/**
		 * Name of the second closest major crossroad or cross street.
		 */
		public abstract String getCrossroad2Name();
		
		/**
		 * TMC code of the second closest crossroad.
		 */
		public abstract String getCrossroad2TmcCode();

		/**
		 * This compares getter values with exact class matching. getIncidentDirection is not
		 * compared, so two descriptions that differ only there are equal.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			ParameterizedDescription other = (ParameterizedDescription) obj;
			if (this.getDirection() == null) {
				if (other.getDirection() != null)
					return false;
			} else if (!this.getDirection().equals(other.getDirection()))
				return false;
			// The event code is a primitive int, so it is compared directly with no null check.
			if (this.getEventCode() != other.getEventCode())
				return false;
			if (this.getEventText() == null) {
				if (other.getEventText() != null)
					return false;
			} else if (!this.getEventText().equals(other.getEventText()))
				return false;
			if (this.getFromLocation() == null) {
				if (other.getFromLocation() != null)
					return false;
			} else if (!this.getFromLocation().equals(other.getFromLocation()))
				return false;
			if (this.getPosition1() == null) {
				if (other.getPosition1() != null)
					return false;
			} else if (!this.getPosition1().equals(other.getPosition1()))
				return false;
			if (this.getPosition2() == null) {
				if (other.getPosition2() != null)
					return false;
			} else if (!this.getPosition2().equals(other.getPosition2()))
				return false;
			if (this.getRoadName() == null) {
				if (other.getRoadName() != null)
					return false;
			} else if (!this.getRoadName().equals(other.getRoadName()))
				return false;
			if (this.getToLocation() == null) {
				if (other.getToLocation() != null)
					return false;
			} else if (!this.getToLocation().equals(other.getToLocation()))
				return false;
			if (this.getCrossroad1Name() == null) {
				if (other.getCrossroad1Name() != null)
					return false;
			} else if (!this.getCrossroad1Name().equals(other.getCrossroad1Name()))
				return false;
			if (this.getCrossroad1TmcCode() == null) {
				if (other.getCrossroad1TmcCode() != null)
					return false;
			} else if (!this.getCrossroad1TmcCode().equals(
					other.getCrossroad1TmcCode()))
				return false;
			if (this.getCrossroad2Name() == null) {
				if (other.getCrossroad2Name() != null)
					return false;
			} else if (!this.getCrossroad2Name().equals(
					other.getCrossroad2Name()))
				return false;
			if (this.getCrossroad2TmcCode() == null) {
				if (other.getCrossroad2TmcCode() != null)
					return false;
			} else if (!this.getCrossroad2TmcCode().equals(
					other.getCrossroad2TmcCode()))
				return false;
			return true;
		}

		/**
		 * The same twelve properties as equals are used, in a fixed order. Changing either method
		 * alone breaks hashing.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			
			result = prime * result + ((this.getDirection() ==null) ? 0 : this.getDirection().hashCode());
			// A primitive int is added as is, with no null check.
			result = prime * result + this.getEventCode();
			result = prime * result + ((this.getEventText() ==null) ? 0 : this.getEventText().hashCode());
			result = prime * result + ((this.getFromLocation() ==null) ? 0 : this.getFromLocation().hashCode());
			result = prime * result + ((this.getPosition1() ==null) ? 0 : this.getPosition1().hashCode());
			result = prime * result + ((this.getPosition2() ==null) ? 0 : this.getPosition2().hashCode());
			result = prime * result + ((this.getRoadName() ==null) ? 0 : this.getRoadName().hashCode());
			result = prime * result + ((this.getToLocation() ==null) ? 0 : this.getToLocation().hashCode());
			result = prime * result + ((this.getCrossroad1Name() ==null) ? 0 : this.getCrossroad1Name().hashCode());
			result = prime * result + ((this.getCrossroad1TmcCode() ==null) ? 0 : this.getCrossroad1TmcCode().hashCode());
			result = prime * result + ((this.getCrossroad2Name() ==null) ? 0 : this.getCrossroad2Name().hashCode());
			result = prime * result + ((this.getCrossroad2TmcCode() ==null) ? 0 : this.getCrossroad2TmcCode().hashCode());
			
			return result;
		}
		
		@Override
		public final int describeContents() {
			return 0;
		}
	}
	
	/**
	 * Contains more information about contribution for reported incidents (ugi).
	 */
	public static abstract class Community implements Parcelable, Cloneable{
		/**
		 * These constructors hold no state. Copying and parcel reading are left entirely to
		 * subclasses.
		 */
		protected Community() {	}
		
		protected Community(Community community) { }
		
		protected Community(Parcel parcel) { }
		
		/**
		 * Gets the accuracy of UGI.
		 */
		public abstract String getAccuracy();
		
		/**
		 * Detailed information about the contributor.
		 * <p>
		 * If the information is not available the {@link #getContributor()} will return {@code null}.
		 */
		public abstract Contributor getContributor();

		/**
		 * This compares accuracy and contributor by value. A contributor that is null on both
		 * sides counts as equal.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			Community other = (Community) obj;
			if (this.getAccuracy() == null) {
				if (other.getAccuracy() != null)
					return false;
			} else if (!this.getAccuracy().equals(other.getAccuracy()))
				return false;
			if (this.getContributor() == null) {
				if (other.getContributor() != null)
					return false;
			} else if (!this.getContributor().equals(other.getContributor()))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			
			result = prime *  result + ((this.getAccuracy() ==null) ? 0 : this.getAccuracy().hashCode());
			result = prime * result + ((this.getContributor() != null) ? this.getContributor().hashCode() : 0);
					
			return result;
		}
		
		/**
		 * Overriding clone as abstract and protected makes each subclass supply its own copy.
		 * Object.clone is not relied on.
		 */
		@Override
		protected abstract Community clone();
	}
	
	/**
	 * Contains detailed information about the contributor of an UGI.
	 */
	public static abstract class Contributor implements Parcelable, Cloneable{
		protected Contributor() { }
		
		protected Contributor(Contributor contributor) { }
		
		Contributor(Parcel parcel) { }
		
		/**
		 * Indicates whether the current contributor is an original reporter.
		 * @see {@link #getTrustLevel()} and {@link #getName()} for possible lack of this information.  
		 */
		public abstract boolean isReporter();
		
		/**
		 * The name of the contributor.
		 * <p>
		 * Can be null.
		 */
		public abstract String getName();
		
		/**
		 * The trust level of the contributor.
		 */
		public abstract String getTrustLevel();
		
		/**
		 * Equality covers the reporter flag, name and trust level, and nothing else.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			Contributor other = (Contributor) obj;
			if (this.isReporter() != other.isReporter())
				return false;
			if (this.getName() == null) {
				if (other.getName() != null)
					return false;
			} else if (!this.getName().equals(other.getName()))
				return false;
			if (this.getTrustLevel() == null) {
				if (other.getTrustLevel() != null)
					return false;
			} else if (!this.getTrustLevel().equals(other.getTrustLevel()))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;

			// These are the Boolean.hashCode constants for the reporter flag.
			result = prime * result + (this.isReporter() ? 1231 : 1237);
			result = prime * result + ((this.getName() == null) ? 0 : this.getName().hashCode());
			result = prime * result + ((this.getTrustLevel() != null) ? this.getTrustLevel().hashCode() : 0);
					
			return result;
		}
		
		/**
		 * Subclasses must provide the copy. Community clones may depend on this for deep copying.
		 */
		@Override
		protected abstract Contributor clone();
	}

	/**
	 * Contains information about the delay calculations.
	 */
	public static abstract class DelayImpact implements Parcelable{
		public DelayImpact() { }
		
		DelayImpact(Parcel parcel) { }
		
		/**
		 * The length of the road segment where the delay is estimated.
		 */
		public abstract double getDistance();
		
		/**
		 * The delay (in minutes) compared to free-flow travel.
		 */
		public abstract double getFreeFlowMinutes();
		
		/**
		 * The delay (in minutes) compared to typical travel.
		 */
		public abstract double getTypicalMinutes();
		
		/**
		 * True if the delay is based on abnormal conditions.
		 */
		public abstract boolean isAbnormal();

		/**
		 * All three doubles are compared bit-wise, so NaN equals NaN and 0.0 differs from -0.0,
		 * consistent with hashCode.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			DelayImpact other = (DelayImpact) obj;
			if (this.isAbnormal() != other.isAbnormal())
				return false;
			if (Double.doubleToLongBits(this.getDistance()) != Double
					.doubleToLongBits(other.getDistance()))
				return false;
			if (Double.doubleToLongBits(this.getFreeFlowMinutes()) != Double
					.doubleToLongBits(other.getFreeFlowMinutes()))
				return false;
			if (Double.doubleToLongBits(this.getTypicalMinutes()) != Double
					.doubleToLongBits(other.getTypicalMinutes()))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
		
			// The terms follow the same order and rules as equals. For each double, the high and
			// low 32 bits are XOR-ed together.
			result = prime * result + (this.isAbnormal() ? 1231 : 1237);
			long temp = Double.doubleToLongBits(this.getDistance());
			result = prime * result + (int) (temp ^ (temp >>> 32));
			temp = Double.doubleToLongBits(this.getFreeFlowMinutes());
			result = prime * result + (int) (temp ^ (temp >>> 32));
			temp = Double.doubleToLongBits(this.getTypicalMinutes());
			result = prime * result + (int) (temp ^ (temp >>> 32));
			
			return result;
		}
		
		/**
		 * This is final so subclasses cannot report file descriptors.
		 */
		@Override
		public final int describeContents() {
			return 0;
		}
		
	}
}
