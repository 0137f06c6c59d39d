/*
 * Declares a parking conversation whose getRules returns null, so it supplies no rules object of
 * its own.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.parking.active;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;

public class GetParkingActiveConversation extends
		Conversation
{
	@Override
	public ConversationRules getRules()
	{
		return null;
	}

}
