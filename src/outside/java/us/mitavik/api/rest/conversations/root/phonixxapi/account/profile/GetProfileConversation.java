package us.mitavik.api.rest.conversations.root.phonixxapi.account.profile;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.Profile;

/**
 * Conversation used to retrieve the user profile from the server.
 */
public class GetProfileConversation extends Conversation {

    // Rules
    private GetProfileConversationRules rules = 
            new GetProfileConversationRules();

    /**
     * Allows polymorphic behavior.
     */
    @Override
    public ConversationRules getRules() {
        return rules;
    }

    // Data
    private Profile profile = null;

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * Look into the methods of this class for explanations.
     */
    public class GetProfileConversationRules extends ConversationRules {

        /**
         * Method used to parse the content received from the server.
         * @param content
         * A string containing JSON-based text.
         * @return
         * True if the content was successfully parsed.
         */
        @Override
        public boolean onParse(String content) {

            // Create an empty profile for populating.
            Profile profile = new Profile();

            // Parse the profile from the JSON string.
            profile = parseSingleObject(profile, content);

            // Check for failure here.
            if (profile == null) {
                return false;
            } else {
                setProfile(profile);
                return true; // Success.
            }
        }
    }
}
