/*
 * Updates the account's reminder settings. The caller fills the settings list, and getRequestData
 * copies it into a PutReminderConversationData and serializes that, so the body is a JSON object
 * whose settings field holds the list. onResponseCode accepts only 200 and 201.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.reminders;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.ReminderValueSettings;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Update an account reminder.
 */
public class PutReminderConversation extends Conversation {

    private PutReminderConversationRules rules = new PutReminderConversationRules();

    private ArrayList<ReminderValueSettings> settings = new ArrayList<ReminderValueSettings>();

    public ArrayList<ReminderValueSettings> getSettings() {
        return settings;
    }

    public void setSettings(ArrayList<ReminderValueSettings> settings) {
        this.settings = settings;
    }

    @Override
    public ConversationRules getRules() {
        return rules;
    }

    public class PutReminderConversationRules extends ConversationRules {

        @Override
        public String getRequestData() {
            PutReminderConversationData data = new PutReminderConversationData();
            data.settings = PutReminderConversation.this.getSettings();
            JsonSerializer serializer = Pancake.make(JsonSerializer.class);
            return serializer.serialize(data);
        }

        @Override
        public boolean onResponseCode(int responseCode)
        {
            // Only these two codes pass. For example, 202 or 204 return false even though they are
            // 2xx codes.
            if (responseCode == 200 || responseCode == 201) return true;
            return false; // Not acceptable response
        }

    }


    /**
     * Gives the request body its top-level settings key. Being static, it holds no reference to
     * the outer conversation.
     */
    public static class PutReminderConversationData {
        public ArrayList<ReminderValueSettings> settings = null;
    }
}
