/*
 * Fetches the payment options offered at registration, with no user required. No URL override
 * appears here, so the address comes from the base ConversationRules; the options stay null until
 * a parse succeeds.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.registration.paymentoptions;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.RegistrationPaymentOptions;

public class GetRegistrationPaymentOptionsConversation extends Conversation
{

	private GetRegistrationPaymentOptionsConversationRules	rules;
	private RegistrationPaymentOptions						paymentOptions;

	public GetRegistrationPaymentOptionsConversation()
	{
		super();
		
		rules = new GetRegistrationPaymentOptionsConversationRules();
		// Null until onParse succeeds, so check it before use.
		paymentOptions = null;
	}
	
	public RegistrationPaymentOptions getPaymentOptions()
	{
		return paymentOptions;
	}
	
	public void setPaymentOptions(RegistrationPaymentOptions paymentOptions)
	{
		this.paymentOptions = paymentOptions;
	}
	
	@Override
	public ConversationRules getRules()
	{
		return (rules);
	}
	
	public class GetRegistrationPaymentOptionsConversationRules extends ConversationRules
	{
		@Override
		public boolean onParse(String json)
		{
			boolean					success;
			RegistrationPaymentOptions	newPaymentOptions;
			
			success = false;
			
			newPaymentOptions = new RegistrationPaymentOptions();
			// The parsed object replaces the fresh instance; a null return means failure, and
			// options from an earlier parse are kept.
			newPaymentOptions = parseSingleObject(newPaymentOptions, json);
			
			if (newPaymentOptions != null)
			{
				setPaymentOptions(newPaymentOptions);
				success = true;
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
