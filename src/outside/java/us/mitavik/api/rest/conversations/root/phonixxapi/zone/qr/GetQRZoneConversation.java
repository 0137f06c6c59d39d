/*
 * Looks up the zone tied to a QR code. The URL ending is the configured separator followed by the
 * code. The reply's "zones" JSON array is parsed through an Instantiator that builds one Zone per
 * element. Success needs exactly one element; otherwise parsing fails and the stored zone is left
 * unchanged, unlike the NFC lookup, which clears it.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.zone.qr;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.Zone;
import us.mitavik.pancake.Pancake;

public class GetQRZoneConversation extends Conversation {

	private String qrCode = null;
	private GetQRZoneConversationRules rules = new GetQRZoneConversationRules();
	/**
	 * Null until a reply with exactly one zone has been parsed.
	 */
	private Zone zone = null;
	
	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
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

	//Inner Class to def rules for this request.
	public class GetQRZoneConversationRules extends ConversationRules {
		
		@Override
		public String getUrlEnding() {
			// A null QR code appears in the URL as the text "null".
			return 	Pancake.make(RestConfiguration.class).getSeparator() + 
					GetQRZoneConversation.this.getQrCode();
		}
		
		/**We need to override the onParse function here as our json object is inside an array*/
		public boolean onParse(String json) {
			
			Instantiator<Zone> instantiator = new Instantiator<Zone>() {
				public Zone newInstance() {return new Zone();}
			};
			
			ArrayList<Zone> zones = parseNamedJSONArray(instantiator, json, "zones");
			// Zero or several zones, or no array, return false; a zone stored by an earlier call
			// is kept.
			if (zones != null && zones.size() == 1) {
				GetQRZoneConversation.this.setZone(zones.get(0));
				return true;
			} else {
				return false; 
			}
		}
	}
}
