/*
 * Describes a DELETE conversation for a PayPal payment method; it adds no body, URL ending or
 * response-code rule and only names GetPaymentMethodsConversation as its evicted conversation
 * class.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.paypal;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;

public class DeletePaypalConversation extends Conversation
{
	private DeletePaypalConversationRules rules=new DeletePaypalConversationRules();

	@Override
	public ConversationRules getRules()
	{
		return rules;
	}

	public class DeletePaypalConversationRules extends ConversationRules
	{
		@Override
		public Class<? extends Conversation> getEvictedConversationClass()
		{
			// This is the same class every payment-method change in these files returns, so they
			// all point at the one payment-methods listing conversation.
			return GetPaymentMethodsConversation.class;
		}
	}
}
