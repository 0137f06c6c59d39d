/*
 * Posts a new user registration record as JSON and reads back a registration status. Set the
 * record before the request data is built. requiresUser returns false, so this request is marked
 * as not needing a signed-in user.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.registration.client;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.UserRegistrationRecord;
import us.mitavik.api.rest.data.UserRegistrationStatus;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class PostUserRegistrationConversation extends Conversation
{

	private PostUserRegistrationConversationRules		rules;
	private UserRegistrationRecord						registrationRecord;
	private UserRegistrationStatus						status;
	
	public PostUserRegistrationConversation()
	{
		super();
		
		rules = new PostUserRegistrationConversationRules();
		registrationRecord = null;
		status = null;
	}
	
	public UserRegistrationRecord getRegistrationRecord()
	{
		return registrationRecord;
	}

	public void setRegistrationRecord(UserRegistrationRecord registrationRecord)
	{
		this.registrationRecord = registrationRecord;
	}
	
	public UserRegistrationStatus getStatus()
	{
		return status;
	}

	public void setStatus(UserRegistrationStatus status)
	{
		this.status = status;
	}

	@Override
	public ConversationRules getRules()
	{
		return (rules);
	}
	
	public class PostUserRegistrationConversationRules extends ConversationRules
	{
		@Override
		public String getRequestData()
		{
			return (Pancake.make(JsonSerializer.class).serialize(getRegistrationRecord()));
		}
		
		@Override
		public boolean onResponseCode(int responseCode)
		{
			// 400 is accepted along with 200 and 201, so such a reply is not turned away at the
			// response-code step.
			return (responseCode == 200 || responseCode == 201 || responseCode == 400);
		}

		@Override
		public boolean onParse(String json)
		{
			boolean success;
			UserRegistrationStatus newStatus;
			
			success = false;

			// Installed before parsing, so getStatus holds an empty status rather than null even
			// when parsing returns null. The parsed status is stored even when isSuccess is false,
			// so callers can read it while onParse reports failure.
			setStatus(new UserRegistrationStatus());
			newStatus = parseSingleObject(getStatus(), json);
			
			if (newStatus != null)
			{
				setStatus(newStatus);
				if (newStatus.isSuccess())
				{
					success = true;
				}
			}
			
			return (success);
		}
		
		@Override
		public boolean requiresUser()
		{
			return (false);
		}
	}
}
