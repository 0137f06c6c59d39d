/*
 * Looks up the evaluation record for a ticket id, using a URL that ends in the separator and the
 * ticket id. A 200 body is parsed into an EvalRecord, a 404 produces a record marked invalid, and
 * the result is read back through getRecord.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.parking.offstreet.ticket;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.EvalRecord;
import us.mitavik.pancake.Pancake;

/**
 * Turns a ticket number into an EvalRecord
 */
public class GetEvalRecordConversation extends Conversation{
    private GetEvalRecordConversationRules rules = new GetEvalRecordConversationRules();

    private String ticketId = null;
    private EvalRecord record = null;

    public ConversationRules getRules() {return rules;}

    public EvalRecord getRecord() {
        return record;
    }
    public void setRecord(EvalRecord record) {
        this.record = record;
    }

    public String getTicketId() {
        return ticketId;
    }
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }


    /**
     * Builds and parses data in the neccessary format for GetEvalRecord api
     */
    public class GetEvalRecordConversationRules extends ConversationRules{

        @Override
        public String getUrlEnding(){
            // Example: ticket ABC gives the separator followed by ABC; an unset id appends the
            // text null.
            return  Pancake.make(RestConfiguration.class).getSeparator() + getTicketId();
        }

        @Override
        public boolean requiresUser(){
            return true;
        }

        /**
         * Holds the code last seen by onResponseCode. onParse branches on it, so onResponseCode
         * must run first; if it has not run, the value stays 0.
         */
        private int responseCode = 0;

        @Override
        public boolean onResponseCode(int code) {
            responseCode = code;
            return code == 200 || code == 404;
        }

        @Override
        public boolean onParse(String result) {
            //if invalid, the EvalRecord returned will have
            // it's Valid property set to false, so make that.
            EvalRecord record = new EvalRecord();
            if(responseCode == 404){
                // A 404 means there is no record for the ticket, so an invalid record is stored
                // rather than failing the parse.
                record.setValid(false);
            } else {
                record = super.parseSingleObject(record, result);
            }

            if(record == null) return false;

            setRecord(record);
            return true;
        }
    }

}
