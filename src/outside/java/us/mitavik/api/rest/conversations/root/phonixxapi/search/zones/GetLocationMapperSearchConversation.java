/*
 * Searches for zones around a geographic point. Latitude, longitude, radius and maxResults are
 * joined into a query string, and the JSON reply is parsed into a LocationMapperResult stored on
 * the conversation. A 404 is accepted and turned into an empty result, not a failure. The inner
 * rules object reads the search values from, and writes the result to, the enclosing conversation.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.search.zones;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.LocationMapperResult;

public class GetLocationMapperSearchConversation extends Conversation {
	
	private GetLocationMapperSearchConversationRules rules = new GetLocationMapperSearchConversationRules();
	
	/**
	 * Defaults search at 0,0 with radius 10 and at most 100 results unless the setters are called.
	 */
	private double latitude 	= 0;
	private double longitude 	= 0;
	private double radius 		= 10;
	private int maxResults 		= 100;
	private LocationMapperResult result = null;
	
	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getRadius() {
		return radius;
	}

	public void setRadius(double radius) {
		this.radius = radius;
	}

	public int getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}
	
	public LocationMapperResult getResult() {
		return result;
	}

	public void setResult(LocationMapperResult result) {
		this.result = result;
	}

	@Override
	public ConversationRules getRules() {
		return rules;
	}

	public class GetLocationMapperSearchConversationRules extends ConversationRules {
		
		public String getUrlEnding() {
			// Doubles use Java's default formatting and longitude comes first: lon 2.5, lat 48,
			// default radius and max give "?lon=2.5&lat=48.0&radius=10.0&maxResults=100".
			return 	"?lon=" + GetLocationMapperSearchConversation.this.getLongitude() + 
					"&lat=" + GetLocationMapperSearchConversation.this.getLatitude() + 
					"&radius=" + GetLocationMapperSearchConversation.this.getRadius() + 
					"&maxResults=" + GetLocationMapperSearchConversation.this.getMaxResults();
		}
		
		@Override
		public boolean onParse(String json) {
			LocationMapperResult endResult = new LocationMapperResult(); 
			// A 404 is handled before any parsing, giving a result with a zero-length zones array
			// and total 0, so callers can iterate it without a null check.
			if (GetLocationMapperSearchConversation.this.getResponseCode() == 404) {
				endResult.setZones(new LocationMapperResult.Zone[0]);
				endResult.setTotalResults(0);
				GetLocationMapperSearchConversation.this.setResult(endResult);
				return true;
			}
			endResult = super.parseSingleObject(endResult, json);
			// On parse failure the stored result is left as it was and false is returned.
			if (endResult != null) {
				GetLocationMapperSearchConversation.this.setResult(endResult);
				return true;
			}
			return false;
		}
		
		@Override
		public boolean onResponseCode(int resultCode) {
			// Only 200 and 404 return true; the 404 case relies on onParse building an empty
			// result.
			if (resultCode == 200 || resultCode == 404) {
				return true;
			}
			return false;
		}
	}
}
