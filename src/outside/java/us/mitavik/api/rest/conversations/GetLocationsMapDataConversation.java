/*
 * Fetches location map data as a JSON array from a configured host and path, with no user
 * required. getRules returns one rules object, which builds the request and parses the reply into
 * LocationsMapDatum objects. It then stores the list on the enclosing conversation, where
 * getLocationsMapData returns it.
 */
package us.mitavik.api.rest.conversations;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.core.RestRequest;
import us.mitavik.api.rest.data.LocationsMapDatum;
import us.mitavik.pancake.Pancake;

public class GetLocationsMapDataConversation extends Conversation {
	
	private GetLocationsMapDataConversationRules rules = new GetLocationsMapDataConversationRules();
	
	/**
	 * Stays null until a parse succeeds, and a failed parse leaves the previous list in place.
	 */
	private ArrayList<LocationsMapDatum> locationsMapData = null;
	
	@Override
	public ConversationRules getRules() {
		return rules;
	}
	
	public ArrayList<LocationsMapDatum> getLocationsMapData() {
		return locationsMapData;
	}
	
	public void setLocationsMapData(ArrayList<LocationsMapDatum> locationsMapData) {
		this.locationsMapData = locationsMapData;
	}
	
	public class GetLocationsMapDataConversationRules extends ConversationRules {
		
		@Override
		public String getUrl() {
			return Pancake.make(RestConfiguration.class).getLocationsMapPath();
		}
		
		@Override
		public boolean requiresUser() {
			return false;
		}
		
		@Override
		public RestRequest onBuildRequest() {
			RestRequest rr = new RestRequest();
			rr.setUrl(this.getUrl());
			rr.addDefaultRestHeaders();
			// Set after the default headers, so this Host value replaces any Host entry those
			// defaults put in the map.
			rr.getHeaders().put("Host", Pancake.make(RestConfiguration.class).getLocationsMapHost());
			return rr;
		}
		
		@Override
		public boolean onParse(String json) {
			
			boolean retval = false;
			
			Instantiator<LocationsMapDatum> inst = new Instantiator<LocationsMapDatum>() {
				@Override
				public LocationsMapDatum newInstance() {
					return new LocationsMapDatum();
				}
			};
			
			ArrayList<LocationsMapDatum> data = super.parseBasicJSONArray(inst, json);
			// A null array means the parse failed, so false is returned and nothing is stored.
			if(data == null) {
				retval = false;
			}else {
				setLocationsMapData(data);
				retval = true;
			}
			
			return retval;
		}
		
	}
	
}
