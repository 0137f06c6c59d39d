/*
 * Defines a conversation whose only custom behaviour is its rules object: getRules() returns one
 * rules instance that names the payment-methods conversation as the evicted class. It overrides no
 * request body or response handling.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.wallet;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;

/**
 * This conversation allows the user to delete their PM Wallet from their account.
 */
public class DeleteWalletConversation extends Conversation {

    private DeleteWalletConversationRules rules = new DeleteWalletConversationRules();
    @Override
    public ConversationRules getRules() {
        return rules;
    }
    /**
     * An inner (non-static) class, so each rules instance belongs to its enclosing conversation.
     */
    public class DeleteWalletConversationRules extends ConversationRules {
        @Override
        public Class<? extends Conversation> getEvictedConversationClass() {
            return GetPaymentMethodsConversation.class;
        }
    }
}
