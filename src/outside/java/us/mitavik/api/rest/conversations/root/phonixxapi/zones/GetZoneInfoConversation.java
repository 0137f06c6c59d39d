/*
 * Fetches information for one zone number and keeps the parsed zones. The URL comes from the
 * package path below the conversations root, plus a separator and the zone number. Because the
 * class name starts with "Ge", the method is GET. The rules accept 200 and 404 and turn the
 * response's "zones" array into Zone objects.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.zones;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.Zone;
import us.mitavik.pancake.Pancake;

public class GetZoneInfoConversation extends Conversation {

    public class GetZoneInfoConversationRules extends ConversationRules {

        @Override
        public String getUrlEnding() {
            // With the default zone number this ends the URL with "/42", after
            // ".../phonixxapi/zones".
            return Pancake.make(RestConfiguration.class).getSeparator() + getZoneNumber();
        }

        @Override
        public boolean onResponseCode(int responseCode) {
            // A 404 still reaches onParse; if its body has no "zones" array, parsing returns
            // false.
            return responseCode == 404 || responseCode == 200;
        }

        @Override
        public boolean onParse(String json) {
            Zone[] z = new Zone[0];

            Instantiator<Zone> i = new Instantiator<Zone>(){
                @Override
                public Zone newInstance(){
                    return new Zone();
                }
            };

            // This is null for malformed JSON or a missing "zones" key, and an empty list for an
            // empty array, which stores an empty Zone array.
            ArrayList<Zone> zones = parseNamedJSONArray(i, json, "zones");

            if(zones != null){
                z = zones.toArray(z);
                setZones(z);
                return true;
            }

            return false;
        }
    }

    /**
     * An inner-class instance, so the rules read this conversation's zone number and write its
     * zones.
     */
    private GetZoneInfoConversationRules rules = new GetZoneInfoConversationRules();

    public Zone[] getZones() {
        return zones;
    }

    public void setZones(Zone[] zones) {
        this.zones = zones;
    }

    private Zone[] zones = null;

    public String getZoneNumber() {
        return zoneNumber;
    }

    public void setZoneNumber(String zoneNumber) {
        this.zoneNumber = zoneNumber;
    }

    private String zoneNumber = "42";

    @Override
    public ConversationRules getRules(){
        return rules;
    }
}
