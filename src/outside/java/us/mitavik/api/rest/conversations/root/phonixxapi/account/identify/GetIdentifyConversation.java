/*
 * Parses one IdentifyRecord from a JSON reply and stores it on the conversation through setRecord.
 * getRecord stays null until a parse succeeds.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.identify;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.IdentifyRecord;

public class GetIdentifyConversation extends Conversation {
	
	private GetIdentifyConversationRules rules = new GetIdentifyConversationRules();
	
	private IdentifyRecord record = null;
	public IdentifyRecord getRecord() {
		return this.record;
	}
	public void setRecord(IdentifyRecord record) {
		this.record = record;
	}
	
	@Override
	public ConversationRules getRules() {
		return this.rules;
	}

	public class GetIdentifyConversationRules extends ConversationRules {
		
		@Override
		public boolean onParse(String json) {
			
			boolean retval = false;
			
			// This local shadows the outer record field and is only the fresh target for
			// parseSingleObject. A null result returns false without touching the stored record.
			IdentifyRecord record = new IdentifyRecord();
			
			IdentifyRecord parsedRecord = this.parseSingleObject(record, json);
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
