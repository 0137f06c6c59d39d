/*
 * Sends a forgot-password request for a username and reads back where the message was sent. The
 * rules send a ForgotPasswordRecord as the request body, with the username as its recipient, and
 * accept 200 or 201. They parse the response into the same record type and copy its recipient into
 * messageTarget. Set the username before the request data is built, because getRequestData reads
 * it only then.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.message.resetpassword;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class PostForgotPasswordConversation extends Conversation
{
	private String username = null;
	/**
	 * Filled from the response's recipient after a successful parse; it is null before then, or
	 * after a failed first parse.
	 */
	private String messageTarget = null;
	private PostForgotPasswordConversationRules rules = new PostForgotPasswordConversationRules();

	/**
	 * @return the username
	 */
	public String getUsername()
	{
		return this.username;
	}

	/**
	 * @param username
	 *            the username to set
	 */
	public void setUsername(String username)
	{
		this.username = username;
	}

	/**
	 * @return the messageTarget
	 */
	public String getMessageTarget()
	{
		return this.messageTarget;
	}

	/**
	 * @param messageTarget
	 *            the messageTarget to set
	 */
	public void setMessageTarget(String messageTarget)
	{
		this.messageTarget = messageTarget;
	}

	@Override
	public ConversationRules getRules()
	{
		return this.rules;
	}

	/**
	 * Serves as both the request body and the response shape, and the no-argument constructor
	 * gives the parser an empty object to fill.
	 */
	public static class ForgotPasswordRecord
	{
		public String recipient = null;

		public ForgotPasswordRecord()
		{}

		public ForgotPasswordRecord(String recipient)
		{
			this.recipient = recipient;
		}
	}

	public class PostForgotPasswordConversationRules extends ConversationRules
	{
		@Override
		public String getRequestData()
		{
			// Reads the username at call time, so if it was never set the record's recipient is
			// null as well.
			ForgotPasswordRecord forgotPasswordRecord = new ForgotPasswordRecord(PostForgotPasswordConversation.this.getUsername());
			JsonSerializer jsonSerializer = Pancake.make(JsonSerializer.class);
			String json = jsonSerializer.serialize(forgotPasswordRecord);
			return json;
		}

		@Override
		public boolean requiresUser()
		{
			return false;
		}

		@Override
		public boolean onResponseCode(int responseCode)
		{
			// Only 200 and 201 count as success, and every other code is rejected.
			return ((responseCode == 201) || (responseCode == 200));
		}

		@Override
		public boolean onParse(String json)
		{
			boolean parseSuccessful = true;

			ForgotPasswordRecord forgotPasswordRecord = new ForgotPasswordRecord();
			forgotPasswordRecord = this.parseSingleObject(forgotPasswordRecord, json);

			if (forgotPasswordRecord == null)
			{
				parseSuccessful = false;
			}
			else
			{
				PostForgotPasswordConversation.this.setMessageTarget(forgotPasswordRecord.recipient);
			}

			return parseSuccessful;
		}
	}
}
