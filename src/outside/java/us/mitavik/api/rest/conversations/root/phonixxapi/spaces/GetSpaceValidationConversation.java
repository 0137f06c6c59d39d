/*
 * Checks whether a space number exists within a zone. The URL ending is the configured separator,
 * the internal zone code, the separator again, then the space number. Validity is decided only by
 * the response code: any code other than 404 marks the space valid and the body is never read. The
 * rules object writes spaceValid back into the enclosing conversation.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.spaces;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.pancake.Pancake;

public class GetSpaceValidationConversation extends Conversation {
	
	/**
	 * False until onParse runs, so reading it before a reply always gives false.
	 */
	private boolean spaceValid = false;
	private String internalZoneCode = null;
	private String spaceNumber = null;
	private GetSpaceValidationConversationRules rules = new GetSpaceValidationConversationRules();
	
	@Override
	public ConversationRules getRules() {
		return rules;
	}
	
	public String getInternalZoneCode() {
		return internalZoneCode;
	}

	public void setInternalZoneCode(String internalZoneCode) {
		this.internalZoneCode = internalZoneCode;
	}

	public String getSpaceNumber() {
		return spaceNumber;
	}

	public void setSpaceNumber(String spaceNumber) {
		this.spaceNumber = spaceNumber;
	}

	public boolean isSpaceValid() {
		return spaceValid;
	}
	
	public void setSpaceValid(boolean spaceValid) {
		this.spaceValid = spaceValid;
	}
	
	public class GetSpaceValidationConversationRules extends ConversationRules {
		
		public String getUrlEnding() {
			// A null zone code or space number is concatenated as the text "null"; set both before
			// the request is built.
			return 	Pancake.make(RestConfiguration.class).getSeparator() + 
					GetSpaceValidationConversation.this.getInternalZoneCode() + 
					Pancake.make(RestConfiguration.class).getSeparator() + 
					GetSpaceValidationConversation.this.getSpaceNumber();
		}
		
		@Override
		public boolean onResponseCode(int responseCode) {
			// Returns true for every code, so onParse alone decides validity.
			return true;
		}
		
		@Override
		public boolean onParse(String json) {
			// Codes such as 500 also count as valid here, since only 404 is checked.
			if (GetSpaceValidationConversation.this.getResponseCode() != 404) {
				GetSpaceValidationConversation.this.setSpaceValid(true);
			} else {
				GetSpaceValidationConversation.this.setSpaceValid(false);
			}
			return true;
		}
	}
}
