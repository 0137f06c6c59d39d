/*
 * Sends the shared parking parameters for an existing action, whose id goes in the URL, and reads
 * back an action id. The rules serialize a PostParkingActiveConversationParameters object and
 * build the URL ending from the separator and parkingActionIdParameter. They accept 200 or 201 and
 * parse the response into PostParkingActiveConversation.IntContainer. The id sent in the URL and
 * the id read back are kept in separate fields.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.parking.active;

import us.mitavik.api.rest.conversations.root.phonixxapi.parking.active.PostParkingActiveConversation.PostParkingActiveConversationParameters;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.pancake.Pancake;

public class PutParkingActiveConversation extends
		Conversation
{
	private PutParkingActiveConversationRules rules = new PutParkingActiveConversationRules();

	/**
	 * Same class the POST conversation uses, so both send bodies of one shape; it is created empty
	 * and filled through getParameters or replaced with setParameters.
	 */
	private PostParkingActiveConversationParameters parameters = new PostParkingActiveConversationParameters();

	/**
	 * Filled from the response after a successful parse and never used to build the URL.
	 */
	private int parkingActionId = 0;
	/**
	 * The id placed in the URL; set it before the URL ending is built, since its default 0 gives
	 * the separator followed by "0".
	 */
	private int parkingActionIdParameter = 0;

	public PostParkingActiveConversationParameters getParameters()
	{
		return this.parameters;
	}

	public void setParameters(PostParkingActiveConversationParameters parameters)
	{
		this.parameters = parameters;
	}

	/**
	 * @return the parkingActionId
	 */
	public int getParkingActionId()
	{
		return this.parkingActionId;
	}

	/**
	 * @param parkingActionId
	 *            the parkingActionId to set
	 */
	public void setParkingActionId(int parkingActionId)
	{
		this.parkingActionId = parkingActionId;
	}

	/**
	 * @return the parkingActionIdParameter
	 */
	public int getParkingActionIdParameter()
	{
		return this.parkingActionIdParameter;
	}

	/**
	 * @param parkingActionIdParameter
	 *            the parkingActionIdParameter to set
	 */
	public void setParkingActionIdParameter(int parkingActionIdParameter)
	{
		this.parkingActionIdParameter = parkingActionIdParameter;
	}

	@Override
	public ConversationRules getRules()
	{
		return this.rules;
	}

	public class PutParkingActiveConversationRules extends ConversationRules
	{
		@Override
		public String getRequestData()
		{
			return PutParkingActiveConversation.this.parameters.jsonSerialize();
		}

		@Override
		public String getUrlEnding()
		{
			// For example, with a separator of "/" and parkingActionIdParameter 17, the ending is
			// "/17".
			return Pancake.make(RestConfiguration.class).getSeparator() + PutParkingActiveConversation.this.getParkingActionIdParameter();
		}

		@Override
		public boolean onResponseCode(int responseCode)
		{
			return ((responseCode == 201) || (responseCode == 200));
		}

		@Override
		public boolean onParse(String json)
		{
			PostParkingActiveConversation.IntContainer intContainer = new PostParkingActiveConversation.IntContainer();
			intContainer = parseSingleObject(intContainer, json);

			boolean result = true;

			// A null container means the parse failed; parkingActionId then keeps its earlier
			// value.
			if (intContainer == null)
			{
				result = false;
			}
			else
			{
				PutParkingActiveConversation.this.setParkingActionId(intContainer.parkingActionId);
			}

			return result;
		}
	}
}
