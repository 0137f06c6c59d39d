/*
 * Looks up the zone tied to an NFC code. The URL ending is the configured separator followed by
 * the code. Both 200 and 404 are accepted, and parsing never fails: the zone is set from a
 * one-element "zones" array or else cleared to null. A null zone after the call therefore means no
 * single match. No user is required for this request.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.zone.nfc;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.Zone;
import us.mitavik.pancake.Pancake;

public class GetNfcZoneConversation extends Conversation {

	private String nfcCode = null;
	private GetNfcZoneConversationRules rules = new GetNfcZoneConversationRules();
	/**
	 * Null both before any reply and after a reply that did not hold exactly one zone.
	 */
	private Zone zone = null;
	
	public String getNfcCode() {
		return nfcCode;
	}

	public void setNfcCode(String nfcCode) {
		this.nfcCode = nfcCode;
	}

	@Override
	public ConversationRules getRules() {
		return rules;
	}
	
	public Zone getZone() {
		return zone;
	}

	public void setZone(Zone zone) {
		this.zone = zone;
	}

	//Inner Class
	public class GetNfcZoneConversationRules extends ConversationRules {
		
		public String getUrlEnding() {
			return 	Pancake.make(RestConfiguration.class).getSeparator() + 
					GetNfcZoneConversation.this.getNfcCode();
		}
		
		public boolean onResponseCode(int responseCode) {
			// Only 404 and 200 return true; a 404 then reaches onParse, which clears the zone.
			if (responseCode == 404 || responseCode == 200) {
				return true;
			}
			return false;
		}
		
		@Override
		public boolean onParse(String json) {
			
			Instantiator<Zone> instantiator = new Instantiator<Zone>() {
				public Zone newInstance() {return new Zone();}
			};
			
			ArrayList<Zone> zones = parseNamedJSONArray(instantiator, json, "zones");
			if (zones != null && zones.size() == 1) {
				GetNfcZoneConversation.this.setZone(zones.get(0));
			} else {
				// Clears any zone left from an earlier reply so a stale match is not reported.
				GetNfcZoneConversation.this.setZone(null); 
			}
			// Always true, so a failed lookup shows up only as a null zone, never as a parse
			// failure.
			return true;
		}
	
		@Override
		public boolean requiresUser() {
			return false;
		}
	}
}
