/*
 * Fetches one parking action by its numeric id. The rules append the separator and the id to the
 * URL and parse the response as an array under the "actions" key. The parse succeeds only when
 * that array holds exactly one item. That item is stored and then stamped with the device's
 * current time, formatted by DateFormatter.getISO8601FromDate.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.parking.active;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.ParkingAction;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.DateFormatter;

public class GetParkingActionConversation extends Conversation
{
	/**
	 * Defaults to 0, so a caller that never sets it builds a URL ending of the separator plus "0".
	 */
	private int id = 0;
	private ParkingAction parkingAction = null;
	private GetParkingActionConversationRules rules = new GetParkingActionConversationRules();

	public class GetParkingActionConversationRules extends ConversationRules
	{
		@Override
		public String getUrlEnding()
		{
			return Pancake.make(RestConfiguration.class).getSeparator() + GetParkingActionConversation.this.getId();
		}

		@Override
		public boolean onParse(String json)
		{
			Instantiator<ParkingAction> instantiator = new Instantiator<ParkingAction>()
			{

				@Override
				public ParkingAction newInstance()
				{
					return new ParkingAction();
				}
			};

			boolean result = false;

			ArrayList<ParkingAction> parkingActions = super.parseBasicApiArray(instantiator, json, "actions");
			// A null list, an empty list or a list of two or more items all make the parse fail
			// without touching the stored action.
			if ((parkingActions != null) && (parkingActions.size() == 1))
			{
				// The action must be stored first, because the stamping lines below reach it
				// through getParkingAction.
				GetParkingActionConversation.this.setParkingAction(parkingActions.get(0));

				//store the current device-local time on the parking action
				Calendar now = Calendar.getInstance(TimeZone.getDefault());
				Date date = now.getTime();
				// The stamp is taken when the response is parsed, so it records device time at
				// parse, not a time sent by the server.
				String intoSDeviceLocal = new DateFormatter().getISO8601FromDate(date);
				GetParkingActionConversation.this.getParkingAction().nowDeviceLocal = intoSDeviceLocal;

				result = true;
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

	/**
	 * @return the id
	 */
	public int getId()
	{
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id)
	{
		this.id = id;
	}
}
