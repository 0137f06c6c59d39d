package com.jalteren.sdk.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.utils.JalterenDateUtils;

import java.text.ParseException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Provides information about the itinerary trip entries.
 */
public final class Itinerary {
	/**
	 * The field names differ from the JSON keys. Gson fills these fields by reflection through
	 * SerializedName.
	 */
	@SerializedName("startUTC") private String startDateTimeUtc = null;
	@SerializedName("endUTC") private String endDateTimeUtc = null;
	@SerializedName("items") private List<ItineraryEntry> itineraryEntries = null;

	/**
	 * Gets the UTC {@link Date} corresponding to the start of the trip represented
	 * by this itinerary. 
	 * @return The start {@link Date}; null is returned if there is a problem parsing the backing UTC {@link String}.
	 */
	public final Date getStartDate(){
		// Parsing is treated as UTC because of the second argument. A malformed string yields null
		// instead of an exception.
		try{
			return JalterenDateUtils.getDateFromString(startDateTimeUtc, true);	
		} catch(ParseException e) {
			return null;
		}
	}
	
	/**
	 * Gets the UTC {@link Date} corresponding to the end of the trip represented
	 * by this itinerary. 
	 * @return The end {@link Date}; null is returned if there is a problem parsing the backing UTC {@link String}.
	 */
	public final Date getEndDate(){
		// This follows the same rule as the start date: a parse failure gives null.
		try {
			return JalterenDateUtils.getDateFromString(endDateTimeUtc, true);
		} catch(ParseException e) {
			return null;
		}
	}
	
	/**
	 * Gets a list of all the itinerary trip entries.
	 * @return A {@link List} of {@link ItineraryEntry} objects.
	 */
	public final List<ItineraryEntry> getItineraryEntries() {
		// Callers always get a non-null list that cannot be modified. It is a view, so later
		// changes to the backing list show through.
		if (itineraryEntries != null) {
			return Collections.unmodifiableList(itineraryEntries);
		} else {
		    return Collections.emptyList();
		}
	}
	
	//Itinerary should not be instantiated
	private Itinerary() { }
	
    /**
     * Any serialization failure is turned into a message, so toString never throws.
     */
    @Override 
    public final String toString() 
    {
    	try {
    		GsonBuilder gb = new GsonBuilder();
        	final Gson gson = gb.create();
	        return gson.toJson(this);
	    } catch (Exception ex) {
			return String.format("Failed to serialize %s to JSON. Reason: %s.", this.getClass().getSimpleName(), ex.toString());
		}
    }
}
