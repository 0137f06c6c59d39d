/*
 * Deletes the primary or secondary card payment method, chosen by the CreditCardType set on the
 * conversation. It names the payment methods query as the evicted class.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.card;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.pancake.Pancake;

public class DeletePaymentMethodCreditCardConversation extends Conversation {
	
	/**
	 * Defaults to Primary, so without a call to setType the primary card is targeted.
	 */
	private CreditCardType type = CreditCardType.Primary;
	
	private DeletePaymentMethodCreditCardConversationRules rules = new DeletePaymentMethodCreditCardConversationRules();

	@Override
	public ConversationRules getRules() {
		return this.rules;
	}
	
	public CreditCardType getType() {
		return type;
	}

	public void setType(CreditCardType type) {
		this.type = type;
	}

	public class DeletePaymentMethodCreditCardConversationRules extends ConversationRules {
		
		@Override
		public String getUrlEnding() {
			// The enum name is lowercased into the path, so Secondary yields the separator
			// followed by secondary.
			return Pancake.make(RestConfiguration.class).getSeparator() + type.toString().toLowerCase();
		}
		
		@Override
		public Class<? extends Conversation> getEvictedConversationClass() {
			return GetPaymentMethodsConversation.class;
		}

		
	}
	
	public enum CreditCardType {
		Primary,
		Secondary,
	}
	
}
