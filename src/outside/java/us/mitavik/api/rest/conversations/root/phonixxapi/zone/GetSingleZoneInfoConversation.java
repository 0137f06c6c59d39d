/*
 * Fetches a single zone by its internal zone code. The URL ending is the configured separator
 * followed by the code. The reply's "zones" JSON array is parsed through an Instantiator that
 * makes a fresh Zone per element. Exactly one element must come back for the zone to be stored on
 * the conversation.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.zone;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.Zone;
import us.mitavik.pancake.Pancake;

public class GetSingleZoneInfoConversation extends Conversation {

	private String internalZoneCode = null;
	/**
	 * Stays null until a reply with exactly one zone is parsed.
	 */
	private Zone zone = null;
	private GetSingleZoneInfoConversationRules rules = new GetSingleZoneInfoConversationRules();
	
	public String getInternalZoneCode() {
		return internalZoneCode;
	}
	
	public void setInternalZoneCode(String internalZoneCode) {
		this.internalZoneCode = internalZoneCode;
	}
	
	public Zone getZone() {
		return zone;
	}
	
	public void setZone(Zone zone) {
		this.zone = zone;
	}
	
	@Override
	public ConversationRules getRules() {
		return rules;
	}
	
	public class GetSingleZoneInfoConversationRules extends ConversationRules {
		@Override
		public String getUrlEnding() {
			// A null internal zone code appears in the URL as the text "null".
			return 	Pancake.make(RestConfiguration.class).getSeparator() + 
					GetSingleZoneInfoConversation.this.getInternalZoneCode();
		}
		
		@Override
		public boolean onParse(String json) {
			Zone jzone = new Zone();
			Instantiator<Zone> instantiator = new Instantiator<Zone>() {
				@Override
				public Zone newInstance() {
					return new Zone();
				}
			};
			ArrayList<Zone> zones = parseNamedJSONArray(instantiator, json, "zones");
			// A missing array, an empty one or two or more zones all return false and leave the
			// stored zone as it was.
			if (zones == null || zones.size() != 1) {
				return false;
			}
			GetSingleZoneInfoConversation.this.setZone(zones.get(0));
			return true;
		}
	}
}
