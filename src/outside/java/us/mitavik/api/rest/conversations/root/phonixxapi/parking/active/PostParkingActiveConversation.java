/*
 * Starts a parking action by posting a JSON body built from the parameters object and reading back
 * the new action's id. The rules serialize the parameters at request time and accept 200 or 201.
 * They save the raw response body in a static field, then parse it into an IntContainer and copy
 * its parkingActionId onto the conversation. The parameters class and IntContainer are both static
 * and are reused by PutParkingActiveConversation.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.parking.active;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationParameters;
import us.mitavik.api.rest.core.ConversationRules;

public class PostParkingActiveConversation extends
		Conversation
{
	/**
	 * Static, so every instance shares it; it holds the raw body from whichever instance parsed
	 * most recently, even if that parse then failed.
	 */
	public static String meterIntegrationvalue = null;
	private PostParkingActiveConversationRules rules = new PostParkingActiveConversationRules();
	/**
	 * Created empty with the conversation; callers fill it through getParameters, or replace it
	 * with setParameters, before the request data is built.
	 */
	private PostParkingActiveConversationParameters parameters = new PostParkingActiveConversationParameters();
	/**
	 * Stays 0 until a response parses, and a failed parse leaves it at its earlier value.
	 */
	private int parkingActionId = 0;

	/**
	 * String fields start as null and int fields as Integer.MIN_VALUE, so a getter returning those
	 * values shows the field was never set, unless a caller stored that exact value.
	 */
	public static class PostParkingActiveConversationParameters extends
			ConversationParameters
	{
		private String InternalZoneCode = null;
		private String SpaceNumber = null;
		private int VehicleId = Integer.MIN_VALUE;
		private String VehicleVrn = null;
		private String VehicleVrnState = null;
		private int DurationInMinutes = Integer.MIN_VALUE;
		private String Device = null;
		private String PushToken = null;

		/**
		 * @return the internalZoneCode
		 */
		public String getInternalZoneCode()
		{
			return this.InternalZoneCode;
		}

		/**
		 * @param internalZoneCode
		 *            the internalZoneCode to set
		 */
		public void setInternalZoneCode(String internalZoneCode)
		{
			this.InternalZoneCode = internalZoneCode;
		}

		/**
		 * @return the spaceNumber
		 */
		public String getSpaceNumber()
		{
			return this.SpaceNumber;
		}

		/**
		 * @param spaceNumber
		 *            the spaceNumber to set
		 */
		public void setSpaceNumber(String spaceNumber)
		{
			this.SpaceNumber = spaceNumber;
		}

		/**
		 * @return the vehicleId
		 */
		public int getVehicleId()
		{
			return this.VehicleId;
		}

		/**
		 * @param vehicleId
		 *            the vehicleId to set
		 */
		public void setVehicleId(int vehicleId)
		{
			this.VehicleId = vehicleId;
		}

		/**
		 * @return the vehicleVrn
		 */
		public String getVehicleVrn()
		{
			return this.VehicleVrn;
		}

		/**
		 * @param vehicleVrn
		 *            the vehicleVrn to set
		 */
		public void setVehicleVrn(String vehicleVrn)
		{
			this.VehicleVrn = vehicleVrn;
		}

		/**
		 * @return the vehicleVrnState
		 */
		public String getVehicleVrnState()
		{
			return this.VehicleVrnState;
		}

		/**
		 * @param vehicleVrnState
		 *            the vehicleVrnState to set
		 */
		public void setVehicleVrnState(String vehicleVrnState)
		{
			this.VehicleVrnState = vehicleVrnState;
		}

		/**
		 * @return the durationInMinutes
		 */
		public int getDurationInMinutes()
		{
			return this.DurationInMinutes;
		}

		/**
		 * @param durationInMinutes
		 *            the durationInMinutes to set
		 */
		public void setDurationInMinutes(int durationInMinutes)
		{
			this.DurationInMinutes = durationInMinutes;
		}

		/**
		 * @return the device
		 */
		public String getDevice()
		{
			return this.Device;
		}

		/**
		 * @param device
		 *            the device to set
		 */
		public void setDevice(String device)
		{
			this.Device = device;
		}

		/**
		 * @return the pushToken
		 */
		public String getPushToken()
		{
			return this.PushToken;
		}

		/**
		 * @param pushToken
		 *            the pushToken to set
		 */
		public void setPushToken(String pushToken)
		{
			this.PushToken = pushToken;
		}

	}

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
	 * Parse target for both the POST and PUT responses; only its parkingActionId is copied out.
	 */
	public static class IntContainer
	{
		public int parkingActionId = 0;
	}

	@Override
	public ConversationRules getRules()
	{
		return this.rules;
	}

	public class PostParkingActiveConversationRules extends ConversationRules
	{
		@Override
		public String getRequestData()
		{
			// Serialized at call time, so any change made to the parameters object before this
			// call ends up in the body.
			return PostParkingActiveConversation.this.parameters.jsonSerialize();
		}

		@Override
		public boolean onResponseCode(int responseCode)
		{
			// Only 200 and 201 are accepted as success.
			return ((responseCode == 201) || (responseCode == 200));
		}

		@Override
		public boolean onParse(String json)
		{
			IntContainer intContainer = new IntContainer();
			// Saved before parsing, so the raw body is kept even when parseSingleObject returns
			// null.
			PostParkingActiveConversation.meterIntegrationvalue = json;
			intContainer = parseSingleObject(intContainer, json);

			boolean result = true;

			// A null container means the parse failed, so false is returned and the stored id is
			// kept.
			if (intContainer == null)
			{
				result = false;
			}
			else
			{
				PostParkingActiveConversation.this.setParkingActionId(intContainer.parkingActionId);
			}

			return result;
		}
	}
}
