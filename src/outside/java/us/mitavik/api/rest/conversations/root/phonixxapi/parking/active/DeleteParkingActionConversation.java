/*
 * Deletes a parking action by id. The rules build the URL ending from the configured separator
 * followed by the stored parkingActionId. A successful parse of the response as a ParkingAction is
 * stored for getParkingAction.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.parking.active;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.ParkingAction;
import us.mitavik.pancake.Pancake;

public class DeleteParkingActionConversation extends Conversation
{

	/**
	 * Must be set before the URL ending is built; if it is left null, string concatenation puts
	 * the text "null" after the separator.
	 */
	private String parkingActionId = null;
	private ParkingAction parkingAction = null;
	private DeleteParkingActionConversationRules rules = new DeleteParkingActionConversationRules();

	/**
	 * @return the parkingActionId
	 */
	public String getParkingActionId()
	{
		return parkingActionId;
	}

	/**
	 * @param parkingActionId
	 *            the parkingActionId to set
	 */
	public void setParkingActionId(String parkingActionId)
	{
		this.parkingActionId = parkingActionId;
	}

	public class DeleteParkingActionConversationRules extends ConversationRules
	{
		@Override
		public String getUrlEnding()
		{
			// For example, with a separator of "/" and an id of "42", the ending is "/42".
			return Pancake.make(RestConfiguration.class).getSeparator() + DeleteParkingActionConversation.this.getParkingActionId();
		}

		@Override
		public boolean onParse(String json)
		{
			// The response body is read as one ParkingAction; null from the parser means failure
			// and leaves the stored action unchanged.
			ParkingAction parkingAction = new ParkingAction();
			parkingAction = super.parseSingleObject(parkingAction, json);

			boolean result = true;

			if (parkingAction == null)
			{
				result = false;
			}
			else
			{
				DeleteParkingActionConversation.this.setParkingAction(parkingAction);
			}

			return result;
		}

	}

	@Override
	public ConversationRules getRules()
	{
		return this.rules;
	}

	/**
	 * @return the parkingAction
	 */
	public ParkingAction getParkingAction()
	{
		return parkingAction;
	}

	/**
	 * @param parkingAction
	 *            the parkingAction to set
	 */
	public void setParkingAction(ParkingAction parkingAction)
	{
		this.parkingAction = parkingAction;
	}

}
