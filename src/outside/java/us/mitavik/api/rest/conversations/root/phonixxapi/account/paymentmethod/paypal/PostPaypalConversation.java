/*
 * Sends a PayPal record: the caller sets the record, and the rules serialize it to JSON as the
 * request body, accept 200 or 201, and name GetPaymentMethodsConversation as the evicted
 * conversation class.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.paypal;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.PaypalRecord;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class PostPaypalConversation extends Conversation
{
	private PostPaypalConversationRules rules=new PostPaypalConversationRules();
    /**
     * Must be set before the request body is built, because getRequestData reads it at that
     * moment.
     */
    private PaypalRecord record = null;
    public PaypalRecord getRecord()
    {
        return record;
    }

    public void setRecord(PaypalRecord record)
    {
        this.record = record;
    }
	@Override
	public ConversationRules getRules()
	{
		return rules;
	}

	public class PostPaypalConversationRules extends ConversationRules
	{
		@Override
		public String getRequestData()
		{
			// Gets a JsonSerializer from Pancake on each call and reads the outer conversation's
			// record through the non-static inner class.
			return Pancake.make(JsonSerializer.class).serialize(getRecord());
		}

		@Override
		public boolean onResponseCode(int responseCode)
		{
			// A POST may answer with either OK or Created, so both pass; any other code fails.
			return responseCode == 200 || responseCode == 201;
		}

		@Override
		public Class<? extends Conversation> getEvictedConversationClass()
		{
			return GetPaymentMethodsConversation.class;
		}
	}
}
