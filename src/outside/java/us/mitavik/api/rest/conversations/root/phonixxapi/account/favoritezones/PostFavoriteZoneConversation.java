/*
 * Posts a new favorite zone by serializing the FavoriteZone held on the outer conversation as the
 * JSON body. setFavoriteZone must be called first, since the body is built from that field when
 * getRequestData runs. Only 200 or 201 responses count as success, and the favorites list query is
 * named as the evicted class.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.favoritezones;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.FavoriteZone;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class PostFavoriteZoneConversation extends Conversation {
	
	private PostFavoriteZoneConversationRules rules = new PostFavoriteZoneConversationRules();
	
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
	
	public class PostFavoriteZoneConversationRules extends ConversationRules {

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
			if(responseCode == 201 || responseCode == 200) {
				return true;
			}
			return false;
		}
		
	}
	
}
