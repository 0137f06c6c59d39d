/*
 * Fetches the vehicles in the account profile, and its rules mark it as cacheable. onResponseCode
 * accepts every 2xx code and also 404. For a 404, onParse stores an empty list instead of parsing,
 * so callers see no vehicles rather than an error. Other replies are read by parseBasicApiArray
 * from the "vehicles" key.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.vehicles;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.Vehicle;

/**
 * A conversation to get a list of vehicles in an accounts profile
 */
public class GetVehicleListConversation extends Conversation {

    private GetVehicleListConversationRules rules = new GetVehicleListConversationRules();
    private ArrayList<Vehicle> vehicles = null;

    @Override
    public ConversationRules getRules() {
        return rules;
    }


    public ArrayList<Vehicle> getVehicles() {
        return vehicles;
    }


    public void setVehicles(ArrayList<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    public class GetVehicleListConversationRules extends ConversationRules {

        @Override
        public boolean isCacheable(){
            return true;
        }

        @Override
        public boolean onResponseCode(int responseCode)
        {
          // Integer division picks the status class. For example, 204 / 100 is 2 and passes, while
          // 301 / 100 is 3 and falls through to the checks below.
          if (responseCode / 100 == 2) return true;
          if (responseCode == 404) return true; // Not found means there were no vehicles (no error)
          return false; // Not acceptable response
        }

        @Override
        public boolean onParse (String json) {
            if (GetVehicleListConversation.this.getResponseCode() == 404) {
                GetVehicleListConversation.this.setVehicles(new ArrayList<Vehicle>()); // No vehicles in the profile. Return empty list
            } else {
                Instantiator<Vehicle> inst = new Instantiator<Vehicle>() {
                    @Override
                    public Vehicle newInstance() {
                        return new Vehicle();
                    }
                };
                ArrayList<Vehicle> lst = super.parseBasicApiArray(inst, json, "vehicles");
                // A 2xx reply whose list is null or empty counts as a failed parse and leaves the
                // stored list unchanged. Only the 404 path produces an empty list.
                if (lst == null || lst.size() < 1) return false;
                GetVehicleListConversation.this.setVehicles(lst);
            }

            return true;
        }


    }



}
