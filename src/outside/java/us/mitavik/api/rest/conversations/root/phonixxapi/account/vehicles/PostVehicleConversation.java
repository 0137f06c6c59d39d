/*
 * Adds a vehicle to the account. The Vehicle set by the caller is serialized as the request body,
 * and only 200 and 201 count as success. GetVehicleListConversation is named as the class to
 * evict, the same list class that the delete and update conversations name.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicles;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.Vehicle;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Store an account vehicle (vehicle profile)
 */
public class PostVehicleConversation extends Conversation {

    private PostVehicleConversationRules rules = new PostVehicleConversationRules();
    private Vehicle vehicle = null;

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public ConversationRules getRules() {
        return rules;
    }


    public class PostVehicleConversationRules extends ConversationRules {

        @Override
        public String getRequestData()
        {
            JsonSerializer serializer = Pancake.make(JsonSerializer.class);
            // The vehicle is read from the outer conversation when the body is built, so
            // setVehicle must be called first. A null vehicle is handed to the serializer as it
            // is.
            return serializer.serialize(PostVehicleConversation.this.getVehicle());
        }

        @Override
        public boolean onResponseCode(int responseCode)
        {
            if (responseCode == 201 || responseCode == 200) return true;
            return false; // Not acceptable response
        }

        @Override
        public Class<?extends Conversation> getEvictedConversationClass(){
            return GetVehicleListConversation.class;
        }

    }


}
