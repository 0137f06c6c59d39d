/*
 * Fetches the list of parking actions and treats a 404 as an empty list rather than an error. For
 * any other accepted code, the body is parsed as an array under "actions" and the list is stored.
 * Each action is then stamped with the device's current time in nowDeviceLocal.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.parking.active;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.ParkingAction;
import us.mitavik.tools.DateFormatter;

public class GetParkingActionListConversation extends
		Conversation
{
	private ArrayList<ParkingAction> parkingActions = null;
	protected GetParkingActionListConversationRules rules = new GetParkingActionListConversationRules();

	@Override
	public ConversationRules getRules()
	{
		return this.rules;
	}

	/**
	 * @return the parkingActions
	 */
	public ArrayList<ParkingAction> getParkingActions()
	{
		return this.parkingActions;
	}

	/**
	 * @param parkingActions
	 *            the parkingActions to set
	 */
	public void setParkingActions(ArrayList<ParkingAction> parkingActions)
	{
		this.parkingActions = parkingActions;
	}

	class GetParkingActionListConversationRules extends ConversationRules
	{
		@Override
		public boolean onResponseCode(int responseCode)
		{
			// Accepts 200 and 404; onParse then reads the stored response code to tell the two
			// apart.
			return ((responseCode == 404) || (responseCode == 200));
		}

		@Override
		public boolean onParse(String json)
		{
			// A 404 stores a new empty list and skips parsing, so callers see an empty list
			// instead of null.
			if (GetParkingActionListConversation.this.getResponseCode() == 404)
			{
				GetParkingActionListConversation.this.setParkingActions(new ArrayList<ParkingAction>());

				return true;
			}
			else
			{
				Instantiator<ParkingAction> instantiator = new Instantiator<ParkingAction>()
				{

					@Override
					public ParkingAction newInstance()
					{
						return new ParkingAction();
					}
				};

				ArrayList<ParkingAction> parkingActions = super.parseBasicApiArray(instantiator, json, "actions");
				if (parkingActions == null)
				{
					// A failed parse returns false and leaves any earlier list in place.
					return false;
				}
				else
				{
					//parsing succeeded, so set the parking items into the conversation
					GetParkingActionListConversation.this.setParkingActions(parkingActions);
					
					//store the current device-local time on each parking action
					for (ParkingAction parkingAction : parkingActions)
					{
						// The time is read again for each action, so stamps within one list can
						// differ slightly. The stored list holds these same objects, so stamping
						// after setParkingActions still shows through getParkingActions.
						Calendar now = Calendar.getInstance(TimeZone.getDefault());
						Date date = now.getTime();
						String intoSDeviceLocal = new DateFormatter().getISO8601FromDate(date);
						parkingAction.nowDeviceLocal = intoSDeviceLocal;
					}

					return true;
				}
			}
		}
	}
}
