/*
 * Finds parking zones and stores them as a list. The URL ending joins the separator, the
 * conversation's own internalZoneCode and the serialized parameters, and the zones array in the
 * body is parsed into Zone objects. There are two zone-code fields: the one set by
 * setInternalZoneCode on the conversation forms the path, while the parameters object holds its
 * own internalZoneCode that getUrlEnding does not read directly. Set both the zone code and the
 * parameters before the request is built.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.parking.zone;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationParameters;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.Zone;
import us.mitavik.pancake.Pancake;

public class GetParkingZoneConversation extends Conversation{
    /**
     * Path segment of the URL, set with setInternalZoneCode and separate from the parameters'
     * field of the same name.
     */
    private String internalZoneCode = null;

    private GetParkingZoneConversationRules rules = new GetParkingZoneConversationRules();
    /**
     * Replaceable through setParameters; getUrlEnding reads this field each time, so the current
     * object is the one serialized.
     */
    private GetParkingZoneConversationParameters parameters = new GetParkingZoneConversationParameters();

    public GetParkingZoneConversationParameters getParameters() {
        return parameters;
    }

    public void setParameters(GetParkingZoneConversationParameters parameters) {
        this.parameters = parameters;
    }

    private ArrayList<Zone> zones = null;
    public ArrayList<Zone> getZones() {
        return zones;
    }
    public void setZones(ArrayList<Zone> zones) {
        this.zones = zones;
    }


    public class GetParkingZoneConversationRules extends ConversationRules{
        @Override
        public String getUrlEnding() {
            // Example: code Z1 gives the separator, then "Z1", then the serialize() output; with
            // no code set, the text null is appended.
            return Pancake.make(RestConfiguration.class).getSeparator()
                    + getInternalZoneCode()
                    + parameters.serialize();
        }

        @Override
        public boolean onParse(String result) {
            Instantiator<Zone> instantiator = new Instantiator<Zone>() {
                @Override
                public Zone newInstance() {
                    return new Zone();
                }
            };
            // The instantiator supplies a fresh Zone for each entry the parser creates under the
            // "zones" key. A null result fails the parse and keeps the earlier list.
            ArrayList<Zone> zones = parseNamedJSONArray(instantiator, result, "zones");
            if(zones == null)return false;
            setZones(zones);
            return true;
        }
    }

    /**
     * Optional request fields: ints start at Integer.MIN_VALUE, strings at null and floats at
     * Float.MIN_VALUE until set.
     */
    public class GetParkingZoneConversationParameters extends ConversationParameters {
        private int parkingActionId = Integer.MIN_VALUE;
        private String vehicleVrn = null;
        private String vehicleVrnState = null;
        private int vehicleId = Integer.MIN_VALUE;
        /**
         * Independent of the outer internalZoneCode; getUrlEnding never reads this field directly.
         */
        private String internalZoneCode = null;
        private String signageCode = null;
        /**
         * Float.MIN_VALUE is the smallest positive float (about 1.4e-45), not the most negative
         * one, so an unset lon, lat or radius holds a tiny positive number.
         */
        private float lon = Float.MIN_VALUE;
        private float lat = Float.MIN_VALUE;
        private float radius = Float.MIN_VALUE;
        private int maxResults = Integer.MIN_VALUE;

        public int getParkingActionId() {
            return parkingActionId;
        }
        public void setParkingActionId(int parkingActionId) {
            this.parkingActionId = parkingActionId;
        }

        public String getVehicleVrn() {
            return vehicleVrn;
        }
        public void setVehicleVrn(String vehicleVrn) {
            this.vehicleVrn = vehicleVrn;
        }

        public String getVehicleVrnState() {
            return vehicleVrnState;
        }
        public void setVehicleVrnState(String vehicleVrnState) {
            this.vehicleVrnState = vehicleVrnState;
        }

        public int getVehicleId() {
            return vehicleId;
        }
        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getInternalZoneCode() {
            return internalZoneCode;
        }
        public void setInternalZoneCode(String internalZoneCode) {
            this.internalZoneCode = internalZoneCode;
        }

        public String getSignageCode() {
            return signageCode;
        }
        public void setSignageCode(String signageCode) {
            this.signageCode = signageCode;
        }

        public float getLon() {
            return lon;
        }
        public void setLon(float lon) {
            this.lon = lon;
        }

        public float getLat() {
            return lat;
        }
        public void setLat(float lat) {
            this.lat = lat;
        }

        public float getRadius() {
            return radius;
        }
        public void setRadius(float radius) {
            this.radius = radius;
        }

        public int getMaxResults() {
            return maxResults;
        }
        public void setMaxResults(int maxResults) {
            this.maxResults = maxResults;
        }
    }

    /** Specify the base zone code.
     */
    public void setInternalZoneCode(String zoneCode) {
        this.internalZoneCode = zoneCode;
    }

    public String getInternalZoneCode() {
        return internalZoneCode;
    }

    @Override
    public ConversationRules getRules() {return rules;}
}
