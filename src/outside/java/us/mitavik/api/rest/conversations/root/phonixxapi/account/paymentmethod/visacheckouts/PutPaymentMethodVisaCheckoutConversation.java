/*
 * Describes a PUT conversation for a Visa Checkout payment method whose only custom rule names
 * GetPaymentMethodsConversation as the evicted conversation class; every other rule is left to
 * ConversationRules.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.visacheckouts;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;

public class PutPaymentMethodVisaCheckoutConversation extends Conversation
{
	/**
	 * Created with the conversation, so each instance carries its own rules object bound to it.
	 */
	private PutPaymentMethodVisaCheckoutConversationRules rules = new PutPaymentMethodVisaCheckoutConversationRules();

	@Override
	public ConversationRules getRules()
    {
		return rules;
	}

    public class PutPaymentMethodVisaCheckoutConversationRules extends  ConversationRules
	{
        @Override
        public Class<? extends Conversation> getEvictedConversationClass() {
            return GetPaymentMethodsConversation.class;
        }
    }
}
