/*
 * Posts a credit card record as JSON to a path chosen by the record's card status, and names the
 * payment methods query as the evicted class. The record lives on the outer conversation and
 * supplies both the body and the URL ending.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.card;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.CreditCardRecord;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class PostPaymentMethodCreditCardConversation extends Conversation {
	
	private CreditCardRecord record = null;
	
	PostPaymentMethodCreditCardConversationRules rules = new PostPaymentMethodCreditCardConversationRules();
	
	@Override
	public ConversationRules getRules() {
		return rules;
	}
	
	public CreditCardRecord getRecord() {
		return record;
	}

	public void setRecord(CreditCardRecord record) {
		this.record = record;
	}

	public class PostPaymentMethodCreditCardConversationRules extends ConversationRules {
		
		@Override
		public String getRequestData() {
			return Pancake.make(JsonSerializer.class).serialize(getRecord());
		}
		
		@Override
		public String getUrlEnding() {
			// setRecord must be called first, because the card status is read from the record
			// here. The status is lowercased, so it gives the same path segment whatever its case.
			return Pancake.make(RestConfiguration.class).getSeparator() + getRecord().getCardStatus().toLowerCase();
		}
		
		@Override
		public boolean onResponseCode(int responseCode) {
			// Only 200 and 201 return true, and any other code is treated as a failed response.
			if(responseCode == 200 || responseCode == 201) {
				return true;
			}
			
			return false;
		}
		
		@Override
		public Class<? extends Conversation> getEvictedConversationClass() {
			return GetPaymentMethodsConversation.class;
		}
		
	}
	
}
