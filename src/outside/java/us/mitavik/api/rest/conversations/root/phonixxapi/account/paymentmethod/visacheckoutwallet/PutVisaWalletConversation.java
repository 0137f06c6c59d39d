/*
 * Updates a Visa Checkout wallet entry with the same flow as the wallet POST: set a
 * WalletVisaRecord, have it serialized as the JSON body, accept 200 or 201, and name
 * GetPaymentMethodsConversation as the evicted conversation class.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.visacheckoutwallet;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.WalletVisaRecord;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class PutVisaWalletConversation extends Conversation
{
    private PutVisaWalletConversationRules rules = new PutVisaWalletConversationRules();
    /**
     * Must be set before the body is built, since getRequestData reads it at serialization time.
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

    public class PutVisaWalletConversationRules extends ConversationRules
    {
        @Override
        public String getRequestData()
        {
            // Gets a JsonSerializer from Pancake on every call and reads the outer conversation's
            // record.
            return Pancake.make(JsonSerializer.class).serialize(getRecord());
        }

        @Override
        public boolean onResponseCode(int responseCode)
        {
            // 201 passes alongside 200, the same as the POST conversations here.
            return responseCode == 200 || responseCode == 201;
        }

        @Override
        public Class<? extends Conversation> getEvictedConversationClass()
        {
            return GetPaymentMethodsConversation.class;
        }
    }
}
