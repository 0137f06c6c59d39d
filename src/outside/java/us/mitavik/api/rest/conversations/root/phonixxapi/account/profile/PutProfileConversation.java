/*
 * Sends the user's profile to the server. setProfile supplies the Profile, the rules serialize it
 * to JSON as request data, and the response code decides success. Only 200 counts as success; for
 * any other code the response message is copied into errorMessage for the caller to read.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.profile;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.Profile;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Conversation used to send the user profile to the server.
 */
public class PutProfileConversation extends Conversation {

    // Rules
    PutProfileConversationRules rules = new PutProfileConversationRules();

    @Override
    public ConversationRules getRules() {
        return rules;
    }

    // Data
    private Profile profile = null;
    /**
     * Starts empty rather than null, so it reads as empty until a failed response sets it.
     */
    private String errorMessage = "";

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public class PutProfileConversationRules extends ConversationRules {

        @Override
        public String getRequestData() {
            return Pancake.make(JsonSerializer.class).serialize(getProfile());
        }

        @Override
        public boolean onResponseCode(int code) {
            // A 201 also lands here, unlike the wallet conversations, which accept either 200 or
            // 201.
            if (code != 200) {
                // Any code other than 200 indicates error. Assume the message contained in the
                // response indicates the problem.
                String message = getResponseMessage();
                setErrorMessage(message);
                return false;
            }

            return true;
        }
    }
}
