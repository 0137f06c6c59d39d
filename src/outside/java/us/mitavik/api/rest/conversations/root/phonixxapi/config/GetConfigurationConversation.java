/*
 * Downloads the system configuration, and its rules report that no user is required. onParse
 * deserializes the whole response into a new SystemConfiguration and stores the result on the
 * outer conversation.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.config;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.SystemConfiguration;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Pulls down the system configuration.
 */
public class GetConfigurationConversation extends Conversation {

    private GetConfigurationConversationRules rules = new GetConfigurationConversationRules();
    private SystemConfiguration systemConfiguration = null;

    @Override
    public ConversationRules getRules() {
        return rules;
    }

    public SystemConfiguration getSystemConfiguration() {
        return systemConfiguration;
    }

    public void setSystemConfiguration(SystemConfiguration systemConfiguration) {
        this.systemConfiguration = systemConfiguration;
    }

    public class GetConfigurationConversationRules extends ConversationRules {

        @Override
        public boolean requiresUser() {
            return false;
        }

        @Override
        public boolean onParse(String json) {
            JsonSerializer serializer = Pancake.make(JsonSerializer.class);
            // The result is stored before the null check. A failed deserialization therefore
            // replaces any earlier configuration with null, and onParse returns false.
            SystemConfiguration config = serializer.deserialize(json, new SystemConfiguration());
            GetConfigurationConversation.this.setSystemConfiguration(config);
            if (config == null) return false;
            return true;
        }
    }


}
