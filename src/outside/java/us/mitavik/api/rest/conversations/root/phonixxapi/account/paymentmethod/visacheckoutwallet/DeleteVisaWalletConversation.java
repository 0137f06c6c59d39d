/*
 * Describes a DELETE conversation for a Visa Checkout wallet; it defines no body of its own and
 * only names GetPaymentMethodsConversation as the evicted conversation class.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.visacheckoutwallet;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;

public class DeleteVisaWalletConversation  extends Conversation
{
    private DeleteVisaWalletConversationRules rules = new DeleteVisaWalletConversationRules();

    @Override
    public ConversationRules getRules() {
        return rules;
    }

    public class DeleteVisaWalletConversationRules extends ConversationRules
    {
        @Override

        public Class<? extends Conversation> getEvictedConversationClass()
        {
            // Response codes and URL ending are left to the ConversationRules defaults.
            return GetPaymentMethodsConversation.class;
        }
    }
}
