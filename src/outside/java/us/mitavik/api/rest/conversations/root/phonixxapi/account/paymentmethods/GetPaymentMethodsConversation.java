package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.PaymentMethods;

/**
 * This class handles queries to retrieve a list of payment methods associated with an
 * authenticated user. After the conversation succeeds the caller should call
 * getPaymentMethods() to retrieve the PaymentMethods object.
 */
public class GetPaymentMethodsConversation extends Conversation {

    // Data
    private PaymentMethods paymentMethods = null;

    // Rules
    private GetPaymentMethodsConversationRules rules = new GetPaymentMethodsConversationRules();

    /**
     * Allows polymorphic behavior.
     */
    @Override
    public ConversationRules getRules() {
        return rules;
    }

    public PaymentMethods getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(PaymentMethods paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    /**
     * The wallet conversations evict this conversation's result. That keeps the cached list from
     * outliving a wallet change.
     */
    public class GetPaymentMethodsConversationRules extends ConversationRules {

        @Override
        public boolean onParse(String content) {

            // Create a new PaymentMethods object for populating.
            PaymentMethods newPaymentMethods = new PaymentMethods();

            // Parse a single object from the content string.
            PaymentMethods paymentMethods = super.parseSingleObject(newPaymentMethods, content);

            // Check for failure and respond accordingly.
            if (paymentMethods == null) {
                return false;
            } else {
                setPaymentMethods(paymentMethods);
                return true; // Indicates success.
            }
        }

        /**
         * Indicates that the result of this call can be cached.
         * 
         * @return always true
         */
        @Override
        public boolean isCacheable() {
            return true;
        }
    }
}
