/*
 * Fetches wallet locations. The inner rules class parses the response body into a single
 * WalletLocations object. Only when that parse gives a non-null result does it store the object on
 * the outer conversation, where getWalletLocations returns it.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.content.walletlocations;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.WalletLocations;

public class GetWalletLocationsConversation extends
		Conversation
{
	/**
	 * Stays null until a parse succeeds, and a failed parse leaves any earlier value in place.
	 */
	private WalletLocations walletLocations = null;
	private GetWalletLocationsConversationRules rules = new GetWalletLocationsConversationRules();

	@Override
	public ConversationRules getRules()
	{
		return this.rules;
	}

	/**
	 * @return the walletLocations
	 */
	public WalletLocations getWalletLocations()
	{
		return this.walletLocations;
	}

	/**
	 * @param walletLocations
	 *            the walletLocations to set
	 */
	public void setWalletLocations(WalletLocations walletLocations)
	{
		this.walletLocations = walletLocations;
	}

	public class GetWalletLocationsConversationRules extends
			ConversationRules
	{

		@Override
		public boolean onParse(String json)
		{
			boolean result = true;

			WalletLocations walletLocations = new WalletLocations();
			// A fresh instance goes in, but the returned reference is what gets stored; null from
			// the parser marks a failed parse.
			walletLocations = super.parseSingleObject(walletLocations,
					json);
			if (walletLocations == null)
			{
				result = false;
			}
			else
			{
				GetWalletLocationsConversation.this
						.setWalletLocations(walletLocations);
			}

			return result;
		}

	}

}
