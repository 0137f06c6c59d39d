/*
 * Requests the price for a parking zone and stores the parsed ParkingZonePriceResponse. The caller
 * fills a parameters object whose internal zone code forms the path segment, and the output of
 * serialize is appended after it. The rules then parse the body into a single price response.
 * onResponseCode is not overridden here, so the accepted codes are whatever ConversationRules
 * decides.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.parking.price;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationParameters;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.ParkingZonePriceResponse;
import us.mitavik.pancake.Pancake;

public class GetParkingZonePriceConversation extends Conversation {

    private GetParkingZonePriceConversationRules rules = new GetParkingZonePriceConversationRules();
    @Override
    public ConversationRules getRules() {return rules;}

    private ParkingZonePriceResponse priceResponse = null;
    public ParkingZonePriceResponse getPriceResponse() {
        return priceResponse;
    }
    public void setPriceResponse(ParkingZonePriceResponse priceResponse) {
        this.priceResponse = priceResponse;
    }


    public class GetParkingZonePriceConversationRules extends ConversationRules{
        @Override
        public String getUrlEnding() {
            // Example: zone code Z1 gives the separator, then "Z1", then the serialize() output; a
            // null zone code appends the text null.
            return Pancake.make(RestConfiguration.class).getSeparator()
                    + getParameters().getInternalZonecode()
                    + getParameters().serialize();
        }

        @Override
        public boolean onParse(String result) {
            ParkingZonePriceResponse priceResponse = new ParkingZonePriceResponse();
            priceResponse = parseSingleObject(priceResponse, result);
            // A null from parseSingleObject fails the parse and leaves any earlier price response
            // in place.
            if(priceResponse == null) return false;
            setPriceResponse(priceResponse);
            return true;
        }
    }


    /**
     * Package-private and replaceable through setParameters; the rules read it through
     * getParameters each time the URL is built, so a replaced object takes effect on the next
     * request.
     */
    GetParkingZonePriceConversationParameters parameters = new GetParkingZonePriceConversationParameters();

    public GetParkingZonePriceConversationParameters getParameters() {
        return parameters;
    }

    public void setParameters(GetParkingZonePriceConversationParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * Request fields for the price call: numeric fields start at Integer.MIN_VALUE and string
     * fields at null until set. How they appear in the URL is decided by serialize in
     * ConversationParameters.
     */
    public class GetParkingZonePriceConversationParameters extends ConversationParameters{

        private int ParkingActionId = Integer.MIN_VALUE;
        public int getParkingActionId() {
            return ParkingActionId;
        }
        public void setParkingActionId(int parkingActionId) {
            ParkingActionId = parkingActionId;
        }

        private String VehicleVrn = null;
        public String getVehicleVrn() {
            return VehicleVrn;
        }
        public void setVehicleVrn(String vehicleVrn) {
            VehicleVrn = vehicleVrn;
        }

        private String VehicleVrnState = null;
        public String getVehicleVrnState() {
            return VehicleVrnState;
        }
        public void setVehicleVrnState(String vehicleVrnState) {
            VehicleVrnState = vehicleVrnState;
        }

        private int VehicleId = Integer.MIN_VALUE;
        public int getVehicleId() {
            return VehicleId;
        }
        public void setVehicleId(int vehicleId) {
            VehicleId = vehicleId;
        }

        /**
         * Read directly by getUrlEnding for the path segment, in addition to whatever serialize
         * emits.
         */
        private String InternalZonecode = null;
        public String getInternalZonecode() {
            return InternalZonecode;
        }
        public void setInternalZonecode(String internalZonecode) {
            InternalZonecode = internalZonecode;
        }

        private String TimeBlockUnit = null;
        public String getTimeBlockUnit() {
            return TimeBlockUnit;
        }
        public void setTimeBlockUnit(String timeBlockUnit) {
            TimeBlockUnit = timeBlockUnit;
        }

        private int TimeBlockQuantity = Integer.MIN_VALUE;
        public int getTimeBlockQuantity() {
            return TimeBlockQuantity;
        }
        public void setTimeBlockQuantity(int timeBlockQuantity) {
            TimeBlockQuantity = timeBlockQuantity;
        }
    }

}
