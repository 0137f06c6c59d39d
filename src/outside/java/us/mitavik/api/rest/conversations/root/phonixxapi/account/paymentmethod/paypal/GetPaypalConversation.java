/*
 * Fetches a single PayPal record: the rules accept 200 and 404, and on 200 the body is parsed into
 * a PaypalRecord that is stored on the conversation for callers to read through getRecord.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.paypal;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.PaypalRecord;

public class GetPaypalConversation extends Conversation
{
    /**
     * Stays null until a 200 response parses successfully; a 404 leaves it as it was.
     */
    private PaypalRecord record = null;
    private GetPaypalConversationRules rules=new GetPaypalConversationRules();
    public PaypalRecord getRecord()
    {
        return record;
    }

    public void setRecord(PaypalRecord record)
    {
        this.record = record;
    }

    @Override
    public ConversationRules getRules()
    {
        return rules;
    }

    public class GetPaypalConversationRules extends ConversationRules
    {
        @Override
        public boolean onResponseCode(int responseCode)
        {
            // 404 passes this check alongside 200, so an absent PayPal record is not rejected here
            // by its code.
            return responseCode ==404 || responseCode == 200;
        }

        @Override
        public boolean onParse(String json)
        {
            boolean valid = true;
            // Only a 200 body is parsed; for a 404, valid stays true and nothing is stored, so a
            // fresh conversation returns true and getRecord() still gives null.
            if (GetPaypalConversation.this.getResponseCode() == 200)
            {
                PaypalRecord record = new PaypalRecord();
                PaypalRecord parsedRecord = parseSingleObject(record, json);
                // A null from parseSingleObject makes the parse invalid and keeps whatever record
                // was held before.
                if (parsedRecord != null)
                {
                    setRecord(parsedRecord);
                } else
                {
                    valid = false;
                }
            }
            return valid;
        }
    }
}
