/*
 * Creates or replaces a favorite zone: the zone code goes into the URL ending, and the
 * FavoriteZone is serialized to JSON as the body. Both values live on the outer conversation and
 * are read only when the rules ask for them, so both setters should be called before the request
 * is made. The favorites list query is named as the evicted class.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.favoritezone;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.favoritezones.GetFavoriteZonesConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.FavoriteZone;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class PutFavoriteZoneConversation extends Conversation {
	
	private PutFavoriteZoneConversationRules rules = new PutFavoriteZoneConversationRules();
	
	private String internalZoneCode = null;
	public String getInternalZoneCode() {
		return this.internalZoneCode;
	}
	public void setInternalZoneCode(String internalZoneCode) {
		this.internalZoneCode = internalZoneCode;
	}
	
	private FavoriteZone favoriteZone = null;
	public FavoriteZone getFavoriteZone() {
		return this.favoriteZone;
	}
	public void setFavoriteZone(FavoriteZone favoriteZone) {
		this.favoriteZone = favoriteZone;
	}
	
	@Override
	public ConversationRules getRules() {
		return this.rules;
	}
	
	public class PutFavoriteZoneConversationRules extends ConversationRules {
		
		@Override
		public String getUrlEnding() {
			return Pancake.make(RestConfiguration.class).getSeparator() + getInternalZoneCode();
		}
		
		@Override
		public String getRequestData() {
			return Pancake.make(JsonSerializer.class).serialize(getFavoriteZone());
		}
		
		@Override
		public Class<? extends Conversation> getEvictedConversationClass() {
			return GetFavoriteZonesConversation.class;
		}
		
		@Override
		public boolean onResponseCode(int responseCode) {
			// Only 200 and 201 are accepted, and any other code, such as 204 or 404, returns
			// false.
			if(responseCode == 201 || responseCode == 200) {
				return true;
			}
			return false;
		}
		
	}
	
}
