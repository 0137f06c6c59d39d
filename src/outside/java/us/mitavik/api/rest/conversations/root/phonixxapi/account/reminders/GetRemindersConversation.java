/*
 * Fetches the account's reminder options. onParse reads the "options" array from the response
 * JSON, creates a ReminderOption for each element, and stores the list on the outer conversation.
 * getOptions stays null until a parse succeeds.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.reminders;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.ReminderOption;

/**
 * A conversation to get a list of reminder options and values.
 */
public class GetRemindersConversation extends Conversation {

    private GetReminderConversationRules rules = new GetReminderConversationRules();
    private ArrayList<ReminderOption> options = null;

    public ArrayList<ReminderOption> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<ReminderOption> options) {
        this.options = options;
    }

    @Override
    public ConversationRules getRules() {
        return rules;
    }

    public class GetReminderConversationRules extends ConversationRules {

        @Override
        public boolean onParse(String json) {

            Instantiator<ReminderOption> instantiator = new Instantiator<ReminderOption>() {
                @Override
                public ReminderOption newInstance() {
                    return new ReminderOption();
                }
            };

            // Only a non-null list is stored and reported as success. A null result returns false
            // and keeps whatever options were stored before, so the parse outcome should be
            // checked before getOptions is trusted.
            ArrayList<ReminderOption> options = parseNamedJSONArray(instantiator, json,
                    "options");
            if (options != null) {
                GetRemindersConversation.this.setOptions(options);
                return true;
            } else {
                return false;
            }

        }
    }
}
