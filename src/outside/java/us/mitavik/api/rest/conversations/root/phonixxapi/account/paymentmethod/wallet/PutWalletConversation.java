/*
 * Sends an updated wallet record. setRecord supplies the WalletRecord, and the rules turn it into
 * JSON for the request body. They treat only 200 and 201 as success and name the cacheable
 * payment-methods conversation as the one evicted.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.wallet;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.WalletRecord;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * This conversation is used to change the MitaVik Wallet payment settings.
 */
public class PutWalletConversation extends Conversation {
    private PutWalletConversationRules rules = new PutWalletConversationRules();

    @Override
    public ConversationRules getRules() {
        return rules;
    }

    /**
     * Starts null and stays null until setRecord is called.
     */
    private WalletRecord record = null;

    public WalletRecord getRecord() {
        return record;
    }

    public void setRecord(WalletRecord record) {
        this.record = record;
    }

    public class PutWalletConversationRules extends ConversationRules {
        @Override
        public String getRequestData() {
            return Pancake.make(JsonSerializer.class).serialize(getRecord());
        }

        @Override
        public boolean onResponseCode(int code) {
            // Any other code, such as 204 or 400, returns false, and no response message is stored
            // here.
            return code == 200 || code == 201;
        }

        @Override
        public Class<? extends Conversation> getEvictedConversationClass() {
            return GetPaymentMethodsConversation.class;
        }
    }
}
