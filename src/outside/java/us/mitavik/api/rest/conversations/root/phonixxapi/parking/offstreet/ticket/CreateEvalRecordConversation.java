/*
 * Posts a ticket code and a vehicle id to create an evaluation record and keeps the resulting
 * EvalRecord. The caller sets ticketId and vehicleId, and then the rules build a POST with a small
 * JSON body. A 201 response is parsed into the record, while a 404 yields a record marked invalid,
 * and getRecord returns it afterwards.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.parking.offstreet.ticket;

import org.json.JSONObject;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestRequest;
import us.mitavik.api.rest.data.EvalRecord;

/**
 * Turns a ticket number into an EvalRecord
 */
public class CreateEvalRecordConversation extends Conversation{
    private EvalRecord record = null;
    private String ticketId = null;
    /**
     * Written into the request body as a bare number; it is 0 until set.
     */
    private int vehicleId = 0;

    private CreateEvalRecordConversationRules rules = new CreateEvalRecordConversationRules();
    public ConversationRules getRules() {return rules;}

    public String getTicketId() {
        return ticketId;
    }
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public int getVehicleId() {
        return vehicleId;
    }
    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public EvalRecord getRecord() {
        return record;
    }
    public void setRecord(EvalRecord record) {
        this.record = record;
    }

    /**
     * Builds parses and posts data in the neccessary format for CreateEvalRecord api
     */
    public class CreateEvalRecordConversationRules extends ConversationRules{

        @Override
        public boolean requiresUser(){
            return true;
        }

        @Override
        public RestRequest onBuildRequest() {
            RestRequest rr = new RestRequest();
            rr.setUrl(getUrl());
            rr.addDefaultRestHeaders();
            rr.setMethod(RestRequest.RequestMethod.POST);

            // The ticket id is JSON-quoted so quotes or backslashes in it keep the body valid
            // JSON, and a null id becomes the quoted text "null". Example: ticket ABC and vehicle
            // 7 give {"TicketCodeId":"ABC","VehicleId":7}.
            String data = "{\"TicketCodeId\":" + JSONObject.quote(String.valueOf(getTicketId())) + ",\"VehicleId\":" + getVehicleId() + "}";
            rr.setData(data);
            return rr;
        }

        @Override
        public boolean onResponseCode(int code) {
            // Only 404 and 201 are accepted; any other code returns false.
            return code == 404 || code == 201;
        }

        @Override
        public boolean onParse(String result) {
            //if invalid, the EvalRecord returned will have
            // it's Valid property set to false, so make that.
            EvalRecord record = new EvalRecord();
            if(getResponseCode() == 404){
                // A 404 is a valid outcome, not a failure: it stores an EvalRecord with Valid set
                // to false and does not parse the body.
                record.setValid(false);
            } else {
                record = super.parseSingleObject(record, result);
            }

            // Only the parse branch can give null here, and then nothing is stored and the parse
            // fails.
            if(record == null)return false;

            setRecord(record);
           return true;
        }
    }

}
