/*
 * Adds a Visa Checkout wallet entry: the caller sets a WalletVisaRecord, and the rules serialize
 * it to JSON for the body, accept 200 or 201, and name GetPaymentMethodsConversation as the
 * evicted conversation class, leaving the URL ending to ConversationRules.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.visacheckoutwallet;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.WalletVisaRecord;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class PostVisaWalletConversation extends Conversation
{
    private PostVisaWalletConversationRules rules=new PostVisaWalletConversationRules();
    /**
     * Null until setRecord is called; getRequestData serializes whatever is held at that time.
     */
    private WalletVisaRecord record = null;

    @Override
    public ConversationRules getRules() {
        return rules;
    }

    public WalletVisaRecord getRecord()
    {
        return record;
    }

    public void setRecord(WalletVisaRecord record)
    {
        this.record = record;
    }

    public class PostVisaWalletConversationRules extends ConversationRules
    {
        @Override
        public String getRequestData()
        {
            // Reached through the outer instance, so the rules read the current record of their
            // own conversation.
            return Pancake.make(JsonSerializer.class).serialize(getRecord());
        }

        @Override
        public boolean onResponseCode(int responseCode)
        {
            // Either OK or Created passes; every other code fails.
            return responseCode == 200 || responseCode == 201;
        }

        @Override
        public Class<? extends Conversation> getEvictedConversationClass() {
            return GetPaymentMethodsConversation.class;
        }
    }
}
