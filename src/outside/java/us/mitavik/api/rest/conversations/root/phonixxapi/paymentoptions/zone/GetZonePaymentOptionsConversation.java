/*
 * Fetches the payment options for one zone, named by its internal zone code. Set the code before
 * the rules build the URL ending. On a successful parse the result is stored for
 * getZonePaymentOptions, which stays null otherwise.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.paymentoptions.zone;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.ZonePaymentOptions;
import us.mitavik.pancake.Pancake;

public class GetZonePaymentOptionsConversation extends Conversation
{

	private GetZonePaymentOptionsConversationRules	rules;
	private ZonePaymentOptions						zonePaymentOptions;
	private String									internalZoneCode;

	public GetZonePaymentOptionsConversation()
	{
		super();

		rules = new GetZonePaymentOptionsConversationRules();
		zonePaymentOptions = null;
		internalZoneCode = null;
	}

	@Override
	public ConversationRules getRules()
	{
		return (rules);
	}

	public String getInternalZoneCode()
	{
		return internalZoneCode;
	}

	public void setInternalZoneCode(String internalZoneCode)
	{
		this.internalZoneCode = internalZoneCode;
	}

	public ZonePaymentOptions getZonePaymentOptions()
	{
		return zonePaymentOptions;
	}

	public void setZonePaymentOptions(ZonePaymentOptions zonePaymentOptions)
	{
		this.zonePaymentOptions = zonePaymentOptions;
	}

	public class GetZonePaymentOptionsConversationRules extends ConversationRules
	{
		@Override
		public String getUrlEnding()
		{
			// Reads the outer field directly; if it is still null, Java concatenation appends the
			// text null after the separator.
			return (Pancake.make(RestConfiguration.class).getSeparator() + internalZoneCode);
		}

		@Override
		public boolean onParse(String json)
		{
			boolean success;
			ZonePaymentOptions newZonePaymentOptions;

			success = false;

			newZonePaymentOptions = new ZonePaymentOptions();
			// parseSingleObject receives a fresh instance and its return value is kept instead;
			// null marks failure and leaves any earlier options untouched.
			newZonePaymentOptions = parseSingleObject(newZonePaymentOptions, json);

			if (newZonePaymentOptions != null)
			{
				setZonePaymentOptions(newZonePaymentOptions);
				success = true;
			}

			return (success);
		}
	}

}
