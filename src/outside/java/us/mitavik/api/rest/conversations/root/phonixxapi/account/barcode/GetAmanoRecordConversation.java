/*
 * Parses a single AmanoRecord from a JSON reply and keeps it on the conversation. The inner rules
 * class writes the result through setRecord, so getRecord returns null until a parse succeeds.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.barcode;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.AmanoRecord;

public class GetAmanoRecordConversation extends Conversation {
	
	private AmanoRecord record = null;
	
	private GetAmanoRecordConversationRules rules = new GetAmanoRecordConversationRules();
	
	@Override
	public ConversationRules getRules() {
		return rules;
	}
	
	public AmanoRecord getRecord() {
		return record;
	}

	public void setRecord(AmanoRecord record) {
		this.record = record;
	}



	public class GetAmanoRecordConversationRules extends ConversationRules {
		
		@Override
		public boolean onParse(String json) {
			boolean retval = false;
			
			// A fresh instance is handed to parseSingleObject as its target, and only a non-null
			// parsed result is stored.
			AmanoRecord record = new AmanoRecord();
			
			AmanoRecord parsedRecord = super.parseSingleObject(record, json);
			if(parsedRecord == null) {
				retval = false;
			}else {
				setRecord(parsedRecord);
				retval = true;
			}
			return retval;
		}
		
	}
	
}
