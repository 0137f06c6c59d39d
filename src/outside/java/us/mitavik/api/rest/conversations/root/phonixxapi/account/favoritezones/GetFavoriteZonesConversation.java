/*
 * Fetches the account's favorite zones and marks the response cacheable. The rules accept a 200 or
 * 404 response code. They then read the array under the "favorites" key into FavoriteZone objects
 * and store it on the outer conversation.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.favoritezones;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.FavoriteZone;

public class GetFavoriteZonesConversation extends Conversation {
	
	/**
	 * Starts as an empty list rather than null, so callers can iterate over it before any
	 * successful parse.
	 */
	private ArrayList<FavoriteZone> favorites = new ArrayList<>();
	
	private GetFavoriteZonesConversationRules rules = new GetFavoriteZonesConversationRules();
	
	public ArrayList<FavoriteZone> getFavorites() {
		return favorites;
	}

	public void setFavorites(ArrayList<FavoriteZone> favorites) {
		this.favorites = favorites;
	}

	@Override
	public ConversationRules getRules() {
		return rules;
	}

	public class GetFavoriteZonesConversationRules extends ConversationRules {
		
		@Override
		public boolean isCacheable() {
			return true;
		}
		
		@Override
		public boolean onResponseCode(int responseCode) {
			// 404 is accepted alongside 200, so a missing resource is not reported as a failed
			// response code.
			if(responseCode == 404 || responseCode == 200) {
				return true;
			}

			return false;
		}
		
		@Override
		public boolean onParse(String json) {
			
			boolean retval = false;
			
			Instantiator<FavoriteZone> instantiator = new Instantiator<FavoriteZone>() {
				@Override
				public FavoriteZone newInstance() {
					return new FavoriteZone();
				}
			};
			
			ArrayList<FavoriteZone> favorites = this.parseNamedJSONArray(instantiator, json, "favorites");
			if(favorites == null) {
				retval = false;
			}else {
				setFavorites(favorites);
				retval = true;
			}
			
			return retval;
		}
		
	}
	
}
