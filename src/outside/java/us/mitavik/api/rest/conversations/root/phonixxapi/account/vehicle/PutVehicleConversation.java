/*
 * Updates a stored vehicle. The whole Vehicle set by the caller is serialized as the request body,
 * and that vehicle's own id forms the URL ending after the configured separator.
 * GetVehicleListConversation is named as the class to evict.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicle;

import us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicles.GetVehicleListConversation;
import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.Vehicle;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * A conversation to update an existing vehicle in an account's profile
 */
public class PutVehicleConversation extends Conversation {

    private Vehicle vehicle = null;
    private PutVehicleConversationRules rules = new PutVehicleConversationRules();

    public void setVehicle(Vehicle vehicle){
        this.vehicle = vehicle;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    @Override
    public ConversationRules getRules() {
        return rules;
    }

    public class PutVehicleConversationRules extends ConversationRules {

        @Override
        public String getRequestData() {
            JsonSerializer serializer = Pancake.make(JsonSerializer.class);
            return serializer.serialize(vehicle);
        }

        @Override
        public String getUrlEnding() {
            // The vehicle must be set before this runs, because getVehicleId is called on it
            // directly. The id in the URL and the id in the body come from the same object.
            return Pancake.make(RestConfiguration.class).getSeparator() + vehicle.getVehicleId();
        }




        @Override
        public Class<?extends Conversation> getEvictedConversationClass(){
            return GetVehicleListConversation.class;
        }

    }


}
