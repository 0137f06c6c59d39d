/*
 * Removes one vehicle from the account. The caller sets vehicleId, and the rules build the URL
 * ending from the configured separator plus that id and send an empty JSON object as the body.
 * They also name GetVehicleListConversation as the conversation class to evict.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicle;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicles.GetVehicleListConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.pancake.Pancake;

/**
 * A conversation to delete a vehicle from an account's profile
 */
public class DeleteVehicleConversation extends Conversation {

    /**
     * Defaults to 0, which is placed in the URL as it is if setVehicleId is never called.
     */
    private int vehicleId = 0;
    private DeleteVehicleConversationRules rules = new DeleteVehicleConversationRules();


    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public ConversationRules getRules() {
        return rules;
    }

    public class DeleteVehicleConversationRules extends ConversationRules {

        @Override
        public String getRequestData() {
            return "{}";
        }

        @Override
        public String getUrlEnding() {
            // With id 42, the ending is the separator followed by "42". The id is read when this
            // method runs, not when the rules are created.
            return Pancake.make(RestConfiguration.class).getSeparator() + DeleteVehicleConversation.this.getVehicleId();
        }

        @Override
        public Class<?extends Conversation> getEvictedConversationClass(){
            return GetVehicleListConversation.class;
        }

    }


}
