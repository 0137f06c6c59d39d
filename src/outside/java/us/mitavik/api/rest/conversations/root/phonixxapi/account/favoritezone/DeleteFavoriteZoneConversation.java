/*
 * Deletes one favorite zone, addressed by internalZoneCode appended to the URL, and sends an empty
 * JSON object as the body. It names GetFavoriteZonesConversation as the evicted class, which ties
 * this delete to the cacheable favorites list.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.favoritezone;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.favoritezones.GetFavoriteZonesConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.pancake.Pancake;

public class DeleteFavoriteZoneConversation extends Conversation {
	
	private DeleteFavoriteZoneConversationRules rules = new DeleteFavoriteZoneConversationRules();
	
	private String internalZoneCode = "";
	
	public String getInternalZoneCode() {
		return this.internalZoneCode;
	}
	
	public void setInternalZoneCode(String internalZoneCode) {
		this.internalZoneCode = internalZoneCode;
	}

	@Override
	public ConversationRules getRules() {
		return this.rules;
	}
	
	public class DeleteFavoriteZoneConversationRules extends ConversationRules {
		
		@Override
		public String getRequestData() {
			return "{}";
		}
		
		@Override
		public String getUrlEnding() {
			// The code is read from the outer conversation each time this runs, so
			// setInternalZoneCode must come first. With the default empty code, the ending is just
			// the separator.
			return Pancake.make(RestConfiguration.class).getSeparator() + getInternalZoneCode();
		}
		
		@Override
		public Class<? extends Conversation> getEvictedConversationClass() {
			return GetFavoriteZonesConversation.class;
		}
		
	}
	
}
