/*
 * Posts Visa Checkout card data: the caller stores a VisaCardRecords value, and the rules
 * serialize it as the JSON body, append only the separator as the URL ending, accept 200 or 201,
 * and name GetPaymentMethodsConversation as the evicted conversation class.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.visacheckout;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.VisaCardRecords;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class PostPaymentMethodVisaCheckoutConversation extends Conversation
{
    /**
     * Null until setRecord is called; the body is built from whatever is held when getRequestData
     * runs.
     */
    private VisaCardRecords record = null;
    PostPaymentMethodVisaCheckoutConversationRules rules = new PostPaymentMethodVisaCheckoutConversationRules();


    @Override
    public ConversationRules getRules()
    {
        return rules;
    }

    public VisaCardRecords getRecord()
    {
        return record;
    }

    public void setRecord(VisaCardRecords record)
    {
        this.record = record;
    }


    public class PostPaymentMethodVisaCheckoutConversationRules extends ConversationRules
    {
        @Override
        public String getRequestData()
        {
            return Pancake.make(JsonSerializer.class).serialize(getRecord());
        }

        @Override
        public String getUrlEnding()
        {
            // Appends only the separator with no segment after it, unlike the delete conversation,
            // which adds the card type.
            return Pancake.make(RestConfiguration.class).getSeparator();
        }


        @Override
        public boolean onResponseCode(int responseCode)
        {
            // Accepts OK or Created; any other response code fails this check.
            return responseCode == 200 || responseCode == 201;
        }

        @Override
        public Class<? extends Conversation> getEvictedConversationClass()
        {
            return GetPaymentMethodsConversation.class;
        }
    }
}
