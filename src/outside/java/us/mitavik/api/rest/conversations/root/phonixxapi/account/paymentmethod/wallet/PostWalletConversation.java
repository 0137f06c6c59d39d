/*
 * Sends a wallet record to the server. The caller stores a WalletRecord with setRecord before the
 * request is built. The rules then serialize that record to JSON as the request data, accept 200
 * or 201 as success, and name the payment-methods conversation as the evicted class.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.wallet;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.WalletRecord;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * This conversation allows the user to add their PM Wallet to their account.
 */
public class PostWalletConversation extends Conversation {
    private PostWalletConversationRules rules = new PostWalletConversationRules();

    @Override
    public ConversationRules getRules() {
        return rules;
    }

    // Data
    private WalletRecord record = null;

    public WalletRecord getRecord() {
        return record;
    }

    public void setRecord(WalletRecord record) {
        this.record = record;
    }

    public class PostWalletConversationRules extends ConversationRules {
        @Override
        public String getRequestData() {
            // Reads the enclosing conversation's record at call time, so setRecord must come
            // first; with no record set, the serializer is passed null.
            return Pancake.make(JsonSerializer.class).serialize(getRecord());
        }

        @Override
        public boolean onResponseCode(int code) {
            return code == 200 || code == 201;
        }

        @Override
        public Class<? extends Conversation> getEvictedConversationClass() {
            return GetPaymentMethodsConversation.class;
        }
    }
}
