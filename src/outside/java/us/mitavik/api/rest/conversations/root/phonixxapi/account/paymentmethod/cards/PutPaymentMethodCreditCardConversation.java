/*
 * Describes a PUT conversation for a credit card payment method whose only custom rule names
 * GetPaymentMethodsConversation as the evicted conversation class; the body, URL ending and
 * accepted response codes are left to ConversationRules.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.cards;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;

public class PutPaymentMethodCreditCardConversation extends Conversation
{
	/**
	 * Each conversation builds its own rules object, and because the inner class is non-static it
	 * stays bound to this instance.
	 */
	private PutPaymentMethodCreditCardConversationRules rules=new PutPaymentMethodCreditCardConversationRules();

	@Override
	public ConversationRules getRules()
    {
		return rules;
	}

    public class PutPaymentMethodCreditCardConversationRules extends  ConversationRules
	{
        @Override
        public Class<? extends Conversation> getEvictedConversationClass() {
            return GetPaymentMethodsConversation.class;
        }
    }
}
