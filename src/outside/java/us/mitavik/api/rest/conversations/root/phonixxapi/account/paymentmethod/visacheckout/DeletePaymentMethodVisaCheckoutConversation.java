/*
 * Deletes a Visa Checkout card by slot: the type field picks primary or secondary, and the rules
 * turn it into the URL ending and name GetPaymentMethodsConversation as the evicted conversation
 * class.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.visacheckout;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.pancake.Pancake;

public class DeletePaymentMethodVisaCheckoutConversation extends Conversation
{
	/**
	 * Defaults to Primary, so without setType the request targets the primary card.
	 */
	private CreditCardType type = CreditCardType.Primary;
	private DeletePaymentMethodVisaCheckoutConversationRules rules=new DeletePaymentMethodVisaCheckoutConversationRules();
	
	@Override
	public ConversationRules getRules()
	{
		return rules;
	}
	
	public CreditCardType getType()
	{
		return type;
	}
	
	public void setType(CreditCardType type)
	{
		this.type = type;
	}
	
	public class DeletePaymentMethodVisaCheckoutConversationRules extends ConversationRules
	{
		@Override
		public String getUrlEnding()
		{
			// Builds the separator plus the lowercased enum name, so type Secondary yields the
			// separator followed by secondary; it is read when the URL is built, so setType must
			// come first.
			return Pancake.make(RestConfiguration.class).getSeparator() + type.toString().toLowerCase();
		}
		
		@Override
		public Class<? extends Conversation> getEvictedConversationClass()
		{
			return GetPaymentMethodsConversation.class;
		}
	}
	
	public static enum CreditCardType
	{
		/**
		 * Constant names become lowercase URL segments, so renaming one changes the request path.
		 */
		Primary, Secondary
	}
}
